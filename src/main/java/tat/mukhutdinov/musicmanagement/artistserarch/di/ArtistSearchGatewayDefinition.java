/*
 * Koin definition function that builds the ArtistRemoteGateway from the scope's LastFmApi and
 * ArtistResponseMapper.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.artistserarch.gateway.ArtistRemoteGateway;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.converter.ArtistResponseMapper;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.LastFmApi;

final class ArtistSearchGatewayDefinition extends Lambda implements Function2 {
    public static final ArtistSearchGatewayDefinition INSTANCE = new ArtistSearchGatewayDefinition();

    ArtistSearchGatewayDefinition() {
        // Arity 2, like every definition function here.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Runs at most once because the gateway is Single. LastFmApi must come from another loaded
        // module; the mapper request runs the Factory definition and yields a
        // DefaultArtistResponseMapper.
        Scope context = (Scope) receiver;
        // No fallback: a missing LastFmApi definition fails this lookup and with it the whole
        // gateway request.
        LastFmApi api = (LastFmApi) context.get(Reflection.getOrCreateKotlinClass(LastFmApi.class), null, null);
        // Requested by the ArtistResponseMapper interface, which is the key ModuleDefinition
        // registers the mapper under.
        ArtistResponseMapper mapper = (ArtistResponseMapper) context.get(Reflection.getOrCreateKotlinClass(ArtistResponseMapper.class), null, null);
        // Returned as Object; ModuleDefinition registers it under data.source.ArtistSearchSource.
        return new ArtistRemoteGateway(api, mapper);
    }
}
