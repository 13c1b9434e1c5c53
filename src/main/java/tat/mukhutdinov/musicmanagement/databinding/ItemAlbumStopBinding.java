/*
 * Holds the views of a top-albums row (cover, title and an action button), plus the album and
 * AlbumsTopView view model for that row. ItemAlbumStopBindingImpl implements the setters and the
 * two click actions.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView;

public abstract class ItemAlbumStopBinding extends ViewDataBinding {
  @Nullable
  protected Album mAlbum;

  @Nullable
  protected AlbumsTopView mViewModel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  protected ItemAlbumStopBinding(Object _bindingComponent, View _root,
      ImageView coverImage, ImageButton actionButton, TextView titleText) {
    // 0 observable slots: the row reads plain fields set through setters and watches no LiveData.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value and requests a rebind. The value is then read on each
   * click.
   */
  public abstract void setViewModel(@Nullable AlbumsTopView viewModel);

  public abstract void setAlbum(@Nullable Album album);
}
