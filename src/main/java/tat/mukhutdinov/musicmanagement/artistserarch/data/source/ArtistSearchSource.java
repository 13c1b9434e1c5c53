package tat.mukhutdinov.musicmanagement.artistserarch.data.source;

import a.b.c_2;

import java.util.List;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

/**
 * The List<Artist> result is typed only through $completion; the return value is a plain Object.
 */
public interface ArtistSearchSource {
    Object search(String searchText, c_2<? super List<Artist>> $completion);
}
