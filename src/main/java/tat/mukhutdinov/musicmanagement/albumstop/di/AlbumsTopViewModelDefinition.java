/*
 * Koin definition function that builds an AlbumsTopLifecycleAwareViewModel from the navigation
 * arguments passed in DefinitionParameters plus two use cases looked up in the scope.
 */
package tat.mukhutdinov.musicmanagement.albumstop.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopFragmentArgs;
import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.AlbumSaver;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource;

final class AlbumsTopViewModelDefinition extends Lambda implements Function2 {
    public static final AlbumsTopViewModelDefinition INSTANCE = new AlbumsTopViewModelDefinition();

    AlbumsTopViewModelDefinition() {
        // Arity 2, matching the Scope receiver and DefinitionParameters.
        super(2);
    }

    /**
     * The first definition parameter must be an AlbumsTopFragmentArgs, or the cast fails; both use
     * cases come from the scope.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        // The label is the name Kotlin gives a destructured lambda parameter; a null holder throws
        // here.
        Intrinsics.checkParameterIsNotNull(definitionParameters, "<name for destructuring parameter 0>");
        // The fragment supplies its navigation arguments as this parameter.
        AlbumsTopFragmentArgs param = (AlbumsTopFragmentArgs) definitionParameters.component1();
        // Both lookups pass no qualifier or parameters, so each gets the default definition
        // registered for its interface.
        ArtistAlbumsSource sourceUseCase = (ArtistAlbumsSource) scope.get(Reflection.getOrCreateKotlinClass(ArtistAlbumsSource.class), null, null);
        AlbumSaver saveUseCase = (AlbumSaver) scope.get(Reflection.getOrCreateKotlinClass(AlbumSaver.class), null, null);
        // Argument order: navigation arguments, album source, saver.
        return new AlbumsTopLifecycleAwareViewModel(param, sourceUseCase, saveUseCase);
    }
}
