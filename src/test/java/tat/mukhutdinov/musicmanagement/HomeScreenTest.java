/*
 * Starts the app, checks the two tab titles and the empty saved-albums text, then switches to
 * Artists and waits for the header icon to change.
 */
package tat.mukhutdinov.musicmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import tat.mukhutdinov.musicmanagement.infrastructure.ContainerActivity;

/** J0: the app starts on the home screen; the Artists tab shows the search page and its icon. */
public class HomeScreenTest extends AppTestSupport {
    @Test
    public void startsOnHomeAndSwitchesToArtists() {
        ContainerActivity activity = startApp();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("Saved albums", tabs.getTabAt(0).getText().toString());
        assertEquals("Artists", tabs.getTabAt(1).getText().toString());
        // With nothing stored, the Saved albums tab shows its empty text at start.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("No saved albums yet"));

        tabs.getTabAt(1).select();
        ViewPager pager = activity.findViewById(R.id.pager);
        ImageView header = activity.findViewById(R.id.image);
        // The header image is swapped after the tab change, so this waits rather than checks at
        // once.
        waitUntil("the artist icon in the header",
                () -> header.getDrawable() != null && shadowOf(header.getDrawable()).getCreatedFromResId() == R.drawable.artist);
        assertEquals(1, pager.getCurrentItem());
        // The search field of the Artists page is on screen.
        assertTrue(activity.findViewById(R.id.query).isShown());
    }
}
