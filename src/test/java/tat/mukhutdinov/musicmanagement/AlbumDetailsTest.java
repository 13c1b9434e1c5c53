/*
 * Opens an album from the top albums of the second artist found for "harbor", checks its numbered
 * tracks and title, then checks that the toolbar takes its colour from the cover and that its back
 * button returns to the list.
 */
package tat.mukhutdinov.musicmanagement;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import tat.mukhutdinov.musicmanagement.infrastructure.ContainerActivity;

/** J4: an album's details, opened from an artist's top albums. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumDetailsTest extends AppTestSupport {

    @Test
    public void topAlbumShowsItsTracksAndTakesTheCoverColour() {
        ContainerActivity activity = AlbumsTopTest.openTopAlbums("harbor", 1);
        RecyclerView albums = AlbumsTopTest.albums(activity, 2);
        // Row 0 is Signal Fires.
        albums.getChildAt(0).performClick();
        waitUntil("the album screen", () -> activity.findViewById(R.id.tracks) != null);
        RecyclerView tracks = activity.findViewById(R.id.tracks);
        waitUntil("two tracks", () -> tracks.getChildCount() == 2);
        // Each track row reads as rank, name, then the duration as minutes:seconds.
        assertEquals(List.of("1", "Flare", "3:03", "2", "Red Over Green", "4:07"), texts(tracks));

        // The collapsing toolbar sits in the first child of the list's parent, not under the
        // activity's own toolbar id.
        ViewGroup toolbar = (ViewGroup) ((ViewGroup) tracks.getParent()).getChildAt(0).findViewById(R.id.collapsingToolbar);
        assertEquals(List.of("Signal Fires"), texts(toolbar));
        // The cover is a solid #f4511e square: its vibrant swatch colours the toolbar.
        Bitmap cover = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.rgb(0xf4, 0x51, 0x1e));
        // The expected colour is computed by the same Palette call on a bitmap of the same solid
        // colour, so the test needs no hard-coded swatch value; 0 is the fallback if no vibrant
        // swatch is found.
        int vibrant = Palette.from(cover).generate().getVibrantColor(0);
        waitUntil("the cover colour", () -> {
            // The third child of the collapsing toolbar is the bar that gets the colour; it is
            // replaced when the image loads, so it is looked up again on every check.
            ViewGroup bar = (ViewGroup) toolbar.getChildAt(2);
            return bar.getBackground() instanceof ColorDrawable && ((ColorDrawable) bar.getBackground()).getColor() == vibrant;
        });

        ((ViewGroup) toolbar.getChildAt(2)).getChildAt(0).performClick();
        // Back means the tracks list is gone and the albums list is there again.
        waitUntil("the top albums again", () -> activity.findViewById(R.id.tracks) == null
                && activity.findViewById(R.id.albums) != null);
    }
}
