/*
 * Room database base type exposing the album DAO, implemented by DataBase_Impl.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.db;

import androidx.room.RoomDatabase;

import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao;

public abstract class DataBase extends RoomDatabase {

    public abstract AlbumDao getAlbumDao();
}
