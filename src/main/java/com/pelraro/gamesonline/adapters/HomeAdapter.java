/*
 * Binds home blocks to a RecyclerView, one row per block, inflating the layout passed in; on bind
 * it collects the names of the block's games and writes the block name and the joined game names
 * into the row's two TextViews.
 */
package com.pelraro.gamesonline.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelraro.gamesonline.R;
import com.pelraro.gamesonline.api.models.CategoryBlockJoapp;
import com.pelraro.gamesonline.models.Game;

import java.util.ArrayList;

/**
 * Shows each category block as its name over the names of its games, in the layout it is given.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private ArrayList<CategoryBlockJoapp> blocks;
    /**
     * Row layout id; it must hold TextViews with ids textView_name and textView_games, which the
     * holder looks up once when the row is created.
     */
    private int layout;

    /**
     * A null list, which HomeFragment may hand over, shows as an empty list.
     */
    public HomeAdapter(ArrayList<CategoryBlockJoapp> blocks, int layout) {
        this.blocks = blocks == null ? new ArrayList<CategoryBlockJoapp>() : blocks;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryBlockJoapp block = blocks.get(position);
        // Names keep the games' order, so a block with Desert Rally and Night Drift reads "Desert
        // Rally, Night Drift", and a block with no games leaves the games text empty.
        ArrayList<String> names = new ArrayList<>();
        for (Game game : block.getResponse()) {
            names.add(game.getName());
        }
        holder.name.setText(block.getName());
        holder.games.setText(TextUtils.join(", ", names));
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView games;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.textView_name);
            games = view.findViewById(R.id.textView_games);
        }
    }
}
