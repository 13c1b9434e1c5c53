package tat.mukhutdinov.musicmanagement.artistserarch.ui.source;

import a.b.c_2;

import java.util.List;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

public interface ArtistSearchSource {
    Object search(String searchText, c_2<? super List<Artist>> $completion);
}
