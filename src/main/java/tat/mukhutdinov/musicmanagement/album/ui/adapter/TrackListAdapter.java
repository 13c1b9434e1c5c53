/*
 * Feeds a list of tracks to a RecyclerView, inflating one data-bound track_item row per track and
 * giving each row the AlbumView so the layout can call back into it. The public tracks list is the
 * adapter's only data: callers change it directly, and nothing here notifies the adapter of those
 * changes. Stable ids are switched on so RecyclerView can keep rows keyed by track id across
 * updates.
 */
package tat.mukhutdinov.musicmanagement.album.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.album.ui.AlbumView;
import tat.mukhutdinov.musicmanagement.databinding.TrackItemBinding;
import tat.mukhutdinov.musicmanagement.track.model.Track;

public final class TrackListAdapter extends RecyclerView.Adapter {
    private final AlbumView viewModel;
    public final List<Track> tracks;

    @Override
    public final int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((TrackViewHolder) holder).bind(this.tracks.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TrackViewHolder.Companion companion = TrackViewHolder.Companion;
        AlbumView albumView = this.viewModel;
        // attachToRoot is false because RecyclerView adds the row view to its parent itself; the
        // parent is passed only so the row gets matching layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.track_item, viewGroup, false);
        return new TrackViewHolder((TrackItemBinding) binding, albumView);
    }

    public TrackListAdapter(AlbumView albumView) {
        this.viewModel = albumView;
        // tracks is still null while setHasStableIds runs, so nothing it calls may touch it.
        setHasStableIds(true);
        this.tracks = new ArrayList();
    }

    // Stable item id derived from the track id
    @Override
    public final long getItemId(int i) {
        return (long) Long.valueOf(this.tracks.get(i).getId()).hashCode();
    }
}
