/*
 * Exposes the album Koin module through a static getter. The module is built once, at class load,
 * by running ModuleDefinition.
 */
package tat.mukhutdinov.musicmanagement.album.di;

import kotlin.jvm.functions.Function1;

public final class AlbumModule {
  public static final AlbumModule INSTANCE = new AlbumModule();

  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, (Function1) ModuleDefinition.INSTANCE);

  private AlbumModule() {
  }

  public static org.koin.core.module.Module getModule() {
    return module;
  }
}
