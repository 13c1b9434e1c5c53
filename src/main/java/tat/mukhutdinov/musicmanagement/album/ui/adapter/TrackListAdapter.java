package tat.mukhutdinov.musicmanagement.album.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.album.ui.AlbumView;
import tat.mukhutdinov.musicmanagement.databinding.TrackItemBinding;
import tat.mukhutdinov.musicmanagement.track.model.Track;

public final class TrackListAdapter extends RecyclerView.a {
    private final AlbumView viewModel;
    /**
     * Callers fill and change this list directly; the adapter never copies it.
     */
    public final List<Track> tracks;

    @Override
    public final int a() {
        return this.tracks.size();
    }

    @Override
    public final void a(RecyclerView.x holder, int i) {
        ((TrackViewHolder) holder).bind(this.tracks.get(i));
    }

    @Override
    public final RecyclerView.x a(ViewGroup viewGroup) {
        TrackViewHolder.Companion companion = TrackViewHolder.Companion;
        AlbumView albumView = this.viewModel;
        ViewDataBinding binding = f.a(LayoutInflater.from(viewGroup.getContext()), R.layout.track_item, viewGroup);
        // The track_item layout has to produce a TrackItemBinding, or this cast fails.
        return new TrackViewHolder((TrackItemBinding) binding, albumView);
    }

    public TrackListAdapter(AlbumView albumView) {
        this.viewModel = albumView;
        // tracks is still null while c() runs, so c() must not touch it.
        c();
        this.tracks = new ArrayList();
    }

    // Stable item id derived from the track id
    @Override
    public final long b(int i) {
        // For ids from 0 to Integer.MAX_VALUE the result equals the id, e.g. 42 gives 42.
        return (long) Long.valueOf(this.tracks.get(i).getId()).hashCode();
    }
}
