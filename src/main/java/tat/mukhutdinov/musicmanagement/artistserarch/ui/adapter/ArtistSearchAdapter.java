/*
 * RecyclerView adapter for artist search results. It inflates each row from the artist_search_item
 * layout through data binding and wraps it in an ArtistSearchViewHolder that shares one
 * ArtistSearchViewModelBinding. It then binds the artist at each position from its public items
 * list. The item count and binding both read that list, so whoever changes it must notify the
 * adapter.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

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

public final class ArtistSearchAdapter extends RecyclerView.Adapter {
    /**
     * Mutable and public: callers fill or replace its contents directly, and positions passed to
     * onBindViewHolder index into it.
     */
    public final List<Artist> items = (List<Artist>) new ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ArtistSearchViewHolder.Companion companion = ArtistSearchViewHolder.Companion;
        ArtistSearchViewModelBinding artistSearchViewModelBinding = viewModelBinding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(artistSearchViewModelBinding, "artistSearchViewModelBinding");
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // as well would add it to the parent twice.
        ArtistItemBinding binding = (ArtistItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.artist_search_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026arch_item, parent, false)");
        return (RecyclerView.ViewHolder) new ArtistSearchViewHolder(binding, artistSearchViewModelBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders here are always ArtistSearchViewHolder, because onCreateViewHolder above only
        // creates those.
        ArtistSearchViewHolder holder = (ArtistSearchViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(items.get(position));
    }

    /**
     * One shared instance handed to every holder, so all rows talk to the same screen model.
     */
    private final ArtistSearchViewModelBinding viewModelBinding;

    public ArtistSearchAdapter(ArtistSearchViewModelBinding artistSearchViewModelBinding) {
        Intrinsics.checkParameterIsNotNull(artistSearchViewModelBinding, "artistSearchViewModelBinding");
        this.viewModelBinding = artistSearchViewModelBinding;
    }
}
