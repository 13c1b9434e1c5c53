/*
 * Declares the typed view handles and bound variables for one artist row: an image and two text
 * views, plus the artist and search view model that the concrete binding reads when it binds and
 * when the row is clicked.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModelBinding;

public abstract class ArtistItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView listeners;
    public final TextView name;

    protected ArtistSearchViewModelBinding viewModel;
    protected Artist artist;

    protected ArtistItemBinding(Object _bindingComponent, View _root,
                                ImageView image, TextView listeners, TextView name) {
        // Zero observed fields: the row binds plain values and never gets LiveData callbacks.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.listeners = listeners;
        this.name = name;
    }

    public abstract void setArtist(Artist artist);

    public abstract void setViewModel(ArtistSearchViewModelBinding viewModel);
}
