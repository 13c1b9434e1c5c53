/*
 * Builds one Koin module when the class loads, from the ModuleDefinition lambda, and returns that
 * same instance on every getModule call.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ArtistSearchModule {

    public static final ArtistSearchModule INSTANCE = new ArtistSearchModule();
    private static final Module module = ModuleKt.module(false, false, (Function1) ModuleDefinition.INSTANCE);

    private ArtistSearchModule() {
    }

    public static Module getModule() {
        return module;
    }
}
