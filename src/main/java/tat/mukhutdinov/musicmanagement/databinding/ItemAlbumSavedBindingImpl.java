/*
 * Binds one saved-album row: setAlbum fills the title, artist and small cover image, and a click
 * on the row sends that album to the view model's showAlbum. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only what the bits select. Nothing here is observed, so the row changes only when
 * setAlbum, setViewModel or invalidateAll is called.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tat.mukhutdinov.musicmanagement.R;

public final class ItemAlbumSavedBindingImpl extends ItemAlbumSavedBinding implements tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views looked up by id, every slot comes from tags: 0 is the root MotionLayout,
        // and 1 to 3 are the title, artist and cover views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mainLayout;
    // listeners
    private final android.view.View.OnClickListener callback;

    public ItemAlbumSavedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlbumSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.artistText.setTag(null);
        this.coverImage.setTag(null);
        this.mainLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener(this, 1);
        synchronized(this) {
                // The full-rebind bit 0x4 lets the first executeBindings fill the views and attach
                // the row listener.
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
        // model. The album can only be set through setAlbum.
        setViewModel((tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView) variable);
        return true;
    }

    @Override
    public final void setAlbum(@Nullable tat.mukhutdinov.musicmanagement.album.model.Album album) {
        this.mAlbum = album;
        synchronized(this) {
            // 0x1 falls in the 0x5 mask, so the next pass rebinds the texts and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in neither mask in executeBindings, so setting the view model updates no
            // view, and the new value is used only at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tat.mukhutdinov.musicmanagement.album.model.Album album = mAlbum;
        tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.showAlbum(album);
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
        tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image albumImg = null;
        java.lang.String albumArtist = null;
        tat.mukhutdinov.musicmanagement.album.model.Album album = mAlbum;
        java.lang.String albumImgSmall = null;
        java.lang.String albumTitle = null;

        // 0x5 means album changed or full rebind. For example, setAlbum on a recycled row sets
        // 0x1, so the texts and image update while the 0x4 listener branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null album leaves every text and the image URL null, and those nulls still
                    // reach the views.
                    if (album != null) {
                        // read album.title
                        albumTitle = album.getTitle();
                        // read album.image
                        albumImg = album.getImage();
                        // read album.artist
                        albumArtist = album.getArtist();
                    }


                    if (albumImg != null) {
                        // read album.image.small
                        albumImgSmall = albumImg.getSmall();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, albumArtist);
            tat.mukhutdinov.musicmanagement.infrastructure.view.util.ViewUtilsKt.loadImage(this.coverImage, albumImgSmall, getDrawableFromResource(this.coverImage, R.drawable.ic_album));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, albumTitle);
        }
        // Only the constructor and invalidateAll set 0x4, so the listener is attached on those
        // passes alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainLayout.setOnClickListener(callback);
        }
    }
    // dirty flags: 0x1 album, 0x2 view model, 0x4 click listener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
