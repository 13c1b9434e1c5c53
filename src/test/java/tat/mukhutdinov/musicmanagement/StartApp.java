/*
 * Runs as one JUnit test with no assertions: startApp from the shared test support brings up
 * ContainerActivity, whose decor view is read for its texts and then drawn into a bitmap saved as
 * a PNG.
 */
package tat.mukhutdinov.musicmanagement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import tat.mukhutdinov.musicmanagement.infrastructure.ContainerActivity;

/**
 * The README's start command: launches the app under Robolectric against the Last.fm stand-in,
 * prints what the home screen shows and writes target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {
    @Test
    public void start() throws IOException {
        ContainerActivity activity = startApp();
        View root = activity.getWindow().getDecorView();
        System.out.println("Last.fm stand-in: " + lastFm.baseUrl());
        System.out.println("Home screen shows: " + texts(root));
        // The bitmap takes the decor view's laid-out size, and Bitmap.createBitmap throws when
        // either side is zero, so this step needs a view that has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // the target folder does not exist there.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
