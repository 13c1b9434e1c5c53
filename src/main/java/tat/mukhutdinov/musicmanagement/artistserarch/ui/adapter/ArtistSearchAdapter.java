package tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter;

import a.e.b.h;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModelBinding;
import tat.mukhutdinov.musicmanagement.databinding.ArtistItemBinding;

/**
 * Shows items in list order. Every row holder shares the one viewModelBinding given to the
 * constructor.
 */
public final class ArtistSearchAdapter extends RecyclerView.a_2 {
    /**
     * The count and each row's binding read this list directly, so a position must still index a
     * live element when it is bound.
     */
    public final List<Artist> items = (List<Artist>) new ArrayList();

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.x a(ViewGroup parent) {
        h.b(parent, "parent");
        ArtistSearchViewHolder.Companion companion = ArtistSearchViewHolder.Companion;
        ArtistSearchViewModelBinding artistSearchViewModelBinding = viewModelBinding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        h.b(parent, "parent");
        h.b(artistSearchViewModelBinding, "artistSearchViewModelBinding");
        // Each row inflates artist_search_item and receives the adapter's shared viewModelBinding.
        ArtistItemBinding binding = (ArtistItemBinding) DataBindingUtil.a(layoutInflater, R.layout.artist_search_item, parent);
        h.a(binding, "DataBindingUtil.inflate(\u2026arch_item, parent, false)");
        return (RecyclerView.x) new ArtistSearchViewHolder(binding, artistSearchViewModelBinding);
    }

    @Override
    public final void a(RecyclerView.x viewHolder, int position) {
        // Holders here are always ArtistSearchViewHolder, because a(ViewGroup) above only creates
        // those.
        ArtistSearchViewHolder holder = (ArtistSearchViewHolder) viewHolder;
        h.b(holder, "holder");
        holder.bind(items.get(position));
    }

    private final ArtistSearchViewModelBinding viewModelBinding;

    public ArtistSearchAdapter(ArtistSearchViewModelBinding artistSearchViewModelBinding) {
        h.b(artistSearchViewModelBinding, "artistSearchViewModelBinding");
        this.viewModelBinding = artistSearchViewModelBinding;
    }
}
