/*
 * Bindable model contract for the home screen; it declares no members of its own.
 */
package tat.mukhutdinov.musicmanagement.home.ui;

import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModel;

public interface HomeContract extends BindingModel {
}
