/*
 * Suspending lookup of one album by artist and album name, where the Continuation parameter
 * carries the Kotlin coroutine's result.
 */
package tat.mukhutdinov.musicmanagement.album.ui.boundary;

import kotlin.coroutines.Continuation;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public interface AlbumRepository {
    Object fetchAlbum(String artistName, String albumName, Continuation<? super Album> continuation);
}
