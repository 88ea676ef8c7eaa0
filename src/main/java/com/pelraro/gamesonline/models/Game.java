package com.pelraro.gamesonline.models;

/**
 * Gson model for one game, read from its "id" and "name" keys.
 */
public class Game {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
