/*
 * Saves an album by passing it to the AlbumGateway and serves as the AlbumCallback the
 * saved-albums view model depends on. Whatever saveAlbum returns goes straight back to the caller.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.data;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.AlbumCallback;

public final class SavedAlbumRepository implements AlbumCallback {
    private final AlbumGateway gateway;

    @Override
    public final Object accept(Album album) {
        return this.gateway.saveAlbum(album);
    }

    public SavedAlbumRepository(AlbumGateway albumGateway) {
        this.gateway = albumGateway;
    }
}
