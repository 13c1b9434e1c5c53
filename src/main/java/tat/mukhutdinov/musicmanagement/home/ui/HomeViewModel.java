/*
 * Home screen view model, which serves as the provider of the screen's bindable HomeContract
 * model.
 */
package tat.mukhutdinov.musicmanagement.home.ui;

import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;

public interface HomeViewModel extends BindingModelProvider<HomeContract> {
}
