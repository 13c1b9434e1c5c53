/*
 * Koin definition that builds the album screen's view model. The first caller-supplied parameter
 * supplies the AlbumFragmentArgs, while the repository and the Android Context are resolved from
 * the scope.
 */
package tat.mukhutdinov.musicmanagement.album.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import tat.mukhutdinov.musicmanagement.album.ui.AlbumFragmentArgs;
import tat.mukhutdinov.musicmanagement.album.ui.AlbumLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.album.ui.boundary.AlbumRepository;

final class AlbumViewModelDefinition extends Lambda implements Function2 {
  public static final AlbumViewModelDefinition INSTANCE;

  @Override
  public final Object invoke(Object receiver, Object parameters) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
    org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    // The label is the name reported if the parameters object is null.
    Intrinsics.checkParameterIsNotNull(params, "<name for destructuring parameter 0>");
    // The value params.component1() yields must be an AlbumFragmentArgs, or this cast throws
    // ClassCastException.
    AlbumFragmentArgs args = (AlbumFragmentArgs) params.component1();
    // AlbumRepository resolves to the repository Factory, so each view model gets a fresh
    // repository that still uses the shared gateway. Context is not declared in ModuleDefinition
    // and must come from another module.
    return new AlbumLifecycleAwareViewModel(args,
        (AlbumRepository) scope.get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null),
        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }

  AlbumViewModelDefinition() {
    super(2);
  }

  static {
    // Creates the one shared instance at class load.
    AlbumViewModelDefinition definition = new AlbumViewModelDefinition();
    INSTANCE = definition;
  }
}
