/*
 * Runs MainActivity under Robolectric against a local GamesApi server, whose base URL goes into
 * the joapp.base_url property before each activity is built, and checks what the lists, the
 * progress bar and the error view show. Answers reach the views only when the main looper runs, so
 * every check polls through await. The rows helper reads the laid-out RecyclerView children as
 * text, and both helpers are also used by Launch.
 */
package com.pelraro.gamesonline;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import gamesapi.GamesApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private GamesApi api;

    @Before
    public void setUp() throws Exception {
        api = new GamesApi();
        // Each test gets a new server on its own port, and the failure test overrides this value
        // inside its loop.
        System.setProperty("joapp.base_url", api.url());
    }

    @Test
    public void opensOnHomeBlocksAndSwitchesToCategories() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for exactly three rows, one per block served; the expected strings follow the
        // "name: games" format that rows builds.
        await(() -> rows(activity, R.id.recyclerView_home).size() == 3);
        assertEquals(Arrays.asList(
                "Puzzle: Block Drop, Tile Swap, Color Lines, Word Grid, Pipe Link, Gem Match, Maze Run",
                "Racing: Desert Rally, Night Drift",
                "Sports: Penalty Kick, Table Tennis, Mini Golf"), rows(activity, R.id.recyclerView_home));
        // Once the list has loaded, the progress bar must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar_main).getVisibility());

        activity.findViewById(R.id.button_categories).performClick();
        await(() -> rows(activity, R.id.recyclerView_categories).size() == 3);
        assertEquals(Arrays.asList("Puzzle", "Racing", "Sports"), rows(activity, R.id.recyclerView_categories));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar_main).getVisibility());
    }

    @Test
    public void bothScreensShowTheErrorOnAFailedRequestAndOnAnErrorAnswer() throws Exception {
        // Binds a free port and closes it at once, so connecting there is refused and the request
        // fails without any answer.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The first URL fails to connect; the second reaches the server but under a path other
        // than /api-new/, which it answers with 404.
        for (String url : new String[] {"http://127.0.0.1:" + closedPort + "/", api.url() + "missing/"}) {
            System.setProperty("joapp.base_url", url);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> showsError(activity));
            activity.findViewById(R.id.button_categories).performClick();
            // Runs the pending fragment transaction so the categories screen is in place before
            // the checks below.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.findViewById(R.id.recyclerView_categories));
            await(() -> showsError(activity));
        }
    }

    private static boolean showsError(Activity activity) {
        return activity.findViewById(R.id.progressBar_main).getVisibility() == View.INVISIBLE
                && activity.findViewById(R.id.constraintLayout_error_message).getVisibility() == View.VISIBLE;
    }

    /** Idles the main looper, where Retrofit posts its callbacks, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries 10 ms apart, roughly five seconds, before the final assert fails the
        // test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the rows that a list shows: a row's name, then its games' names if it has them. */
    static List<String> rows(Activity activity, int list) {
        RecyclerView recyclerView = activity.findViewById(list);
        List<String> rows = new ArrayList<>();
        // A list that is not in the current layout gives no rows instead of an exception.
        for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            TextView games = row.findViewById(R.id.textView_games);
            // Rows without a textView_games view give just the name, such as "Racing"; with it
            // they give "Racing: Desert Rally, Night Drift". Only children the RecyclerView has
            // laid out are read.
            rows.add(((TextView) row.findViewById(R.id.textView_name)).getText() + (games == null ? "" : ": " + games.getText()));
        }
        return rows;
    }
}
