/*
 * Suspending search contract in the ui layer: maps search text to a list of artists delivered
 * through the continuation.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui.source;

import kotlin.coroutines.Continuation;

import java.util.List;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

public interface ArtistSearchSource {
    Object search(String searchText, Continuation<? super List<Artist>> $completion);
}
