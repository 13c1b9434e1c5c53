package tat.mukhutdinov.musicmanagement.album.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.album.repository.AlbumRepositoryImpl;
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;

final class AlbumRepositoryDefinition extends i implements m {
  public static final AlbumRepositoryDefinition INSTANCE = new AlbumRepositoryDefinition();

  @Override
  public final Object a(Object receiver, Object parameters) {
    org.koin.a.j.a_2 scope = (org.koin.a.j.a_2) receiver;
    org.koin.a.g.a_2 it = (org.koin.a.g.a_2) parameters;
    h.b(scope, "$receiver");
    h.b(it, "it");
    // ModuleDefinition gives AlbumGateway kind Single, while this repository is registered with
    // kind Factory.
    return new AlbumRepositoryImpl((AlbumGateway) scope.a(a.e.b.m.a(
        AlbumGateway.class), null, null));
  }

  AlbumRepositoryDefinition() {
    super(2);
  }
}
