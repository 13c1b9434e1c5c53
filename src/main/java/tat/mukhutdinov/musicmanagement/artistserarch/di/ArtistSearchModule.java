package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.jvm.functions.Function1;

public final class ArtistSearchModule {

    public static final ArtistSearchModule INSTANCE = new ArtistSearchModule();
    /**
     * Built once when the class loads; getModule always returns this same instance.
     */
    private static final org.koin.a.f.a_2 module = org.koin.b.a_2.a((Function1) ArtistSearchModule$module.INSTANCE);

    private ArtistSearchModule() {
    }

    public static org.koin.a.f.a_2 getModule() {
        return module;
    }
}
