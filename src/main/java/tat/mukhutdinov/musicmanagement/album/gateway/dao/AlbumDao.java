/*
 * Abstract storage contract for albums: insert albums or tracks, delete albums, load one album
 * with its tracks by key, and expose all albums as a paged DataSource factory. RoomAlbumDao
 * implements it over Room.
 */
package tat.mukhutdinov.musicmanagement.album.gateway.dao;

import androidx.paging.DataSource;

import tat.mukhutdinov.musicmanagement.album.db.AlbumDetails;
import tat.mukhutdinov.musicmanagement.album.db.AlbumEntity;
import tat.mukhutdinov.musicmanagement.track.model2.TrackEntity;

public abstract class AlbumDao {

    public abstract void insert(AlbumEntity... albums);

    public abstract void insert(TrackEntity... tracks);

    public abstract void delete(AlbumEntity... album);

    public abstract AlbumDetails getAlbumById(String searchKey);

    public abstract DataSource.Factory<Integer, AlbumDetails> getAlbums();

}
