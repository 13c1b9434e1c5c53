package tat.mukhutdinov.musicmanagement.infrastructure.common.gateway;

import a.b.c_2;

import c.b.f;
import c.b.t;

import tat.mukhutdinov.musicmanagement.album.gateway.AlbumInfoResponse;
import tat.mukhutdinov.musicmanagement.albumstop.gateway.GetTopAlbumsResponse;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.ArtistSearchResponse;

public interface LastFmApi {

    /**
     * Each call picks its Last.fm method through the method value in the path string; the named
     * arguments then carry the artist and album.
     */
    @f(a = "?method=artist.search")
    Object searchArtist(@t(a = "artist") String title, c_2<? super ArtistSearchResponse> continuation);

    @f(a = "?method=album.getinfo")
    Object getAlbumInfo(
        @t(a = "artist") String artistName,
        @t(a = "album") String albumName,
        c_2<? super AlbumInfoResponse> continuation
    );

    @f(a = "?method=artist.gettopalbums")
    Object getTopAlbums(@t(a = "artist") String artistName, c_2<? super GetTopAlbumsResponse> continuation);
}
