/*
 * Holds the views of the album screen layout and the AlbumView view model that fills them, while
 * AlbumBindingImpl finds the views and does the binding. Each view field is final and set once in
 * the constructor. viewModel is replaced each time a variable is set.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tat.mukhutdinov.musicmanagement.album.ui.AlbumView;

public abstract class AlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tracksList;

  /**
   * Set by AlbumBindingImpl.setVariable(int, Object). It may stay null, and then the bindings fall back to null
   * text, the default images and a count of 0.
   */
  protected AlbumView viewModel;

  protected AlbumBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ImageButton button, ImageView coverImage,
      CollapsingToolbarLayout collapsingToolbar, ImageView backdropImage, TextView titleText,
      Toolbar toolbar, RecyclerView tracksList) {
    // The 2 tells ViewDataBinding how many observable slots to reserve. AlbumBindingImpl uses slot
    // 0 for the album LiveData and slot 1 for the count LiveData, so adding another observed
    // LiveData would need this number raised.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.button = button;
    this.coverImage = coverImage;
    this.collapsingToolbar = collapsingToolbar;
    this.backdropImage = backdropImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tracksList = tracksList;
  }
}
