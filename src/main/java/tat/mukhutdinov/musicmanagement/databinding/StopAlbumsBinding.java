/*
 * Holds the top-albums screen views: the list, action button, empty text, loading indicator,
 * subtitle and toolbar, plus the AlbumsTopView view model. StopAlbumsBindingImpl binds the
 * subtitle, the empty text's visibility and the action button's click.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView;

public abstract class StopAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumsList;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setVariable and may stay null, in which case the subtitle is null and the empty
   * text is hidden.
   */
  protected AlbumsTopView viewModel;

  protected StopAlbumsBinding(Object _bindingComponent, View _root,
      RecyclerView albumsList, ImageButton actionButton, TextView emptyView,
      ContentLoadingProgressBar loadingIndicator, TextView subtitleText, Toolbar toolbar) {
    // 1 observable slot, which StopAlbumsBindingImpl uses for the loading LiveData.
    super(_bindingComponent, _root, 1);
    this.albumsList = albumsList;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
