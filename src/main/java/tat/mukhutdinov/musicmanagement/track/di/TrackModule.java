/*
 * Holds the Koin module for tracks, built once from ModuleDefinition when the class is initialized
 * and returned unchanged by getModule.
 */
package tat.mukhutdinov.musicmanagement.track.di;

import kotlin.jvm.functions.Function1;

public final class TrackModule
{
  public static final TrackModule INSTANCE;
  private static final org.koin.core.module.Module module;
  
  static
  {
    INSTANCE = new TrackModule();
    module = org.koin.dsl.ModuleKt.module(false, false, (Function1)ModuleDefinition.INSTANCE);
  }
  
  private TrackModule() {}
  
  public static org.koin.core.module.Module getModule()
  {
    return module;
  }
}
