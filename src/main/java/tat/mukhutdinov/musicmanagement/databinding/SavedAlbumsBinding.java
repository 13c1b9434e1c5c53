/*
 * Holds the saved-albums list, its empty-state text and the AlbumsSavedView view model.
 * SavedAlbumsBindingImpl binds the empty text's visibility from the view model.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView;

public abstract class SavedAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumsList;

  @NonNull
  public final TextView emptyView;

  /**
   * Set through setVariable, and may stay null, in which case the empty text is hidden.
   */
  protected AlbumsSavedView viewModel;

  protected SavedAlbumsBinding(Object _bindingComponent, View _root,
      RecyclerView albumsList, TextView emptyView) {
    // 1 observable slot, used by SavedAlbumsBindingImpl for the empty-state LiveData.
    super(_bindingComponent, _root, 1);
    this.albumsList = albumsList;
    this.emptyView = emptyView;
  }
}
