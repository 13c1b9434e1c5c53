/*
 * Read-only contract between the top albums fragment and its view model, with binding-model access
 * inherited from BindingModelProvider.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;

import java.util.List;

import kotlin.Unit;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.DataStateLiveData;

/**
 * What the fragment observes: finish and navigation events, and the album list as data state.
 */
public interface AlbumsTopViewModel extends BindingModelProvider<AlbumsTopView> {
    /**
     * Unit carries no data; only the emission matters.
     */
    LiveData<Unit> getFinishEvent();

    LiveData<NavDirections> getNavigation();

    DataStateLiveData<List<Album>> getAlbums();
}
