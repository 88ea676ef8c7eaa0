/*
 * Holds the Gson-decoded random-games response: a type string, the item count and a list of Game
 * objects. The fields are public, so callers can read or write them directly as well as through
 * the getters and setters.
 */
package com.pelraro.gamesonline.api.models;

import com.google.gson.annotations.SerializedName;
import com.pelraro.gamesonline.models.Game;

import java.util.ArrayList;

public class RandomJoapp {
    /**
     * Public, unlike the matching fields in the sibling response classes.
     */
    public String type;

    @SerializedName("total_items")
    public int totalItems;

    public ArrayList<Game> response;

    public RandomJoapp()
    {}

    public RandomJoapp(String type, int totalItems, ArrayList<Game> response) {
        this.type = type;
        this.totalItems = totalItems;
        this.response = response;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public ArrayList<Game> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<Game> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "RandomJoapp{" +
                "type='" + type + '\'' +
                ", totalItems=" + totalItems +
                ", response=" + response +
                '}';
    }
}
