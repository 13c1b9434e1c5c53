/*
 * Compares an old and new album list for DiffUtil. Two rows count as the same album when their ids
 * are equal, and as unchanged only when the whole albums are equal, so an album whose fields
 * change but whose id stays is reported as an update, not as a removal plus an insertion.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public final class AlbumDiffCallback extends DiffUtil.Callback {

    private final List<Album> oldList;
    private final List<Album> newList;


    /**
     * Both lists are held by reference and read by index, so they must not change while a diff
     * runs.
     */
    public AlbumDiffCallback(List<Album> oldList, List<Album> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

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
        return Intrinsics.areEqual(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
