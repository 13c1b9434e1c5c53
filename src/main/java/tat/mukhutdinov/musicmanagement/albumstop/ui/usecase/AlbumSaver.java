/*
 * Suspending save of one album, exposed to Java with an explicit continuation parameter.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public interface AlbumSaver {

    Object saveAlbum(Album album, Continuation<? super Unit> continuation);

}
