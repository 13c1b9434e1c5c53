/*
 * Collects the Koin dependency modules of the feature areas into one list, for code that starts or
 * configures Koin. The list is built once, when the class is first loaded, from each module
 * holder's getModule. It holds the common injection module first, followed by the saved albums,
 * home, artist search, track, top albums and album modules. getModules hands out that same list on
 * every call, so callers share it rather than receiving a fresh copy.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.modules;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.module.Module;

import tat.mukhutdinov.musicmanagement.album.di.AlbumModule;
import tat.mukhutdinov.musicmanagement.albumssaved.di.SavedAlbumsModule;
import tat.mukhutdinov.musicmanagement.albumstop.di.AlbumsTopModule;
import tat.mukhutdinov.musicmanagement.artistserarch.di.ArtistSearchModule;
import tat.mukhutdinov.musicmanagement.home.di.HomeModule;
import tat.mukhutdinov.musicmanagement.infrastructure.common.di.CommonInjectionModule;
import tat.mukhutdinov.musicmanagement.track.di.TrackModule;

public final class KoinModules { public static final KoinModules INSTANCE = new KoinModules();

  /**
   * Built in the static initializer, so every module holder is asked for its module exactly once,
   * in the order listed.
   */
  private static final List<Module> modules = CollectionsKt.listOf(CommonInjectionModule.INSTANCE.getModule(), SavedAlbumsModule.INSTANCE.getModule(), HomeModule.INSTANCE.getModule(), ArtistSearchModule.INSTANCE.getModule(), TrackModule.INSTANCE.getModule(), AlbumsTopModule.INSTANCE.getModule(), AlbumModule.INSTANCE.getModule()); private KoinModules() {
  } public static List<Module> getModules() {
    return modules;
  }
}
