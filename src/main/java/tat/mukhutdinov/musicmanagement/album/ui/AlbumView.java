/*
 * Binding model for the album screen: live album data, a live count, and a refresh action.
 */
package tat.mukhutdinov.musicmanagement.album.ui;

import androidx.lifecycle.LiveData;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModel;

public interface AlbumView extends BindingModel {

    LiveData<Album> getAlbum();

    LiveData<Integer> getCount();

    void refresh();
}
