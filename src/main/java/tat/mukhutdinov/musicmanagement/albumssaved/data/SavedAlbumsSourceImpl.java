/*
 * Supplies the saved albums as a paged, observable list by forwarding to
 * AlbumGateway.observeAlbums. It keeps no state of its own, so every call goes straight to the
 * gateway, and paging and updates come from the LiveData it returns.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.data;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.SavedAlbumsProvider;

public final class SavedAlbumsSourceImpl implements SavedAlbumsProvider {
    private final AlbumGateway albumGateway;

    @Override
    public final LiveData<PagedList<Album>> getSavedAlbums() {
        return this.albumGateway.observeAlbums();
    }

    public SavedAlbumsSourceImpl(AlbumGateway albumGateway) {
        this.albumGateway = albumGateway;
    }
}
