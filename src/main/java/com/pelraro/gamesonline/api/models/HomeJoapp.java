/*
 * Holds the Gson-decoded home-screen response: a type string, the item count and a list of
 * CategoryBlockJoapp entries. HomeFragment passes these entries to its adapter. The setters and
 * the full constructor let code build one without Gson.
 */
package com.pelraro.gamesonline.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeJoapp {

    private String type;

    /**
     * Maps the JSON key total_items onto this field.
     */
    @SerializedName("total_items")
    private int totalItems;

    /**
     * CategoryBlockJoapp is not imported, so it lives in this same package.
     */
    private ArrayList<CategoryBlockJoapp> response;

    public HomeJoapp() {
    }

    public HomeJoapp(String type, int totalItems, ArrayList<CategoryBlockJoapp> response) {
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

    public ArrayList<CategoryBlockJoapp> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<CategoryBlockJoapp> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so the output lists each block.
        return "HomeJoapp{" +
                "type='" + type + '\'' +
                ", totalItems=" + totalItems +
                ", response=" + response +
                '}';
    }
}
