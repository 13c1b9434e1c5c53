/*
 * Koin definition function that builds the artist search view model around a
 * ui.source.ArtistSearchSource from the scope.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.source.ArtistSearchSource;

/**
 * Registered by ModuleDefinition as a Factory view model definition.
 */
final class ArtistSearchViewModelDefinition extends Lambda implements Function2 {
    public static final ArtistSearchViewModelDefinition INSTANCE = new ArtistSearchViewModelDefinition();

    ArtistSearchViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope context = (Scope) receiver;
        // Resolves to a new ArtistSearchInteractor through the ArtistSearchSource definition. The
        // parameters argument is ignored, so callers cannot pass values to the view model.
        ArtistSearchSource source = (ArtistSearchSource) context.get(Reflection.getOrCreateKotlinClass(ArtistSearchSource.class), null, null);
        // Resolution chain per call: view model, then interactor, then the single gateway, which
        // on first use pulls in LastFmApi and the mapper.
        return new ArtistSearchLifecycleAwareViewModel(source);
    }
}
