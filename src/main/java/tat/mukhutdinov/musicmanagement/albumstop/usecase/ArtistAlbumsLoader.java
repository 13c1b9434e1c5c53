/*
 * Fetches albums for a search text by delegating to the gateway's album search, as a Kotlin
 * suspend-style call.
 */
package tat.mukhutdinov.musicmanagement.albumstop.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource;

public final class ArtistAlbumsLoader implements ArtistAlbumsSource {
    private final AlbumGateway gateway;

    public ArtistAlbumsLoader(AlbumGateway gateway) {
        Intrinsics.checkParameterIsNotNull(gateway, "gateway");
        this.gateway = gateway;
    }

    @Override
    public final Object fetchAlbums(String searchText, Continuation<? super List<Album>> continuation) {
        // The search text goes to the gateway unchanged, and the gateway's result or suspension
        // marker is returned as it is.
        return this.gateway.searchAlbums(searchText, continuation);
    }
}
