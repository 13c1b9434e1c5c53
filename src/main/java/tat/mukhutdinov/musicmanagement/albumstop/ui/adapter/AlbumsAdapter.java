/*
 * Shows albums in a RecyclerView. Each row inflates the albums_top_item layout through data
 * binding and gets an AlbumViewHolder, which is given the shared AlbumsTopView and then bound to
 * the album at its position. The albums list is public and mutable, so whoever changes it must
 * also notify the adapter.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView;
import tat.mukhutdinov.musicmanagement.databinding.ItemAlbumStopBinding;

public final class AlbumsAdapter extends RecyclerView.Adapter {

    private final AlbumsTopView viewModelBinding;
    public final List<Album> albums;

    public AlbumsAdapter(AlbumsTopView viewModelBinding) {
        this.viewModelBinding = viewModelBinding;
        // Set in the constructor because RecyclerView rejects this change once an observer is
        // registered. Stable ids let a row's view stay tied to its album when the list is
        // reordered.
        setHasStableIds(true);
        albums = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumViewHolder.Companion companion = AlbumViewHolder.companion;
        AlbumsTopView viewModelBinding = this.viewModelBinding;
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.albums_top_item, parent, false);
        ItemAlbumStopBinding itemBinding = (ItemAlbumStopBinding) binding;
        return new AlbumViewHolder(itemBinding, viewModelBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder albumHolder = (AlbumViewHolder) viewHolder;
        albumHolder.bind(albums.get(position));
    }

    @Override
    public final long getItemId(int position) {
        // The item id is the hash of the album's id, so the same album keeps the same item id at
        // any position.
        return albums.get(position).getId().hashCode();
    }
}
