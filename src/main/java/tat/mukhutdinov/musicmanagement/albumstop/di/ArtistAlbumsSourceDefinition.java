/*
 * Koin definition function returning a new ArtistAlbumsLoader built on the AlbumGateway the scope
 * resolves.
 */
package tat.mukhutdinov.musicmanagement.albumstop.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.albumstop.usecase.ArtistAlbumsLoader;

final class ArtistAlbumsSourceDefinition extends Lambda implements Function2 {
    public static final ArtistAlbumsSourceDefinition INSTANCE = new ArtistAlbumsSourceDefinition();

    ArtistAlbumsSourceDefinition() {
        // Arity 2: Scope receiver and DefinitionParameters.
        super(2);
    }

    /**
     * Builds a new loader per lookup around the scope's AlbumGateway; the parameters are not used.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) it;
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        // Fails fast on a null scope or parameter holder.
        Intrinsics.checkParameterIsNotNull(definitionParameters, "it");
        // Resolved on every call, so a Single gateway is shared by all loaders, while a Factory
        // one would give each loader its own.
        AlbumGateway gateway = (AlbumGateway) scope.get(Reflection.getOrCreateKotlinClass(AlbumGateway.class), null, null);
        return new ArtistAlbumsLoader(gateway);
    }
}
