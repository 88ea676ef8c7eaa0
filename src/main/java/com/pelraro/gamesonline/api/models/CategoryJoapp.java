/*
 * Holds one page of a category's games as decoded by Gson: the category id, the page size, the
 * page number, the total count and that page's games. Three JSON keys are snake_case and are
 * mapped through SerializedName. The paged field has no annotation, so its field name must match
 * the JSON key exactly.
 */
package com.pelraro.gamesonline.api.models;

import com.google.gson.annotations.SerializedName;
import com.pelraro.gamesonline.models.Game;

import java.util.ArrayList;

public class CategoryJoapp {

    private String type;

    /**
     * Filled from per_page, the number of games per page.
     */
    @SerializedName("per_page")
    private int perPage;

    /**
     * Has no SerializedName, so renaming this field would stop Gson from filling it.
     */
    private int paged;

    /**
     * Filled from the JSON key cat_id.
     */
    @SerializedName("cat_id")
    private int catID;

    @SerializedName("total_items")
    private int totalItems;

    /**
     * Only this page's games; totalItems gives the full count across pages.
     */
    private ArrayList<Game> response;

    public CategoryJoapp() {
    }

    public CategoryJoapp(String type, int perPage, int paged, int catID, int totalItems, ArrayList<Game> response) {
        this.type = type;
        this.perPage = perPage;
        this.paged = paged;
        this.catID = catID;
        this.totalItems = totalItems;
        this.response = response;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getPaged() {
        return paged;
    }

    public void setPaged(int paged) {
        this.paged = paged;
    }

    public int getCatID() {
        return catID;
    }

    public void setCatID(int catID) {
        this.catID = catID;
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
}
