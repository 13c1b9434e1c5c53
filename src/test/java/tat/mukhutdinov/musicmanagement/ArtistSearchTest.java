package tat.mukhutdinov.musicmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.List;

import lastfm.LastFmStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import tat.mukhutdinov.musicmanagement.infrastructure.ContainerActivity;

/** J1: searching artists on the Artists tab. */
public class ArtistSearchTest extends AppTestSupport {

    static ContainerActivity openArtistsTab() {
        ContainerActivity activity = startApp();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // Runs the tab switch so the query field and list exist before the caller looks them up.
        idle();
        return activity;
    }

    static RecyclerView search(ContainerActivity activity, String query) {
        EditText field = activity.findViewById(R.id.query);
        field.setText(query);
        // Acts as if the keyboard's search key was pressed; the caller waits for the results.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity.findViewById(R.id.artists);
    }

    @Test
    public void searchListsMatchingArtists() {
        ContainerActivity activity = openArtistsTab();
        RecyclerView artists = search(activity, "harbor");
        waitUntil("two artists", () -> artists.getChildCount() == 2);
        List<String> shown = texts(artists);
        // Each row reads as the name, then the listener count with its label.
        assertEquals(List.of("Blue Harbor", "48213 listeners", "Harbor Lights", "15077 listeners"), shown);
    }

    @Test
    public void failedSearchShowsAToastAndKeepsTheList() throws IOException {
        LastFmStandIn going = LastFmStandIn.start(0);
        System.setProperty("lastfm.base.url", going.baseUrl());
        try {
            ContainerActivity activity = openArtistsTab();
            RecyclerView artists = search(activity, "harbor");
            waitUntil("two artists", () -> artists.getChildCount() == 2);
            // Stopped after the first results are shown, so only the second search fails to
            // connect.
            going.stop();
            search(activity, "paper");
            waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
            assertEquals(List.of("Blue Harbor", "48213 listeners", "Harbor Lights", "15077 listeners"), texts(artists));
        } finally {
            going.stop();
            System.setProperty("lastfm.base.url", lastFm.baseUrl());
        }
    }
}
