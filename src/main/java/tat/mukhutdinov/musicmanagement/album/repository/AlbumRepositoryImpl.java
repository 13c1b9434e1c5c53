/*
 * Implements the UI-facing album repository by delegating to an AlbumGateway. fetchAlbum passes
 * mbId as the gateway's artist argument and name as its album argument, then returns whatever the
 * gateway returns, including a suspension result.
 */
package tat.mukhutdinov.musicmanagement.album.repository;

import kotlin.coroutines.Continuation;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.album.ui.boundary.AlbumRepository;

public final class AlbumRepositoryImpl implements AlbumRepository {

    private final AlbumGateway gateway;

    public AlbumRepositoryImpl(AlbumGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public final Object fetchAlbum(String mbId, String name, Continuation<? super Album> continuation) {
        return gateway.getAlbumInfo(mbId, name, continuation);
    }
}
