/*
 * Bindable model for the search screen and each artist row: exposes a loading flag and an editable
 * title, and accepts search clicks and artist selection.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModel;

public interface ArtistSearchViewModelBinding extends BindingModel {
    LiveData<Boolean> isLoading();

    MutableLiveData<String> getTitle();

    void onSearchClicked(View view);

    void setArtist(Artist artist);
}
