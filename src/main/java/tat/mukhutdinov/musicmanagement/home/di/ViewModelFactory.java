package tat.mukhutdinov.musicmanagement.home.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.home.ui.HomeViewModelImpl;

/**
 * Builds a new HomeViewModelImpl on every call and ignores both arguments.
 */
final class ViewModelFactory extends i implements m {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object a(Object receiver, Object it) {
        h.b(receiver, "$receiver");
        h.b(it, "it");
        return new HomeViewModelImpl();
    }
}
