/*
 * Adapts a paged list of saved albums to RecyclerView rows, inflating each row through data
 * binding and handing every holder the same AlbumsSavedView so row actions reach one model.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView;
import tat.mukhutdinov.musicmanagement.databinding.ItemAlbumSavedBinding;

/**
 * Shows the paged saved albums. Every row holder shares the one binding model given to the
 * constructor.
 */
public final class AlbumsAdapter extends PagedListAdapter<Album, AlbumViewHolder> {

    /**
     * Never reassigned; shared by every holder this adapter creates.
     */
    private final AlbumsSavedView albumsSavedViewModelBinding;

    public AlbumsAdapter(AlbumsSavedView albumsSavedViewModelBinding) {
        // PagedListAdapter compares successive paged lists with this callback to dispatch item
        // changes instead of a full refresh.
        super(new AlbumDiffCallback());
        this.albumsSavedViewModelBinding = albumsSavedViewModelBinding;
    }

    @Override
    public final AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates albums_saved_item and receives the adapter's shared binding model.
        ItemAlbumSavedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.albums_saved_item, parent, false);
        // The row is inflated detached, with attachToParent false, because RecyclerView attaches
        // it itself.
        return new AlbumViewHolder(binding, albumsSavedViewModelBinding);
    }

    @Override
    public final void onBindViewHolder(AlbumViewHolder holder, int position) {
        // A placeholder row whose page is not loaded yet binds null until the page arrives.
        holder.bind(getItem(position));
    }
}
