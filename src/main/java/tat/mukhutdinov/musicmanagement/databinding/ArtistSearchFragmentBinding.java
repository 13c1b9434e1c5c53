/*
 * Holds the search screen's view handles (the artist list, empty text, loading bar, search field
 * and clear button) and the search view model they are bound to. The concrete subclass does all
 * the binding and listener wiring.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModelBinding;

public abstract class ArtistSearchFragmentBinding extends ViewDataBinding {

    public final RecyclerView artistList;
    public final TextView emptyText;
    public final ContentLoadingProgressBar loadingBar;
    public final TextInputEditText searchInput;

    public final ImageButton clearButton;

    protected ArtistSearchViewModelBinding viewModel;

    protected ArtistSearchFragmentBinding(Object _bindingComponent, View _root,
                                          RecyclerView artistList, TextView emptyText, ContentLoadingProgressBar loadingBar,
                                          TextInputEditText searchInput, ImageButton clearButton) {
        // Two observed-field slots: the concrete binding registers the view model's title LiveData
        // in slot 0 and its loading LiveData in slot 1.
        super(_bindingComponent, _root, 2);
        this.artistList = artistList;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
    }
}
