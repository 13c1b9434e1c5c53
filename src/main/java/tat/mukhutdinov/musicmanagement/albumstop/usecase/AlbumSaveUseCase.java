package tat.mukhutdinov.musicmanagement.albumstop.usecase;

import a.b.c_2;
import a.e.b.h;
import a.r;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.AlbumSaver;

public final class AlbumSaveUseCase implements AlbumSaver {
    private final AlbumGateway gateway;

    public AlbumSaveUseCase(AlbumGateway gateway) {
        h.b(gateway, "gateway");
        this.gateway = gateway;
    }

    /**
     * Saving is an update through the gateway; the album goes through unchanged and the gateway's
     * result is returned.
     */
    @Override
    public final Object saveAlbum(Album album, c_2<? super r> continuation) {
        return this.gateway.updateAlbum(album, continuation);
    }
}
