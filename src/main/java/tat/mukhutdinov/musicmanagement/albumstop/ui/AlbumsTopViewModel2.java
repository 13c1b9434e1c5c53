package tat.mukhutdinov.musicmanagement.albumstop.ui;

import a.r;

import androidx.lifecycle.LiveData;
import androidx.navigation.l;

import java.util.List;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.DataStateLiveData;

/**
 * What the fragment observes: finish and navigation events, and the album list as data state.
 */
public interface AlbumsTopViewModel2 extends BindingModelProvider<AlbumsTopView> {
    LiveData<r> getFinishEvent();

    LiveData<l> getNavigation();

    DataStateLiveData<List<Album>> getAlbums();
}
