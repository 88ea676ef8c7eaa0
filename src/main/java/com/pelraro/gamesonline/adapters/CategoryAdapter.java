/*
 * Binds a list of categories to a RecyclerView by inflating the row layout passed in and writing
 * each category's name into that row's textView_name; the list is read at bind time, so positions
 * come straight from it.
 */
package com.pelraro.gamesonline.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelraro.gamesonline.R;
import com.pelraro.gamesonline.models.Category;

import java.util.ArrayList;

/**
 * Shows each category's name, in the layout it is given.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private ArrayList<Category> categories;
    /**
     * Layout resource id used for every row; it must contain a TextView with id textView_name,
     * because the holder writes the name there.
     */
    private int layout;

    /**
     * A null list, which CategoriesFragment may hand over, shows as an empty list.
     */
    public CategoryAdapter(ArrayList<Category> categories, int layout) {
        this.categories = categories == null ? new ArrayList<Category>() : categories;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself, while
        // passing parent still lets the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(categories.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.textView_name);
        }
    }
}
