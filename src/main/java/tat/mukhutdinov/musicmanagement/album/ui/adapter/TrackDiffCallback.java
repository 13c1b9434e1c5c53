/*
 * Compares an old and a new track list for RecyclerView's DiffUtil, which works out the inserts,
 * removals, moves and changes between them. DiffUtil first pairs rows by track id through
 * areItemsTheSame. For each matched pair it then asks areContentsTheSame whether the row must be
 * rebound.
 */
package tat.mukhutdinov.musicmanagement.album.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import tat.mukhutdinov.musicmanagement.track.model.Track;

public final class TrackDiffCallback extends DiffUtil.Callback {
    private final List<Track> newTracks;
    private final List<Track> oldTracks;

    @Override
    public final int getOldListSize() {
        return this.oldTracks.size();
    }

    public TrackDiffCallback(List<Track> oldList, List<Track> newList) {
        this.oldTracks = oldList;
        this.newTracks = newList;
    }

    // Same item when the track ids match
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldTracks.get(oldItemPosition).getId() == this.newTracks.get(newItemPosition).getId();
    }

    @Override
    public final int getNewListSize() {
        return this.newTracks.size();
    }

    // Same contents when the tracks are equal
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on Track.equals, and Objects.equals also counts two null entries as equal, so a
        // null slot in both lists is not reported as a change.
        return Objects.equals(this.oldTracks.get(oldItemPosition), this.newTracks.get(newItemPosition));
    }
}
