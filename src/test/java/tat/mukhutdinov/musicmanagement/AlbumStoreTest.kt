package tat.mukhutdinov.musicmanagement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumMapper
import tat.mukhutdinov.musicmanagement.album.model.Album
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway
import tat.mukhutdinov.musicmanagement.infrastructure.common.db.DataBase
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image
import tat.mukhutdinov.musicmanagement.track.model.Track

/** The store that J2 to J4 rest on, through the gateway and DAO the app's Koin modules build. */
class AlbumStoreTest : AppTestSupport() {

    /**
     * Read on every use, because Koin is stopped after each test and started again by the next
     * Application.
     */
    private val koin get() = GlobalContext.get().koin
    /**
     * An image whose four sizes are all empty.
     */
    private val noImage = Image("", "", "", "")

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * A COUNT(*) query always yields exactly one row, so moving to the first row and reading
     * column 0 gives the count.
     */
    private fun count(sql: String, arg: String): Int = io {
        koin.get<DataBase>().query(sql, arrayOf(arg)).use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun savedAlbumIsStoredWithItsTracksUnderArtistAndTitle() {
        // The album is passed with no tracks; the gateway fetches its info, including the tracks,
        // before storing it.
        io { koin.get<AlbumGateway>().updateAlbum(Album("Night Crossing", "Harbor Lights", noImage, 0, emptyList())) }
        // The stored id is the artist followed directly by the title, with no separator: "Harbor
        // Lights" + "Night Crossing".
        val stored = io { koin.get<AlbumDao>().getAlbumById("Harbor LightsNight Crossing") }!!
        assertEquals("Night Crossing", stored.albumEntity.title)
        assertEquals("Harbor Lights", stored.albumEntity.artist)
        // The stored extra-large image is expected to match the large one.
        assertEquals(stored.albumEntity.image.large, stored.albumEntity.image.extraLarge)
        // Tracks are stored with their ranks 1 to 3, in the order Last.fm lists them.
        assertEquals(listOf("Beacon" to 1, "Starboard" to 2, "Tugboat Lullaby" to 3), stored.tracks.map { it.name to it.rank })
    }

    @Test
    fun savingTheSameAlbumTwiceKeepsOne() {
        val album = Album("Signal Fires", "Harbor Lights", noImage, 0, emptyList())
        io { koin.get<AlbumGateway>().updateAlbum(album) }
        io { koin.get<AlbumGateway>().updateAlbum(album) }
        // Two saves leave one album row and two track rows rather than four, so the second save
        // replaces the first instead of adding to it.
        assertEquals(1, count("SELECT COUNT(*) FROM album WHERE artist = ?", "Harbor Lights"))
        assertEquals(2, count("SELECT COUNT(*) FROM track WHERE album_id = ?", "Harbor LightsSignal Fires"))
    }

    @Test
    fun topAlbumsMarkTheStoredOnes() {
        io { koin.get<AlbumGateway>().updateAlbum(Album("Signal Fires", "Harbor Lights", noImage, 0, emptyList())) }
        // The search is by artist name; each result carries isSaved from the store.
        val top = io { koin.get<AlbumGateway>().searchAlbums("Harbor Lights") }
        assertEquals(listOf("Signal Fires" to true, "Night Crossing" to false), top.map { it.title to it.isSaved })
    }

    @Test
    fun storedAlbumWinsOverTheNetwork() {
        val mine = Album("Verdigris", "Moss & Copper", noImage, 7, listOf(Track(0, "Kept Here", 1, 65)))
        // Inserted straight through the DAO, so the stored copy has only the one track given here
        // and never touches the network.
        io { koin.get<AlbumDao>().run { koin.get<AlbumMapper>().toEntity(mine).let { insert(it.albumEntity); insert(*it.tracks.toTypedArray()) } } }
        val shown = io { koin.get<AlbumGateway>().getAlbumInfo("Verdigris", "Moss & Copper") }
        assertEquals(listOf("Kept Here"), shown.tracks.map { it.name })
        // A duration of 65 seconds formats as 1 minute and 5 seconds, with the seconds padded to
        // two digits.
        assertEquals("1:05", shown.tracks[0].durationFormatted)
    }
}
