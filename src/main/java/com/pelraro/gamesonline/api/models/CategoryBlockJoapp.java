package com.pelraro.gamesonline.api.models;

import com.google.gson.annotations.SerializedName;
import com.pelraro.gamesonline.models.Game;

import java.util.ArrayList;

/**
 * Gson model for one block of the home response: a category and its games.
 */
public class CategoryBlockJoapp {

    /**
     * Mapped from "cat_id".
     */
    @SerializedName("cat_id")
    private int catID;

    private String name;

    /**
     * The games of this category.
     */
    private ArrayList<Game> response;

    public String getName() {
        return name;
    }

    public ArrayList<Game> getResponse() {
        return response;
    }
}
