/*
 * Declares one track row's views for duration, title and rank, and the track and album presenter
 * variables; the concrete subclass formats the track into the three text views.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tat.mukhutdinov.musicmanagement.album.ui.AlbumView;
import tat.mukhutdinov.musicmanagement.track.model.Track;

public abstract class TrackItemBinding extends ViewDataBinding {

    public final TextView duration;
    public final TextView title;
    public final TextView rank;

    protected AlbumView presenter;
    protected Track track;

    protected TrackItemBinding(Object _bindingComponent, View _root,
                               TextView duration, TextView title, TextView rank) {
        // No observed fields, so the row registers no LiveData.
        super(_bindingComponent, _root, 0);
        this.duration = duration;
        this.title = title;
        this.rank = rank;
    }

    public abstract void setTrack(Track track);

    public abstract void setPresenter(AlbumView presenter);
}
