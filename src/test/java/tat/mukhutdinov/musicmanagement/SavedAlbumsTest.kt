/*
 * Tests the Saved albums list against albums stored through AlbumGateway.updateAlbum, the app's
 * own save path. The cases cover newest-first order, opening a saved album, the empty text hiding
 * when an album is stored while the screen is open, and swiping a row away. The swipe is sent as
 * real touch events, then the test checks the toast, the empty list and that both the album and
 * its tracks are gone from the database.
 */
package tat.mukhutdinov.musicmanagement

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao
import tat.mukhutdinov.musicmanagement.album.model.Album
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway
import tat.mukhutdinov.musicmanagement.infrastructure.common.db.DataBase
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image

/** J5 and J6: the saved albums list, and deleting a saved album by swiping it. */
class SavedAlbumsTest : AppTestSupport() {

    /**
     * Read on every use, because each test's Application starts Koin again.
     */
    private val koin get() = GlobalContext.get().koin

    /** Stores an album through the app's own save path: album info with tracks, then Room. */
    private fun save(artist: String, title: String) = runBlocking(Dispatchers.IO) {
        // The gateway fetches the tracks; a 5 ms pause afterwards keeps two saves from sharing a
        // millisecond and tying in the order.
        koin.get<AlbumGateway>().updateAlbum(Album(title, artist, Image("", "", "", ""), 0, emptyList()))
        // Albums are ordered by their creation time in milliseconds.
        Thread.sleep(5)
    }

    /**
     * Counts stored tracks by album id, which is the artist followed directly by the title.
     */
    private fun trackCount(albumId: String): Int = runBlocking(Dispatchers.IO) {
        koin.get<DataBase>().query("SELECT COUNT(*) FROM track WHERE album_id = ?", arrayOf(albumId))
            .use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun savedAlbumsAreListedNewestFirstAndOpen() {
        save("Harbor Lights", "Signal Fires")
        save("The Paper Comets", "Origami Skies")
        // Started after saving, so the first load already finds both albums.
        val activity = startApp()
        val albums = activity.findViewById<RecyclerView>(R.id.albums)!!
        waitUntil("two saved albums") { albums.childCount == 2 }
        // Origami Skies was saved last and is listed first; each row reads as the title, then the
        // artist.
        assertEquals(listOf("Origami Skies", "The Paper Comets", "Signal Fires", "Harbor Lights"), texts(albums))
        assertFalse(texts(activity.window!!.decorView).contains("No saved albums yet"))

        // Row 1 is Signal Fires, the older of the two.
        albums.getChildAt(1).performClick()
        // The tracks list does not exist until the album screen opens, hence the safe call.
        waitUntil("the album screen") { activity.findViewById<RecyclerView>(R.id.tracks)?.childCount == 2 }
        assertEquals(listOf("1", "Flare", "3:03", "2", "Red Over Green", "4:07"), texts(activity.findViewById(R.id.tracks)!!))
    }

    @Test
    fun emptyTextHidesOnceAnAlbumIsStored() {
        val activity = startApp()
        assertTrue(texts(activity.window!!.decorView).contains("No saved albums yet"))
        // Saved while the screen is open: the list must pick up the change without a restart.
        save("Moss & Copper", "Verdigris")
        waitUntil("the stored album") { activity.findViewById<RecyclerView>(R.id.albums)!!.childCount == 1 }
        assertFalse(texts(activity.window!!.decorView).contains("No saved albums yet"))
    }

    @Test
    fun swipedAlbumIsDeletedWithItsTracks() {
        save("Harbor Lights", "Signal Fires")
        // Confirms the tracks are stored before the delete, so the later zero shows they were
        // removed.
        assertEquals(2, trackCount("Harbor LightsSignal Fires"))
        val activity = startApp()
        val albums = activity.findViewById<RecyclerView>(R.id.albums)!!
        waitUntil("the saved album") { albums.childCount == 1 }

        // A right swipe deletes the row.
        swipeRight(albums, 0)
        waitUntil("the deleted toast") { ShadowToast.getTextOfLatestToast() != null }
        // The toast names the deleted album's title.
        assertEquals("Album Signal Fires deleted", ShadowToast.getTextOfLatestToast())
        // The row leaves the list once its remove animation ends, which may be after the empty text shows.
        waitUntil("the empty text and no rows") { texts(activity.window!!.decorView).contains("No saved albums yet") && albums.childCount == 0 }
        // No album is left under that id.
        assertNull(runBlocking(Dispatchers.IO) { koin.get<AlbumDao>().getAlbumById("Harbor LightsSignal Fires") })
        assertEquals(0, trackCount("Harbor LightsSignal Fires"))
    }

    /** Drags a row to the right across the list, as a finger would. */
    private fun swipeRight(list: RecyclerView, row: Int) {
        val item = list.getChildAt(row)
        val y = item.top + item.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, time: Long) {
            // One down time for the whole gesture; the event time advances so the drag has a
            // speed.
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        // Starts 10 px in from the left edge, at the row's vertical middle.
        send(MotionEvent.ACTION_DOWN, 10f, down)
        for (step in 1..10) {
            // Ten moves, each a tenth of the list's width further and 10 ms later; for a width of
            // 400 the x goes 50, 90, and so on up to 410.
            send(MotionEvent.ACTION_MOVE, 10f + list.width * step / 10f, down + step * 10L)
        }
        // Lifted at the full width, 10 ms after the last move.
        send(MotionEvent.ACTION_UP, 10f + list.width, down + 110L)
    }
}
