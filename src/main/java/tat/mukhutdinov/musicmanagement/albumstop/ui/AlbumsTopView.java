/*
 * Binding contract for the albums top screen: actions to show or save an Album, a title, loading
 * state as LiveData, and a refresh request.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui;

import androidx.lifecycle.LiveData;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModel;

public interface AlbumsTopView extends BindingModel {
    void showAlbum(Album album);

    void onSaveClicked(Album album);

    String getTitle();

    LiveData<Boolean> getLoading();

    void refresh();
}
