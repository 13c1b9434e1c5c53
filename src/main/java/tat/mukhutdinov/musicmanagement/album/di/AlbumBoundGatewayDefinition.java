package tat.mukhutdinov.musicmanagement.album.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.album.gateway.AlbumBoundGateway;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumMapper;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.AlbumApi;

final class AlbumBoundGatewayDefinition extends i implements m {
  public static final AlbumBoundGatewayDefinition INSTANCE = new AlbumBoundGatewayDefinition();

  @Override
  public final Object a(Object receiver, Object parameters) {
    org.koin.a.j.a_2 scope = (org.koin.a.j.a_2) receiver;
    org.koin.a.g.a_2 it = (org.koin.a.g.a_2) parameters;
    h.b(scope, "$receiver");
    h.b(it, "it");
    // Arguments go in the order DAO, API, mapper. AlbumDao and AlbumMapper are registered by
    // ModuleDefinition. AlbumApi is not.
    return new AlbumBoundGateway((AlbumDao) scope.a(a.e.b.m.a(AlbumDao.class),
        null, null), (AlbumApi) scope.a(a.e.b.m.a(AlbumApi.class), null, null),
        (AlbumMapper) scope.a(a.e.b.m.a(AlbumMapper
        .class), null, null));
  }

  AlbumBoundGatewayDefinition() {
    super(2);
  }
}
