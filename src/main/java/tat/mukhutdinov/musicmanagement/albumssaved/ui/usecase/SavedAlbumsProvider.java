package tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase;

import androidx.i.g;
import androidx.lifecycle.LiveData;

import tat.mukhutdinov.musicmanagement.album.model.Album;

/**
 * Exposes the saved albums as observable data for the UI.
 */
public interface SavedAlbumsProvider {
    LiveData<g<Album>> getSavedAlbums();
}
