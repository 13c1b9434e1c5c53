package tat.mukhutdinov.musicmanagement.track.di;

import a.e.a.b_2;

public final class TrackModule
{
  public static final TrackModule INSTANCE;
  private static final org.koin.a.f.a_2 module;
  
  static
  {
    INSTANCE = new TrackModule();
    // Built once in the static initializer, so getModule always returns this same instance.
    module = org.koin.b.a_2.a((b_2)ModuleDefinition.INSTANCE);
  }
  
  private TrackModule() {}
  
  public static org.koin.a.f.a_2 getModule()
  {
    return module;
  }
}
