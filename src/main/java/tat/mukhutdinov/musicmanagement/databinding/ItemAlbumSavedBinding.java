/*
 * Holds the three views of a saved-album row, plus the album and AlbumsSavedView view model for
 * that row. ItemAlbumSavedBindingImpl implements the setters and binds the row from these fields.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView;

public abstract class ItemAlbumSavedBinding extends ViewDataBinding {
  @Nullable
  protected Album mAlbum;

  @Nullable
  protected AlbumsSavedView mViewModel;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  protected ItemAlbumSavedBinding(Object _bindingComponent, View _root,
      TextView artistText, ImageView coverImage, TextView titleText) {
    // 0 observable slots, because this row is bound from plain fields set through setters rather
    // than from LiveData.
    super(_bindingComponent, _root, 0);
    this.artistText = artistText;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value and requests a rebind, and the value is read only when the
   * row is clicked.
   */
  public abstract void setViewModel(@Nullable AlbumsSavedView viewModel);

  public abstract void setAlbum(@Nullable Album album);
}
