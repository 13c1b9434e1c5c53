package tat.mukhutdinov.musicmanagement.album.di;

import a.e.a.b_2;

public final class AlbumModule {
  public static final AlbumModule INSTANCE = new AlbumModule();

  /**
   * Built once when the class loads. getModule always returns this same object.
   */
  private static final org.koin.a.f.a_2 module = org.koin.b.a_2.a((b_2) ModuleDefinition.INSTANCE);

  private AlbumModule() {
  }

  public static org.koin.a.f.a_2 getModule() {
    return module;
  }
}
