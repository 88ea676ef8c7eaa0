/*
 * Calls the Joapp client's requests synchronously with execute() against a fresh local GamesApi
 * server for each test, and checks the parsed models: a single game by id, the random selection
 * and the paged category listings.
 */
package com.pelraro.gamesonline.api;

import com.pelraro.gamesonline.api.models.CategoryJoapp;
import com.pelraro.gamesonline.api.models.RandomJoapp;
import com.pelraro.gamesonline.models.Game;

import gamesapi.GamesApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JoappTest {
    private Joapp joapp;

    @Before
    public void setUp() throws IOException {
        // Each test gets a new server on its own port, and the property is set before the client
        // is built.
        System.setProperty("joapp.base_url", new GamesApi().url());
        joapp = new Joapp();
    }

    @Test
    public void getGameGivesTheGameWithThatIdAndNoBodyForAnUnknownId() throws IOException {
        Game game = joapp.getGame(202).execute().body();
        assertEquals(202, game.getId());
        assertEquals("Night Drift", game.getName());

        // An unknown id gets a 404, which Retrofit returns as an unsuccessful Response with a null
        // body rather than throwing.
        Response<Game> unknown = joapp.getGame(999).execute();
        assertEquals(404, unknown.code());
        assertNull(unknown.body());
    }

    @Test
    public void getRandomJoappGivesDifferentGamesOfTheData() throws IOException {
        // The selection is shuffled, so only properties are checked: it is not empty, total_items
        // equals its size, no id appears twice, and each name matches getGame for that id.
        RandomJoapp random = joapp.getRandomJoapp().execute().body();
        assertFalse(random.getResponse().isEmpty());
        assertEquals(random.getResponse().size(), random.getTotalItems());
        Set<Integer> ids = new HashSet<>();
        for (Game game : random.getResponse()) {
            assertTrue(ids.add(game.getId()));
            assertEquals(joapp.getGame(game.getId()).execute().body().getName(), game.getName());
        }
    }

    @Test
    public void getCategoryGivesOnePageOfItsGames() throws IOException {
        // At five games a page the category's seven games split 5 then 2: page 1 holds indices 0
        // to 4 and page 2 holds indices 5 and 6.
        CategoryJoapp first = joapp.getCategory(1, 1).execute().body();
        CategoryJoapp second = joapp.getCategory(1, 2).execute().body();
        for (CategoryJoapp page : Arrays.asList(first, second)) {
            assertEquals(5, page.getPerPage());
            assertEquals(1, page.getCatID());
            assertEquals(7, page.getTotalItems());
        }
        assertEquals(1, first.getPaged());
        assertEquals(2, second.getPaged());
        assertEquals(Arrays.asList("Block Drop", "Tile Swap", "Color Lines", "Word Grid", "Pipe Link"), names(first));
        assertEquals(Arrays.asList("Gem Match", "Maze Run"), names(second));
    }

    private static List<String> names(CategoryJoapp page) {
        List<String> names = new ArrayList<>();
        for (Game game : page.getResponse()) {
            names.add(game.getName());
        }
        return names;
    }
}
