package tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter;

import a.e.b.h;

import androidx.recyclerview.widget.g;

import java.util.List;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

/**
 * Diffs two artist lists. Both lists are kept as passed in, so neither should change while the
 * diff runs.
 */
public final class ArtistDiffCallback extends g.a_2 {
    @Override
    public final int a() {
        return oldList.size();
    }

    @Override
    public final int b() {
        return newList.size();
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {

        // Rows count as the same item when their ids match, even if other fields differ.
        return h.a((Object) oldList.get(oldItemPosition).getId(), (Object) newList.get(newItemPosition).getId());
    }

    @Override
    public final boolean c(int oldItemPosition, int newItemPosition) {
        // The contents check passes whole Artist objects, not just ids.
        return h.a((Artist) oldList.get(oldItemPosition), (Artist) newList.get(newItemPosition));
    }

    private final List<Artist> oldList;
    private final List<Artist> newList;

    public ArtistDiffCallback(List<Artist> oldList, List<Artist> newList) {
        super();
        h.b(oldList, "oldList");
        h.b(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }
}
