package tat.mukhutdinov.musicmanagement.albumstop.usecase;

import a.b.c_2;
import a.e.b.h;

import java.util.List;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource;

public final class ArtistAlbumsLoader implements ArtistAlbumsSource {
    private final AlbumGateway gateway;

    public ArtistAlbumsLoader(AlbumGateway gateway) {
        h.b(gateway, "gateway");
        this.gateway = gateway;
    }

    /**
     * Passes the search text and continuation to the gateway and returns its result as is; nothing
     * is filtered here.
     */
    @Override
    public final Object fetchAlbums(String searchText, c_2<? super List<Album>> continuation) {
        return this.gateway.searchAlbums(searchText, continuation);
    }
}
