/*
 * Fills one track row from a Track. setTrack() stores it, sets bit 0x2 and requests a rebind, and
 * executeBindings() then writes the formatted duration, the name and the rank into the three text
 * views. Bit 0x4 is the full pass from construction or invalidateAll().
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tat.mukhutdinov.musicmanagement.album.ui.AlbumView;
import tat.mukhutdinov.musicmanagement.track.model.Track;

public final class TrackItemBindingImpl extends TrackItemBinding {

    // Views that are included in this layout.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View sub-element ids.
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    // Used for BR change notification
    private long dirtyFlags = -1L;

    public TrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the ConstraintLayout root, followed by rank at 1, title at 2 and duration at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.duration.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.rank.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The full-pass bit alone satisfies the 0x6 test in executeBindings(), so the first
            // pass fills the row even before setTrack().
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
    public final boolean setVariable(int variableId, Object variable) {
        // The id is not checked: any variable is cast to AlbumView and stored without a rebind.
        this.presenter = (AlbumView) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTrack(Track Track) {
        this.track = Track;
        synchronized (this) {
            // 0x2 is inside the 0x6 mask, so the next pass redraws all three text views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(AlbumView Presenter) {
        // Stored without setting a dirty bit or requesting a pass.
        this.presenter = Presenter;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setTrack() during the pass triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String trackDurationFormatted = null;
        String trackName = null;
        String stringValueOfTrackGetRank = null;
        int trackRank = 0;
        Track track = this.track;

        if ((dirtyFlags & 0x6L) != 0L) {

            // A null track leaves the duration and name null and the rank 0, so the rank view
            // shows "0"; a rank of 7 would show "7".
            if (track != null) {
                // read track.getDurationFormatted()
                trackDurationFormatted = track.getDurationFormatted();
                // read track.getName()
                trackName = track.getName();
                // read track.getRank()
                trackRank = track.getRank();
            }

            // read String.valueOf(track.getRank())
            stringValueOfTrackGetRank = String.valueOf(trackRank);
        }
        // Both blocks share the 0x6 mask: a changed track or a full pass.
        if ((dirtyFlags & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, trackDurationFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, trackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, stringValueOfTrackGetRank);
        }
    }
}
