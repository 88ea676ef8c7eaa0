/*
 * Starts MainActivity with native graphics against a local GamesApi server, waits for the home
 * list and then the categories list to fill, and saves each screen as a PNG under target/,
 * printing its absolute path. It reuses MainActivityTest's await and rows helpers, so its only
 * failures are their timeouts.
 */
package com.pelraro.gamesonline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import gamesapi.GamesApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (see README): the app under Robolectric, its host, on the games API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // Must be set before setup() starts the activity so the app's requests reach this server.
        System.setProperty("joapp.base_url", new GamesApi().url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.await(() -> !MainActivityTest.rows(activity, R.id.recyclerView_home).isEmpty());
        render(activity, "target/home.png");
        activity.findViewById(R.id.button_categories).performClick();
        MainActivityTest.await(() -> !MainActivityTest.rows(activity, R.id.recyclerView_categories).isEmpty());
        render(activity, "target/categories.png");
    }

    private static void render(Activity activity, String path) throws Exception {
        View window = activity.getWindow().getDecorView();
        // Sized from the decor view that setup() has laid out; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target folder must already exist, since FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(new File(path).getAbsolutePath());
    }
}
