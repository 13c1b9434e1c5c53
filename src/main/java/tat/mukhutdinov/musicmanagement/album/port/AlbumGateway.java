/*
 * Declares the album operations the app relies on: an observable paged album list, saving an
 * album, searching by artist name, fetching one album's info and updating an album. Methods that
 * take a Continuation follow Kotlin's suspend-function convention.
 */
package tat.mukhutdinov.musicmanagement.album.port;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.List;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public interface AlbumGateway {

    LiveData<PagedList<Album>> observeAlbums();

    Object saveAlbum(Album album);

    Object searchAlbums(String artistName, Continuation<? super List<Album>> continuation);

    Object getAlbumInfo(String artist, String album, Continuation<? super Album> continuation);

    Object updateAlbum(Album album, Continuation<? super Unit> continuation);

}
