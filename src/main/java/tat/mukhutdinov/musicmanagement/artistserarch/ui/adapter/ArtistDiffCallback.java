/*
 * Tells RecyclerView's DiffUtil how two artist lists differ, so that list updates animate only the
 * rows that changed. Both lists are fixed at construction and must not be null.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

public final class ArtistDiffCallback extends DiffUtil.Callback {
    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        // Two rows count as the same artist when their ids are equal; Intrinsics.areEqual is
        // null-safe, so two null ids also match.
        return Intrinsics.areEqual((Object) oldList.get(oldItemPosition).getId(), (Object) newList.get(newItemPosition).getId());
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents are compared with Artist.equals, so DiffUtil only rebinds a row when that
        // comparison reports a difference.
        return Intrinsics.areEqual((Artist) oldList.get(oldItemPosition), (Artist) newList.get(newItemPosition));
    }

    private final List<Artist> oldList;
    private final List<Artist> newList;

    public ArtistDiffCallback(List<Artist> oldList, List<Artist> newList) {
        super();
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }
}
