package tat.mukhutdinov.musicmanagement.home.ui;

import a.e.b.i;
import a.e.b.m;

import androidx.lifecycle.l;

/**
 * Looks up HomeViewModelImpl through Koin for owner. qualifier and parameters are always null, so
 * the lookup uses no qualifier and passes no parameters.
 */
public final class ViewModelInitializer extends i implements a.e.a.a_2 {
    @Override
    public final Object invoke() {
        l owner = this.owner;
        org.koin.a.h.a_2 qualifier = this.qualifier;
        a.e.a.a_2 parameters = this.parameters;
        return org.koin.android.b.b.a.a_2.a(owner, m.a(HomeViewModelImpl.class), qualifier, parameters);
    }

    final l owner;
    final org.koin.a.h.a_2 qualifier;
    final a.e.a.a_2 parameters;

    public ViewModelInitializer(l owner) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
