/*
 * Binding model shared by the screen and its rows: a LiveData emptiness flag and a callback
 * showing one album.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui;

import androidx.lifecycle.LiveData;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModel;

public interface AlbumsSavedView
  extends BindingModel {

    LiveData<Boolean> getEmpty();

    void showAlbum(Album album);
}
