package tat.mukhutdinov.musicmanagement.home.di;

import a.e.a.b_2;
import a.e.a.m;
import a.e.b.h;
import a.e.b.i;
import a.r;

import org.koin.a.b.c_2;
import org.koin.a.b.d_2;
import org.koin.a.b.e;

import tat.mukhutdinov.musicmanagement.home.ui.HomeViewModelImpl;

/**
 * Registers HomeViewModelImpl with kind Factory. Each lookup therefore gets a fresh instance from
 * ViewModelFactory rather than a shared one.
 */
final class ViewModelDefinition extends i implements b_2 {
    @Override
    public final Object a(Object receiver) {
        org.koin.a.f.a_2 module = (org.koin.a.f.a_2) receiver;
        h.b(module, "$receiver");
        m factory = (m) ViewModelFactory.INSTANCE;
        c_2 definitions = c_2.a;
        d_2 kind = d_2.Factory;
        org.koin.a.b.a_2 definition = new org.koin.a.b.a_2(a.e.b.m.a(HomeViewModelImpl.class));
        definition.a(factory);
        definition.a(kind);
        module.a(definition, new e((byte) 0));
        org.koin.android.b.a.a_2.a(definition);
        return r.a;
    }

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    ViewModelDefinition() {
        super(1);
    }
}
