/*
 * Binds one artist row. The setters store the artist or the view model, set a dirty bit and
 * request a rebind; executeBindings() later writes the name, the listener count and the small
 * image into the views. Bit 0x1 is the artist, 0x2 the view model and 0x4 a full pass. onItemClick
 * hands the current artist to the view model's setArtist.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModelBinding;
import tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener;
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image;
import tat.mukhutdinov.musicmanagement.infrastructure.view.util.ViewUtilsKt;

public final class ArtistItemBindingImpl extends ArtistItemBinding implements PositionClickListener.ItemClickListener {

    // Views that are included in this layout.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View sub-element ids.
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final MotionLayout root;
    private final View.OnClickListener clickListener;

    // Used for BR change notification
    private long dirtyFlags = -1L;

    public ArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the MotionLayout root, 1 the name, 2 the listener count and 3 the image;
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.image.setTag(null);
        this.listeners.setTag(null);
        this.root = (MotionLayout) bindings[0];
        this.root.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // This binding is passed in as the ItemClickListener, and onItemClick below handles the
        // callbacks.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the full-pass bit is set, yet executeBindings() tests 0x5 and 0x4, so the first
            // pass still binds the artist fields and installs the click listener.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both values are read at click time, so a click uses whichever artist was bound last.
        // Position and view are ignored, and a null view model drops the click.
        Artist artist = this.artist;
        ArtistSearchViewModelBinding viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setArtist(artist);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any variable is cast to ArtistSearchViewModelBinding and
        // goes through setViewModel, so a value of another type throws ClassCastException.
        setViewModel((ArtistSearchViewModelBinding) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setArtist(Artist Artist) {
        this.artist = Artist;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ArtistSearchViewModelBinding ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls outside both masks in executeBindings(), so a new view model redraws
            // nothing; onItemClick reads it on the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Artist artist = this.artist;
        // 0x5 covers the artist bit and the full pass. Example: after setArtist alone, dirtyFlags
        // is 0x1, so 0x1 & 0x5 redraws the row and 0x1 & 0x4 = 0 skips the listener.
        long artistDirtyFlags = dirtyFlags & 0x5L;
        String artistImageSmall = null;
        String artistName;
        String listenersAmountText;

        if (artistDirtyFlags != 0L) {
            int artistListenersAmount;
            Image artistImage;
            if (artist != null) {
                // read artist.getListenersAmount()
                artistListenersAmount = artist.getListenersAmount();
                // read artist.getName()
                artistName = artist.getName();
                // read artist.getImage()
                artistImage = artist.getImage();
            } else {
                artistImage = null;
                artistName = null;
                // A null artist still produces text: the name is null and the listener count is
                // formatted from 0.
                artistListenersAmount = 0;
            }
            listenersAmountText = listeners.getResources().getString(R.string.listeners_amount, Integer.valueOf(artistListenersAmount));
            if (artistImage != null) {
                // read artist.getImage().getSmall()
                artistImageSmall = artistImage.getSmall();
            }
        } else {
            listenersAmountText = null;
            artistName = null;
        }
        if (artistDirtyFlags != 0L) {
            // artistImageSmall stays null when the artist or its image is null; the ic_account
            // drawable is passed alongside it.
            ViewUtilsKt.loadImage(this.image, artistImageSmall, getDrawableFromResource(this.image, R.drawable.ic_account));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listeners, listenersAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, artistName);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.root.setOnClickListener(clickListener);
        }
    }
}
