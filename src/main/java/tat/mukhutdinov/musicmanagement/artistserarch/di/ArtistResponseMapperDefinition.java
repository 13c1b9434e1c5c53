/*
 * Koin definition function that builds a DefaultArtistResponseMapper around an ImageMapper taken
 * from the scope.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.artistserarch.model.DefaultArtistResponseMapper;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source.ImageMapper;

final class ArtistResponseMapperDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this one INSTANCE is handed to Koin and called for every request.
     */
    public static final ArtistResponseMapperDefinition INSTANCE = new ArtistResponseMapperDefinition();

    ArtistResponseMapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Unlike the album definitions, there is no null check on the scope or parameters, and
        // parameters are never read.
        Scope context = (Scope) receiver;
        // Resolves only if a loaded module defines ImageMapper; ArtistSearchModule does not. Runs
        // on each mapper request, since the mapper is a Factory definition.
        ImageMapper imageMapper = (ImageMapper) context.get(Reflection.getOrCreateKotlinClass(ImageMapper.class), null, null);
        return new DefaultArtistResponseMapper(imageMapper);
    }
}
