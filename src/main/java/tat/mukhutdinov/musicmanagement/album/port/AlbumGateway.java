package tat.mukhutdinov.musicmanagement.album.port;

import a.b.c_2;
import a.r;

import androidx.i.g;
import androidx.lifecycle.LiveData;

import java.util.List;

import tat.mukhutdinov.musicmanagement.album.model.Album;

/**
 * Every method except observeAlbums and saveAlbum takes the continuation as its final argument.
 */
public interface AlbumGateway {

    LiveData<g<Album>> observeAlbums();

    Object saveAlbum(Album album);

    Object searchAlbums(String artistName, c_2<? super List<Album>> continuation);

    Object getAlbumInfo(String artist, String album, c_2<? super Album> continuation);

    Object updateAlbum(Album album, c_2<? super r> continuation);

}
