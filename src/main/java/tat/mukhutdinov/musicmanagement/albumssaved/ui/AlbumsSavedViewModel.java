/*
 * Contract the fragment uses: paged albums, deletion messages and navigation directions as
 * LiveData, plus onAlbumSwiped, which receives the swiped album or null when no list is loaded.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;
import androidx.paging.PagedList;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;

public interface AlbumsSavedViewModel
  extends BindingModelProvider<AlbumsSavedView> {

    LiveData<PagedList<Album>> getAlbums();

    LiveData<String> getAlbumDeletedMessage();

    LiveData<NavDirections> getNavigation();

    void onAlbumSwiped(Album album);
}
