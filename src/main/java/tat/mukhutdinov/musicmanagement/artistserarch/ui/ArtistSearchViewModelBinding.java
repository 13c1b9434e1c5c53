package tat.mukhutdinov.musicmanagement.artistserarch.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModel;

/**
 * What layouts bind to: a loading flag, a title, a search click and an artist setter.
 */
public interface ArtistSearchViewModelBinding extends BindingModel {
    LiveData<Boolean> isLoading();

    r<String> getTitle();

    void onSearchClick(View view);

    void setArtist(Artist artist);
}
