package tat.mukhutdinov.musicmanagement.album.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.album.model.AlbumMapperImpl;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source.ImageMapper;
import tat.mukhutdinov.musicmanagement.track.domain.mapper.TrackMapper;

/**
 * Every call constructs a new AlbumMapperImpl from the two mappers found in the scope.
 */
final class AlbumMapperDefinition extends i implements m {
  public static final AlbumMapperDefinition INSTANCE = new AlbumMapperDefinition();

  @Override
  public final Object a(Object receiver, Object parameters) {
    org.koin.a.j.a_2 scope = (org.koin.a.j.a_2) receiver;
    org.koin.a.g.a_2 it = (org.koin.a.g.a_2) parameters;
    h.b(scope, "$receiver");
    h.b(it, "it");
    // ModuleDefinition registers neither TrackMapper nor ImageMapper. Both are looked up by type
    // in the same scope.
    return new AlbumMapperImpl((TrackMapper) scope.a(a.e.b.m.a(TrackMapper.class),
        null, null), (ImageMapper) scope.a(a.e.b.m
        .a(ImageMapper.class), null, null));
  }

  AlbumMapperDefinition() {
    super(2);
  }
}
