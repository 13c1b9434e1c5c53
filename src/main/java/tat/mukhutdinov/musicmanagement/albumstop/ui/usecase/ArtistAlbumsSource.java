/*
 * Suspending lookup of an artist's albums by name, with the album list delivered through the
 * continuation.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui.usecase;

import java.util.List;

import kotlin.coroutines.Continuation;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public interface ArtistAlbumsSource {
    Object fetchAlbums(String artistName, Continuation<? super List<Album>> continuation);
}
