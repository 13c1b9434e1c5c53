/*
 * Koin definition that builds the album gateway. Given the scope it is resolved in, it looks up
 * the album DAO, the LastFmApi client and the album mapper, and passes them to AlbumBoundGateway.
 * ModuleDefinition registers this lambda as a Single under the AlbumGateway type.
 */
package tat.mukhutdinov.musicmanagement.album.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tat.mukhutdinov.musicmanagement.album.gateway.AlbumBoundGateway;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumMapper;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.LastFmApi;

final class AlbumBoundGatewayDefinition extends Lambda implements Function2 {
  /**
   * One shared instance, which ModuleDefinition hands to the gateway bean; it holds no state of
   * its own.
   */
  public static final AlbumBoundGatewayDefinition INSTANCE = new AlbumBoundGatewayDefinition();

  @Override
  public final Object invoke(Object receiver, Object parameters) {
    // The receiver is the Koin scope that resolves the dependencies. The parameters object is only
    // null-checked and is otherwise unused.
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Arguments go in the order DAO, API, mapper. AlbumDao and AlbumMapper are registered by
    // ModuleDefinition. LastFmApi is not.
    return new AlbumBoundGateway((AlbumDao) scope.get(Reflection.getOrCreateKotlinClass(AlbumDao.class),
        null, null), (LastFmApi) scope.get(Reflection.getOrCreateKotlinClass(LastFmApi.class), null, null),
        (AlbumMapper) scope.get(Reflection.getOrCreateKotlinClass(AlbumMapper
        .class), null, null));
  }

  AlbumBoundGatewayDefinition() {
    // Arity two matches the scope and parameters arguments that invoke takes.
    super(2);
  }
}
