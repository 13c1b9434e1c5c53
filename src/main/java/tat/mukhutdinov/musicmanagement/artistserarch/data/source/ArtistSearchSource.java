/*
 * Contract for a suspending artist search: given the search text, it produces a list of artists
 * through the trailing continuation, following Kotlin's coroutine calling convention.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.data.source;

import kotlin.coroutines.Continuation;

import java.util.List;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

public interface ArtistSearchSource {
    Object search(String searchText, Continuation<? super List<Artist>> $completion);
}
