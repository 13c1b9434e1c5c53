package tat.mukhutdinov.musicmanagement.album.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import android.content.Context;

import tat.mukhutdinov.musicmanagement.album.ui.AlbumFragmentArgs;
import tat.mukhutdinov.musicmanagement.album.ui.AlbumLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.album.ui.boundary.AlbumRepository;

final class AlbumViewModelDefinition extends i implements m {
  public static final AlbumViewModelDefinition INSTANCE;

  @Override
  public final Object a(Object receiver, Object parameters) {
    org.koin.a.j.a_2 scope = (org.koin.a.j.a_2) receiver;
    org.koin.a.g.a_2 params = (org.koin.a.g.a_2) parameters;
    h.b(scope, "$receiver");
    h.b(params, "<name for destructuring parameter 0>");
    // The value params.a() yields must be an AlbumFragmentArgs, or this cast throws
    // ClassCastException.
    AlbumFragmentArgs args = (AlbumFragmentArgs) params.a();
    // The repository and Context are resolved from the scope on every call. ModuleDefinition does
    // not register Context.
    return new AlbumLifecycleAwareViewModel(args,
        (AlbumRepository) scope.a(a.e.b.m.a(AlbumRepository.class), null, null),
        (Context) scope.a(a.e.b.m.a(Context.class), null, null));
  }

  AlbumViewModelDefinition() {
    super(2);
  }

  static {
    AlbumViewModelDefinition definition = new AlbumViewModelDefinition();
    INSTANCE = definition;
  }
}
