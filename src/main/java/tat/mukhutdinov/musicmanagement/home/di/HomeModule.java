/*
 * Holds the single Koin module for the home screen, built once when the class loads from the
 * ViewModelDefinition declarations.
 */
package tat.mukhutdinov.musicmanagement.home.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class HomeModule {
    private HomeModule() {
    }

    /**
     * Built eagerly in a static initializer, so every getModule call returns this same Module
     * instance.
     */
    private static final Module module = ModuleKt.module(false, false, (Function1) ViewModelDefinition.INSTANCE);
    public static final HomeModule INSTANCE = new HomeModule();

    public static Module getModule() {
        return module;
    }
}
