/*
 * Koin definition that resolves the DataBase from the scope and returns its album DAO. It builds
 * no DAO itself, so each lookup returns whatever getAlbumDao yields.
 */
package tat.mukhutdinov.musicmanagement.album.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tat.mukhutdinov.musicmanagement.infrastructure.common.db.DataBase;

final class AlbumDaoDefinition extends Lambda implements Function2 {
  public static final AlbumDaoDefinition INSTANCE;

  @Override
  public final Object invoke(Object receiver, Object parameters) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // DataBase is not declared in ModuleDefinition, so another loaded module must supply it for
    // this lookup to succeed.
    return ((DataBase) scope.get(Reflection.getOrCreateKotlinClass(DataBase.class),
        null, null)).getAlbumDao();
  }

  AlbumDaoDefinition() {
    super(2);
  }

  static {
    // Builds the single shared instance at class load; ModuleDefinition reads it from there.
    AlbumDaoDefinition definition = new AlbumDaoDefinition();
    INSTANCE = definition;
  }
}
