/*
 * Serves albums to the album port by combining a local DAO with the remote lastFmApi client,
 * converting both sources through the mapper. Paged local listings and remote search results both
 * set each album's isSaved flag by looking its id up in the DAO. Album details are read from the
 * DAO first and fetched remotely only when absent, while updateAlbum fetches remote details and
 * writes the album row and its tracks.
 */
package tat.mukhutdinov.musicmanagement.album.gateway

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumMapper
import tat.mukhutdinov.musicmanagement.album.model.Album
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.LastFmApi

class AlbumBoundGateway(
    private val albumDao: AlbumDao,
    private val lastFmApi: LastFmApi,
    private val converter: AlbumMapper
) : AlbumGateway {

    /**
     * Placeholders are on and the max size is unbounded, so pages loaded in 20-item chunks with a
     * 10-item prefetch are never dropped.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPageSize(20)
        .setPrefetchDistance(10)
        .setMaxSize(Int.MAX_VALUE)
        .setInitialLoadSizeHint(20)
        .build()

    override fun observeAlbums(): LiveData<PagedList<Album>> {
        val dataSourceFactory = albumDao.getAlbums()
            .map(converter::toAlbum)
            .map { album -> album.copy(isSaved = albumDao.getAlbumById(album.id) != null) }
        return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    override suspend fun searchAlbums(artist: String): List<Album> {
        val albuns = lastFmApi.getTopAlbums(artist).run { topAlbums.albums.map(converter::toAlbum) }
        return albuns
            .map { it.copy(isSaved = albumDao.getAlbumById(it.id) != null) }
    }

    override suspend fun getAlbumInfo(title: String, artist: String): Album {
        // Stored albums are keyed by artist followed by title
        val albumDetails = albumDao.getAlbumById(artist + title)
        return if (albumDetails != null) {
            converter.toAlbum(albumDetails)
        } else {
            // A local miss falls through to the network, and any API exception propagates to the
            // caller.
            val album = lastFmApi.getAlbumInfo(artist, title)
            converter.toAlbum(album)
        }
    }

    override fun saveAlbum(album: Album): Any {
        albumDao.delete(converter.toEntity(album).albumEntity)
        return Unit
    }

    override suspend fun updateAlbum(album: Album) {
        val albumDetails = converter.toEntity(lastFmApi.getAlbumInfo(album.artist, album.title))
        with(albumDao) {
            insert(albumDetails.albumEntity)
            // The tracks are spread as varargs and inserted after the album row.
            insert(*albumDetails.tracks.toTypedArray())
        }
    }
}
