package tat.mukhutdinov.musicmanagement.album.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.infrastructure.common.db.DataBase;

final class AlbumDaoDefinition extends i implements m {
  public static final AlbumDaoDefinition INSTANCE;

  @Override
  public final Object a(Object receiver, Object parameters) {
    org.koin.a.j.a_2 scope = (org.koin.a.j.a_2) receiver;
    org.koin.a.g.a_2 it = (org.koin.a.g.a_2) parameters;
    h.b(scope, "$receiver");
    h.b(it, "it");
    // No DAO is constructed here. The result is whatever getAlbumDao() returns from the DataBase
    // found in the scope.
    return ((DataBase) scope.a(a.e.b.m.a(DataBase.class),
        null, null)).getAlbumDao();
  }

  AlbumDaoDefinition() {
    super(2);
  }

  static {
    AlbumDaoDefinition definition = new AlbumDaoDefinition();
    INSTANCE = definition;
  }
}
