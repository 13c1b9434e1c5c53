package tat.mukhutdinov.musicmanagement.albumstop.di;

import a.e.a.b_2;

public final class AlbumsTopModule {
    public static final AlbumsTopModule INSTANCE = new AlbumsTopModule();
    /**
     * Built once when the class loads, so every getModule call returns the same module.
     */
    private static final org.koin.a.f.a_2 module = org.koin.b.a_2.a((b_2) ModuleDefinition.INSTANCE);

    private AlbumsTopModule() {}

    public static org.koin.a.f.a_2 getModule() {
        return module;
    }
}
