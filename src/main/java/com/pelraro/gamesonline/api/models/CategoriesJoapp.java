/*
 * Holds the Gson-decoded response of the categories request: a type string, the total item count
 * and the list of categories. The no-arg constructor lets Gson create the object before it fills
 * the fields; the other constructor and the setters are for building one by hand.
 */
package com.pelraro.gamesonline.api.models;

import com.google.gson.annotations.SerializedName;
import com.pelraro.gamesonline.models.Category;

import java.util.ArrayList;

public class CategoriesJoapp
{
    private String type;

    /**
     * Maps the JSON key total_items onto this camel-case field.
     */
    @SerializedName("total_items")
    private int totalItems;

    /**
     * Stays null when the JSON has no response key, because Gson leaves absent fields unset.
     */
    private ArrayList<Category> response;

    public CategoriesJoapp(){}

    public CategoriesJoapp(String type, int totalItems, ArrayList<Category> response) {
        this.type = type;
        this.totalItems = totalItems;
        this.response = response;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public int getTotalItems()
    {
        return totalItems;
    }

    public void setTotalItems(int totalItems)
    {
        this.totalItems = totalItems;
    }

    public ArrayList<Category> getResponse()
    {
        // Returns the stored list itself, so changes a caller makes to it are seen here.
        return response;
    }

    public void setResponse(ArrayList<Category> response)
    {
        this.response = response;
    }

    @Override
    public String toString() {
        return "CategoriesJoapp{" +
                "type='" + type + '\'' +
                ", totalItems=" + totalItems +
                ", response=" + response +
                '}';
    }
}
