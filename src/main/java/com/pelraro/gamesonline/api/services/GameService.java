/*
 * Declares the games API for Retrofit. Each method issues a GET to api-new/ relative to the base
 * URL set in Joapp, and the fixed type query in the path selects the endpoint. Parameters marked
 * with Query are appended as extra query pairs.
 */
package com.pelraro.gamesonline.api.services;

import com.pelraro.gamesonline.api.models.CategoriesJoapp;
import com.pelraro.gamesonline.api.models.CategoryJoapp;
import com.pelraro.gamesonline.api.models.HomeJoapp;
import com.pelraro.gamesonline.api.models.RandomJoapp;
import com.pelraro.gamesonline.models.Game;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameService {

    @GET("api-new/?type=home")
    Call<HomeJoapp> getHome();

    @GET("api-new/?type=random")
    Call<RandomJoapp> getRandom();

    @GET("api-new/?type=categories")
    Call<CategoriesJoapp> getCategories();

    /**
     * Retrofit omits a null Query value, so a null id sends the request without an id pair.
     */
    @GET("api-new/?type=game")
    Call<Game> getGame(@Query("id") Integer id);

    /**
     * Both values are primitives and so are always sent; for example, id 3 and page 2 give
     * api-new/?type=category&id=3&pagination=2.
     */
    @GET("api-new/?type=category")
    Call<CategoryJoapp> getCategory(@Query("id") int id, @Query("pagination") int pagination);
}
