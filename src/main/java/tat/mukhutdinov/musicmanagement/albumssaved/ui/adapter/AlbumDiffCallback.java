/*
 * Tells DiffUtil how to compare albums when a new list arrives: the same id means the same row,
 * and full equality decides whether that row needs rebinding.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public final class AlbumDiffCallback extends DiffUtil.ItemCallback<Album> {

    @Override
    public boolean areItemsTheSame(Album oldItem, Album newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Album oldItem, Album newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Relies on Album.equals, so an album whose id matches but whose compared fields differ is
        // rebound as changed rather than replaced.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
