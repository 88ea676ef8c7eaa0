/*
 * Wraps a Retrofit client for the games API and hands out request objects for its endpoints. The
 * constructor builds the Retrofit instance, and each public getter creates a GameService proxy
 * from it and returns an unexecuted Call. The caller must enqueue or execute that Call. The
 * Retrofit instance is static, so all Joapp objects share it.
 */
package com.pelraro.gamesonline.api;

import com.pelraro.gamesonline.api.models.CategoriesJoapp;
import com.pelraro.gamesonline.api.models.CategoryJoapp;
import com.pelraro.gamesonline.api.models.HomeJoapp;
import com.pelraro.gamesonline.api.models.RandomJoapp;
import com.pelraro.gamesonline.api.services.GameService;
import com.pelraro.gamesonline.models.Game;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Joapp {
    private static final String BASE_URL = "https://games-api.example";
    /**
     * Shared by every instance; each constructor call replaces it with a freshly built one.
     */
    private static Retrofit retrofit;

    public Joapp()
    {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("joapp.base_url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private GameService gameService()
    {
        // Builds a new service proxy on every request instead of caching one.
        return retrofit.create(GameService.class);
    }

    public Call<Game> getGame(int id)
    {
        return gameService().getGame(id);
    }

    public Call<CategoriesJoapp> getCategoriesJoapp()
    {
        return gameService().getCategories();
    }

    public Call<HomeJoapp> getHomeJoapp()
    {
        return gameService().getHome();
    }

    public Call<RandomJoapp> getRandomJoapp()
    {
        return gameService().getRandom();
    }

    public Call<CategoryJoapp> getCategory(int id, int pagination)
    {
        // The id and pagination values are sent as query parameters of the category request.
        return gameService().getCategory(id, pagination);
    }
}
