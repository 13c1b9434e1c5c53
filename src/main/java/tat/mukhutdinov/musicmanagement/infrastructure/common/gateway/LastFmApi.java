/*
 * Declares Retrofit GET calls to a remote music API. Each call picks the remote method with a
 * fixed query parameter and sends artist or album names as further query parameters. The
 * Continuation argument makes each one a Kotlin suspending call that delivers the parsed response.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.gateway;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import tat.mukhutdinov.musicmanagement.album.gateway.AlbumInfoResponse;
import tat.mukhutdinov.musicmanagement.albumstop.gateway.GetTopAlbumsResponse;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.ArtistSearchResponse;

public interface LastFmApi {

    @GET("?method=artist.search")
    Object searchArtist(@Query("artist") String title, Continuation<? super ArtistSearchResponse> continuation);

    /**
     * An album is named by both its artist and its title, so both are sent.
     */
    @GET("?method=album.getinfo")
    Object getAlbumInfo(
        @Query("artist") String artistName,
        @Query("album") String albumName,
        Continuation<? super AlbumInfoResponse> continuation
    );

    @GET("?method=artist.gettopalbums")
    Object getTopAlbums(@Query("artist") String artistName, Continuation<? super GetTopAlbumsResponse> continuation);
}
