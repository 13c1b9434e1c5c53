package tat.mukhutdinov.musicmanagement;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.squareup.picasso.PicassoProvider;

import lastfm.LastFmStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tat.mukhutdinov.musicmanagement.infrastructure.ContainerActivity;

/**
 * Starts the app as Android does (the manifest's Application, then the launcher activity) against
 * the Last.fm stand-in, and stops Koin after each test so the next Application can start it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static LastFmStandIn lastFm;
    /**
     * The activity most recently started, which drawFrame draws; null until the first startApp.
     */
    private static ContainerActivity activity;

    @BeforeClass
    public static void startLastFm() throws IOException {
        // Started only once per JVM, however many test classes run.
        if (lastFm == null) {
            lastFm = LastFmStandIn.start(0);
        }
        System.setProperty("lastfm.base.url", lastFm.baseUrl());
    }

    @After
    public void stopKoin() {
        // Koin refuses to start twice, so without this the next test's Application would fail in
        // startKoin.
        GlobalContextKt.stopKoin();
    }

    protected static ContainerActivity startApp() {
        // Android creates the manifest's content providers at process start; Robolectric leaves
        // that to the test. Picasso takes its context from its provider.
        Robolectric.setupContentProvider(PicassoProvider.class, "tat.mukhutdinov.musicmanagement.com.squareup.picasso");
        // setup() runs the activity through create, start, resume and the first layout.
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        idle();
        activity = controller.get();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background work runs on real threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass moves the looper clock on by 50 ms, so posted delays and animations on the
            // main thread run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawFrame();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for " + what);
            }
            try {
                // Gives real background threads time to post their results before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Draws the window as the screen would, which runs scrolls and animations on. */
    private static void drawFrame() {
        View root = activity == null ? null : activity.getWindow().getDecorView();
        // Before the first layout the root has no size, and a bitmap of zero width or height
        // cannot be created.
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with all of its children, even those that
        // are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so hidden or unset labels do not shift the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, parents before children, in child order: that is the layout order the
        // assertions rely on.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
