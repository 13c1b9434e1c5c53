/*
 * Applies a new track list to TrackListAdapter with DiffUtil. The diff is computed before
 * adapter.tracks is replaced, because the callback is given that very list; dispatching afterwards
 * sends item-level change notifications instead of a full refresh.
 */
package tat.mukhutdinov.musicmanagement.album.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import tat.mukhutdinov.musicmanagement.album.ui.adapter.TrackDiffCallback;
import tat.mukhutdinov.musicmanagement.album.ui.adapter.TrackListAdapter;

final class TracksObserver<T> implements Observer<T> {
    final TrackListAdapter adapter;

    TracksObserver(TrackListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(T t) {
        List it = (List) t;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TrackDiffCallback(adapter.tracks, it));
        adapter.tracks.clear();
        adapter.tracks.addAll(it);
        diffResult.dispatchUpdatesTo(adapter);
    }
}
