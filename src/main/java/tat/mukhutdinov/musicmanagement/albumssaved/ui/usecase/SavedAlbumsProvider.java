/*
 * Contract for a source of saved albums, delivered as LiveData of a PagedList so observers receive
 * pages as they load.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public interface SavedAlbumsProvider {
    LiveData<PagedList<Album>> getSavedAlbums();
}
