/*
 * Declares conversions among the domain Album, the stored AlbumDetails and two response types:
 * AlbumDetails maps to and from Album, AlbumInfoResponse maps to either one, and AlbumResponse
 * maps only to Album.
 */
package tat.mukhutdinov.musicmanagement.album.gateway.dao;

import tat.mukhutdinov.musicmanagement.album.db.AlbumDetails;
import tat.mukhutdinov.musicmanagement.album.gateway.AlbumInfoResponse;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.gateway.AlbumResponse;

public interface AlbumMapper {

    AlbumDetails toEntity(Album album);

    Album toAlbum(AlbumDetails album);

    Album toAlbum(AlbumInfoResponse albumResponse);

    AlbumDetails toEntity(AlbumInfoResponse albumResponse);

    Album toAlbum(AlbumResponse albumResponse);
}
