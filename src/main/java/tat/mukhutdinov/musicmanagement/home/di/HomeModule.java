package tat.mukhutdinov.musicmanagement.home.di;

import a.e.a.b_2;

/**
 * Holds a single module built once, at class load, from ViewModelDefinition. getModule always
 * returns that same instance.
 */
public final class HomeModule {
    private HomeModule() {
    }

    private static final org.koin.a.f.a_2 module = org.koin.b.a_2.a((b_2) ViewModelDefinition.INSTANCE);
    public static final HomeModule INSTANCE = new HomeModule();

    public static org.koin.a.f.a_2 getModule() {
        return module;
    }
}
