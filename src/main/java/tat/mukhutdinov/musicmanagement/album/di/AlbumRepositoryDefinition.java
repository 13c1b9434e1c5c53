/*
 * Koin definition that wraps the AlbumGateway resolved from the scope in an AlbumRepositoryImpl.
 * The repository is a Factory and the gateway a Single, so every repository made in one Koin
 * context shares the same gateway.
 */
package tat.mukhutdinov.musicmanagement.album.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tat.mukhutdinov.musicmanagement.album.repository.AlbumRepositoryImpl;
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;

final class AlbumRepositoryDefinition extends Lambda implements Function2 {
  public static final AlbumRepositoryDefinition INSTANCE = new AlbumRepositoryDefinition();

  @Override
  public final Object invoke(Object receiver, Object parameters) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The AlbumGateway key resolves to the AlbumBoundGateway definition declared in
    // ModuleDefinition.
    return new AlbumRepositoryImpl((AlbumGateway) scope.get(Reflection.getOrCreateKotlinClass(
        AlbumGateway.class), null, null));
  }

  AlbumRepositoryDefinition() {
    super(2);
  }
}
