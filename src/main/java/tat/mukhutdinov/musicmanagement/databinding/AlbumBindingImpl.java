/*
 * Binds the album screen. It reads the album and count LiveData from the AlbumView view model and
 * shows the title and large backdrop image. It animates the cover and toolbar backgrounds by the
 * count, and sends button clicks to refresh. setVariable and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The constructor and invalidateAll set
 * the full-rebind bit, which also attaches the click listener again.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tat.mukhutdinov.musicmanagement.R;

public final class AlbumBindingImpl extends AlbumBinding implements tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are looked up by id and given slots 6 to
        // 8 of the bindings array. Slots 0 to 5 are the root and the bound views.
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.tracks, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    private final android.view.View.OnClickListener callback;

    public AlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one entry for each slot from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // mapBindings found these bound views by their tags, and the tags are cleared once the
        // views are held in fields.
        this.button.setTag(null);
        this.coverImage.setTag(null);
        this.backdropImage.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener(this, 1);
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit, so the first
                // executeBindings rebuilds every view and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it drops any pending bits. Nothing is lost,
                // because 0x8 lies in both the 0xd and 0xe masks and so recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Stores the layout's view model variable and schedules a rebind
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: whatever is passed is cast to AlbumView, so a non-null value
        // of another type throws ClassCastException here.
        this.viewModel = (tat.mukhutdinov.musicmanagement.album.ui.AlbumView) variable;
        synchronized(this) {
            // 0x4 makes executeBindings read both LiveData again and re-register them, since a new
            // view model may hold different LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tat.mukhutdinov.musicmanagement.album.ui.AlbumView viewModel = this.viewModel;

        // A click that arrives before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    // Marks an observed LiveData as changed: 0 is the album, 1 the count
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumData(fieldId);
            case 1 :
                return onChangeFavoriteData(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed, so bit 0x1 is set and true is returned. Any
     * other fieldId is reported as not handled.
     */
    private boolean onChangeAlbumData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the album case, but it sets 0x2, which only the count section and the background
     * animations react to.
     */
    private boolean onChangeFavoriteData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumImgLarge = null;
        java.lang.String albumTitle = null;
        int favoriteGetValue = 0;
        tat.mukhutdinov.musicmanagement.album.model.Album albumGetValue = null;
        java.lang.Integer favoriteGetValueJavaLangObjectNull = null;
        tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image albumImg = null;
        androidx.lifecycle.LiveData<tat.mukhutdinov.musicmanagement.album.model.Album> albumData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> favoriteData = null;
        tat.mukhutdinov.musicmanagement.album.ui.AlbumView viewModel = this.viewModel;

        // 0xd is album data, view model or full rebind, and 0xe is count data, view model or full
        // rebind. For example, an album LiveData change alone sets 0x1. That matches 0xd but not
        // 0xe, so only the backdrop and title update and the background animations are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

                    if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getAlbum()
                                albumData = viewModel.getAlbum();
                            }
                            // This runs even when albumData is null, so slot 0 follows the current
                            // view model. A change to the registered LiveData comes back through
                            // onFieldChange as slot 0.
                            updateLiveDataRegistration(0, albumData);


                            if (albumData != null) {
                                // read viewModel.getAlbum().getValue()
                                albumGetValue = albumData.getValue();
                            }


                            // A missing view model, LiveData or value leaves albumTitle and
                            // albumImgLarge null, and those nulls are still passed to the views
                            // below.
                            if (albumGetValue != null) {
                                // read viewModel.getAlbum().getValue().getImage()
                                albumImg = albumGetValue.getImage();
                                // read viewModel.getAlbum().getValue().getTitle()
                                albumTitle = albumGetValue.getTitle();
                            }


                            if (albumImg != null) {
                                // read viewModel.getAlbum().getValue().getImage().getLarge()
                                albumImgLarge = albumImg.getLarge();
                            }
                    }


                    if ((dirtyFlags & 0xeL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.getCount()
                                    favoriteData = viewModel.getCount();
                                }
                                // Slot 1 is registered even when favoriteData is null, so it
                                // always follows the current view model's count LiveData.
                                updateLiveDataRegistration(1, favoriteData);


                                if (favoriteData != null) {
                                    // read viewModel.getCount().getValue()
                                    favoriteGetValueJavaLangObjectNull = favoriteData.getValue();
                                }


                                // A null count stays 0, so the animations receive 0 instead of
                                // failing while unboxing.
                                if (favoriteGetValueJavaLangObjectNull != null) {
                                    favoriteGetValue = favoriteGetValueJavaLangObjectNull;
                                }
                    }
        }
        // Only the constructor and invalidateAll set 0x8, so the listener is attached only on
        // those passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            tat.mukhutdinov.musicmanagement.infrastructure.view.util.ViewUtilsKt.animateBackgroundColor(this.coverImage, favoriteGetValue);
            tat.mukhutdinov.musicmanagement.infrastructure.view.util.ViewUtilsKt.animateBackgroundColor(this.toolbar, favoriteGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The album drawable is passed together with the image URL, which may be null when the
            // album or its image is missing.
            tat.mukhutdinov.musicmanagement.infrastructure.view.util.ViewUtilsKt.loadImage(this.backdropImage, albumImgLarge, getDrawableFromResource(this.backdropImage, R.drawable.album));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, albumTitle);
        }
    }
    // dirty flags: 0x1 album data, 0x2 count data, 0x4 view model, 0x8 click listener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
