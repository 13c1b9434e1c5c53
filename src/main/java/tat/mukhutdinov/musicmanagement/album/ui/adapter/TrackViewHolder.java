/*
 * Holds one track row. bind first tells the base LifecycleViewHolder about the item, then hands
 * the track and the AlbumView presenter to the generated TrackItemBinding. It flushes the bindings
 * at once so the row shows the new track before it is measured. onItemBound is overridden to route
 * back into bind.
 */
package tat.mukhutdinov.musicmanagement.album.ui.adapter;

import tat.mukhutdinov.musicmanagement.album.ui.AlbumView;
import tat.mukhutdinov.musicmanagement.databinding.TrackItemBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.lifecycle.LifecycleViewHolder;
import tat.mukhutdinov.musicmanagement.track.model.Track;

public final class TrackViewHolder extends LifecycleViewHolder {
    public static final Companion Companion = new Companion((byte) 0);
    private final TrackItemBinding binding;
    private final AlbumView viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public final void bind(Track track) {
        // The explicit super call reaches the base version; a plain onItemBound call would hit the
        // override below and recurse back into bind.
        super.onItemBound(track);
        this.binding.setTrack(track);
        this.binding.setPresenter(this.viewModel);
        this.binding.executePendingBindings();
    }

    @Override
    public final void onItemBound(Object obj) {
        bind((Track) obj);
    }

    public TrackViewHolder(TrackItemBinding trackItemBinding, AlbumView albumView) {
        super(trackItemBinding.getRoot());
        this.binding = trackItemBinding;
        this.viewModel = albumView;
    }
}
