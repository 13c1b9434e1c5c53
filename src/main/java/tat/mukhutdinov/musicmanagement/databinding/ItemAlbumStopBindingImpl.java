/*
 * Binds one top-albums row. The album gives the title, the small cover image and the action icon,
 * which depends on whether the album is saved. Two listeners with ids 1 and 2 both lead to
 * onItemClick, which picks the view-model call by id. Setters set bits in mDirtyFlags and request
 * a rebind, and executeBindings takes and clears them under the lock, updating views only for the
 * bits it checks.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tat.mukhutdinov.musicmanagement.R;

/**
 * Row of the top list. A click on the row calls showAlbum, and a click on the action button calls
 * onSaveClicked, both with the row's album.
 */
public final class ItemAlbumStopBindingImpl extends ItemAlbumStopBinding implements tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views looked up by id, every slot comes from tags: 0 is the root MotionLayout, 1
        // the title, 2 the cover and 3 the action button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mainLayout;
    // listeners
    private final android.view.View.OnClickListener downloadClickListener;
    private final android.view.View.OnClickListener itemClickListener;

    public ItemAlbumStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlbumStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.mainLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.downloadClickListener = new tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener(this, 2);
        this.itemClickListener = new tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener(this, 1);
        synchronized(this) {
                // Replacing the all-ones starting value with 0x4 makes the first pass fill every
                // view and attach both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Stores the layout's view model variable
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so a variable set through setVariable always becomes the view
        // model. The album is set only through setAlbum.
        setViewModel((tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView) variable);
        return true;
    }

    @Override
    public final void setAlbum(@Nullable tat.mukhutdinov.musicmanagement.album.model.Album album) {
        this.mAlbum = album;
        synchronized(this) {
            // 0x1 falls in the 0x5 mask, so the title, cover and action icon are all rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in neither mask in executeBindings, so a new view model changes no view and
            // is used only at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (viewId) {
            case 1: {
                // The album and view model are read when the click happens, so a reused row passes
                // the album set most recently, even if it is null.
                tat.mukhutdinov.musicmanagement.album.model.Album album = mAlbum;
                tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.showAlbum(album);
                }
                break;
            }
            case 2: {
                tat.mukhutdinov.musicmanagement.album.model.Album album = mAlbum;
                tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView viewModel = mViewModel;

                // Without a view model, the save click is dropped.
                if (viewModel != null) {
                    viewModel.onSaveClicked(album);
                }
                break;
            }
        }
    }

    // No LiveData is observed by this layout
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tat.mukhutdinov.musicmanagement.album.model.Album album = mAlbum;
        boolean albumIsSavedLocally = false;
        tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image albumImg = null;
        android.graphics.drawable.Drawable albumIsSavedLocallyDrawable = null;
        java.lang.String albumImgSmall = null;
        java.lang.String albumTitle = null;

        // 0x5 means album changed or full rebind. For example, setAlbum with a saved album sets
        // 0x1, so the ic_done icon, title and cover are bound while the listener branch is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null album keeps albumIsSavedLocally false, so the button shows the
                    // download icon and the title and image URL stay null.
                    if (album != null) {
                        // read album.isSavedLocally
                        albumIsSavedLocally = album.isSaved();
                        // read album.image
                        albumImg = album.getImage();
                        // read album.title
                        albumTitle = album.getTitle();
                    }


                    if ((dirtyFlags & 0x5L) != 0) {
                        if (albumIsSavedLocally) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    if (albumImg != null) {
                        // read album.image.small
                        albumImgSmall = albumImg.getSmall();
                    }


                    // read album.isSavedLocally ? R.drawable.ic_done : R.drawable.ic_file_download
                    albumIsSavedLocallyDrawable = getDrawableFromResource(this.actionButton, (albumIsSavedLocally) ? (R.drawable.ic_done) : (R.drawable.ic_file_download));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            tat.mukhutdinov.musicmanagement.infrastructure.view.util.ViewUtilsKt.loadImage(this.coverImage, albumImgSmall, getDrawableFromResource(this.coverImage, R.drawable.ic_album));
            this.actionButton.setImageDrawable(albumIsSavedLocallyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, albumTitle);
        }
        // Only the constructor and invalidateAll set 0x4, so both listeners are attached on those
        // passes alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainLayout.setOnClickListener(itemClickListener);
            this.actionButton.setOnClickListener(downloadClickListener);
        }
    }
    // dirty flags: 0x1 album, 0x2 view model, 0x4 click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
