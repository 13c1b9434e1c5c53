package tat.mukhutdinov.musicmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.dsl.ModuleKt;
import org.robolectric.shadows.ShadowToast;

import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource;
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.home.ui.HomeFragmentDirections;
import tat.mukhutdinov.musicmanagement.infrastructure.ContainerActivity;
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image;

/** J2: an artist's top albums. */
public class AlbumsTopTest extends AppTestSupport {

    /** Searches the artist on the Artists tab and taps it, as a user would. */
    static ContainerActivity openTopAlbums(String query, int row) {
        ContainerActivity activity = ArtistSearchTest.openArtistsTab();
        RecyclerView artists = ArtistSearchTest.search(activity, query);
        // The tapped row must already exist, so the wait is for more children than the row index.
        waitUntil("artists", () -> artists.getChildCount() > row);
        artists.getChildAt(row).performClick();
        // The albums list appears only once navigation to the top albums screen is done.
        waitUntil("the albums top screen", () -> activity.findViewById(R.id.albums) != null);
        return activity;
    }

    static RecyclerView albums(ContainerActivity activity, int count) {
        RecyclerView albums = activity.findViewById(R.id.albums);
        // Waits for an exact count, so a caller that expects the wrong number times out instead of
        // going on with a half-filled list.
        waitUntil(count + " albums", () -> albums.getChildCount() == count);
        return albums;
    }

    @Test
    public void tappedArtistShowsItsAlbumsByPlayCount() {
        ContainerActivity activity = openTopAlbums("harbor", 1);
        RecyclerView albums = albums(activity, 2);
        List<String> texts = texts(activity.findViewById(R.id.toolbar));
        // The toolbar shows only the artist's name.
        assertEquals(List.of("Harbor Lights"), texts);
        // Albums come in descending play count: Signal Fires before Night Crossing.
        assertEquals(List.of("Signal Fires", "Night Crossing"), texts(albums));
        ImageButton save = saveButton(albums, 0);
        assertTrue(save.isEnabled());
        // An album not yet saved shows the download icon and can be tapped.
        assertEquals(R.drawable.ic_file_download, shadowOf(save.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void artistWithoutAlbumsShowsTheEmptyText() {
        ContainerActivity activity = openTopAlbums("quiet", 0);
        waitUntil("the empty text", () -> texts(activity.getWindow().getDecorView()).contains("No albums found"));
        // The empty text shows in place of rows, not beside them.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.albums)).getChildCount());
    }

    @Test
    public void failedLoadShowsTheError() {
        ContainerActivity activity = startApp();
        Artist unknown = new Artist("", "Nobody Known", 0, new Image("", "", "", ""));
        Navigation.findNavController(activity, R.id.nav_host).navigate(HomeFragmentDirections.toAlbumsTopAction(unknown));
        waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("400"));
        // The loading view must be hidden again once the load has failed.
        assertFalse(activity.findViewById(R.id.loading).isShown());
    }

    @Test
    public void failedLoadWithoutAMessageShowsTheError() {
        ContainerActivity activity = startApp();
        // The module is created with override set, so this factory replaces the app's
        // ArtistAlbumsSource for the rest of the test; Koin is stopped afterwards, which drops it.
        GlobalContextKt.loadKoinModules(ModuleKt.module(false, true, module -> {
            BeanDefinition<ArtistAlbumsSource> failing = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArtistAlbumsSource.class));
            // From Java, the suspend function is written as a method that takes the continuation
            // as an extra argument; this one throws before it suspends.
            failing.setDefinition((scope, parameters) -> (ArtistAlbumsSource) (artist, continuation) -> {
                throw new IllegalStateException();
            });
            // A factory gives a new instance on every get, as the screen resolves its source when
            // it opens.
            failing.setKind(Kind.Factory);
            module.declareDefinition(failing, new Options(false, true));
            return Unit.INSTANCE;
        }));
        Artist artist = new Artist("", "Harbor Lights", 0, new Image("", "", "", ""));
        Navigation.findNavController(activity, R.id.nav_host).navigate(HomeFragmentDirections.toAlbumsTopAction(artist));
        waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        // The exception has no message, so the toast shows its toString(), which for a Throwable
        // with no message is just the class name.
        assertEquals("java.lang.IllegalStateException", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarButtonGoesBack() {
        // Row 0 for "harbor" is Blue Harbor, which has three top albums.
        ContainerActivity activity = openTopAlbums("harbor", 0);
        albums(activity, 3);
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's first child is its navigation button.
        toolbar.getChildAt(0).performClick();
        waitUntil("the home screen", () -> activity.findViewById(R.id.tabs) != null);
    }

    /**
     * Looks only at direct children of the row; an ImageButton nested deeper would not be found.
     */
    static ImageButton saveButton(RecyclerView albums, int row) {
        ViewGroup item = (ViewGroup) albums.getChildAt(row);
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            if (child instanceof ImageButton) {
                return (ImageButton) child;
            }
        }
        throw new AssertionError("no save button");
    }
}
