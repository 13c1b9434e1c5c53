package tat.mukhutdinov.musicmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

import lastfm.LastFmStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import tat.mukhutdinov.musicmanagement.infrastructure.ContainerActivity;

/** J3: saving an album from an artist's top albums. */
public class SaveAlbumTest extends AppTestSupport {

    @Test
    public void savedAlbumIsMarkedAndStaysStored() {
        ContainerActivity activity = AlbumsTopTest.openTopAlbums("harbor", 1);
        RecyclerView albums = AlbumsTopTest.albums(activity, 2);
        // Row 1 is Night Crossing.
        AlbumsTopTest.saveButton(albums, 1).performClick();
        // The button is disabled once the save has finished.
        waitUntil("the saved mark", () -> !AlbumsTopTest.saveButton(albums, 1).isEnabled());
        ImageButton saved = AlbumsTopTest.saveButton(albums, 1);
        assertEquals(R.drawable.ic_done, shadowOf(saved.getDrawable()).getCreatedFromResId());
        // Saving one album leaves the other row's button enabled.
        assertTrue(AlbumsTopTest.saveButton(albums, 0).isEnabled());
        // The saved row, recycled for an album not yet saved, can save again.
        albums.getAdapter().onBindViewHolder(albums.findViewHolderForAdapterPosition(1), 0);
        assertTrue(AlbumsTopTest.saveButton(albums, 1).isEnabled());

        // A new activity of the same app finds the album stored, on the Saved albums tab.
        ContainerActivity restarted = startApp();
        // The albums id here is the Saved albums list on the home screen.
        RecyclerView savedList = restarted.findViewById(R.id.albums);
        waitUntil("the saved album", () -> savedList.getChildCount() == 1);
        // A saved row reads as the title, then the artist.
        assertEquals(List.of("Night Crossing", "Harbor Lights"), texts(savedList));
    }

    @Test
    public void failedSaveShowsTheErrorAndKeepsTheList() throws IOException {
        LastFmStandIn going = LastFmStandIn.start(0);
        System.setProperty("lastfm.base.url", going.baseUrl());
        try {
            ContainerActivity activity = AlbumsTopTest.openTopAlbums("harbor", 1);
            RecyclerView albums = AlbumsTopTest.albums(activity, 2);
            // Stopped after the list loads, so only the save's own request fails.
            going.stop();
            AlbumsTopTest.saveButton(albums, 0).performClick();
            waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(List.of("Signal Fires", "Night Crossing"), texts(albums));
            // The button stays enabled, so the save can be tried again.
            assertTrue(AlbumsTopTest.saveButton(albums, 0).isEnabled());
        } finally {
            going.stop();
            System.setProperty("lastfm.base.url", lastFm.baseUrl());
        }
    }
}
