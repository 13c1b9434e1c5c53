/*
 * Koin definition that builds an AlbumMapperImpl from a TrackMapper and an ImageMapper resolved
 * out of the scope. ModuleDefinition registers it as a Factory under AlbumMapper, so each lookup
 * gets a new mapper.
 */
package tat.mukhutdinov.musicmanagement.album.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tat.mukhutdinov.musicmanagement.album.model.AlbumMapperImpl;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source.ImageMapper;
import tat.mukhutdinov.musicmanagement.track.domain.mapper.TrackMapper;

final class AlbumMapperDefinition extends Lambda implements Function2 {
  public static final AlbumMapperDefinition INSTANCE = new AlbumMapperDefinition();

  @Override
  public final Object invoke(Object receiver, Object parameters) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Neither TrackMapper nor ImageMapper is declared in ModuleDefinition; they must come from
    // other loaded modules.
    return new AlbumMapperImpl((TrackMapper) scope.get(Reflection.getOrCreateKotlinClass(TrackMapper.class),
        null, null), (ImageMapper) scope.get(Reflection
        .getOrCreateKotlinClass(ImageMapper.class), null, null));
  }

  AlbumMapperDefinition() {
    super(2);
  }
}
