/*
 * Holds a single Koin module for the albums top screen. The module is built once, when the class
 * initializes, by running ModuleDefinition over a new module, and getModule returns that same
 * instance every time.
 */
package tat.mukhutdinov.musicmanagement.albumstop.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AlbumsTopModule {
    public static final AlbumsTopModule INSTANCE = new AlbumsTopModule();
    private static final Module module = ModuleKt.module(false, false, (Function1) ModuleDefinition.INSTANCE);

    private AlbumsTopModule() {}

    public static Module getModule() {
        return module;
    }
}
