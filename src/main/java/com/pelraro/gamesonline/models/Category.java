package com.pelraro.gamesonline.models;

/**
 * Gson model for one category, read from its "id" and "name" keys.
 */
public class Category {

    private int id;

    private String name;

    public String getName() {
        return name;
    }
}
