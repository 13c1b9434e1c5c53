/*
 * Supplies the AlbumView binding model plus a live track list and a load-state stream;
 * AlbumFragment navigates up on each load-state emission.
 */
package tat.mukhutdinov.musicmanagement.album.ui;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import java.util.List;

import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;
import tat.mukhutdinov.musicmanagement.track.model.Track;

public interface AlbumViewModel extends BindingModelProvider<AlbumView> {

    LiveData<List<Track>> getTracks();

    LiveData<Unit> getLoadState();
}
