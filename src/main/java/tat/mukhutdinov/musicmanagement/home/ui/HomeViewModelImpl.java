/*
 * Home view model that acts as its own bindable model: getModel returns the instance itself,
 * viewed as HomeContract.
 */
package tat.mukhutdinov.musicmanagement.home.ui;

import androidx.lifecycle.ViewModel;

public final class HomeViewModelImpl extends ViewModel implements HomeViewModel, HomeContract {
    @Override
    public final HomeContract getModel() {
        return contract;
    }

    /**
     * Refers to this same object, so the view model and its contract share one lifecycle.
     */
    private final HomeContract contract = (HomeContract) this;
}
