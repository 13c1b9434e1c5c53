/*
 * Screen model for artist search: a data-state stream of artists, a stream of navigation targets,
 * and a click handler for the search action, with its bindable model supplied through
 * BindingModelProvider.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;

import java.util.List;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.DataStateLiveData;

public interface ArtistSearchViewModel extends BindingModelProvider<ArtistSearchViewModelBinding> {
    DataStateLiveData<List<Artist>> getArtists();

    LiveData<NavDirections> getNavigation();

    void onSearchClicked(View view);
}
