/*
 * Koin definition function that wraps the data-layer ArtistSearchSource in a new
 * ArtistSearchInteractor.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.artistserarch.interactor.ArtistSearchInteractor;
import tat.mukhutdinov.musicmanagement.artistserarch.data.source.ArtistSearchSource;

/**
 * Serves requests for ui.source.ArtistSearchSource in ModuleDefinition, while itself asking for
 * the data.source type of the same simple name.
 */
final class ArtistSearchSourceDefinition extends Lambda implements Function2 {
    public static final ArtistSearchSourceDefinition INSTANCE = new ArtistSearchSourceDefinition();

    ArtistSearchSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope context = (Scope) receiver;
        // Returns the shared Single ArtistRemoteGateway, so every interactor built here works
        // through the same instance. Parameters are ignored.
        ArtistSearchSource gateway = (ArtistSearchSource) context.get(Reflection.getOrCreateKotlinClass(ArtistSearchSource.class), null, null);
        // The interactor is new on each call; only its gateway is shared.
        return new ArtistSearchInteractor(gateway);
    }
}
