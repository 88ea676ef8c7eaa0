/*
 * Shows the home screen as a vertical list of category blocks. onCreateView inflates the layout,
 * keeps references to the list, the spinner and the error panel, and starts an asynchronous home
 * request. On success the blocks go to a HomeAdapter that uses the category_block row layout. A
 * failure or an empty body shows the error panel instead. The spinner is hidden in every outcome.
 */
package com.pelraro.gamesonline.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.pelraro.gamesonline.R;
import com.pelraro.gamesonline.adapters.HomeAdapter;
import com.pelraro.gamesonline.api.Joapp;
import com.pelraro.gamesonline.api.models.HomeJoapp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment
{

    /**
     * Looked up once per created view; the callback below writes to these same references.
     */
    private RecyclerView rv;
    private RecyclerView.LayoutManager lm;
    private RecyclerView.Adapter mAdapter;
    private ProgressBar progressBarMain;
    private ConstraintLayout constraintLayoutErrorMessage;

    public HomeFragment(){}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        /*Inflate the layout for this fragment*/
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        rv = view.findViewById(R.id.recyclerView_home);
        progressBarMain = view.findViewById(R.id.progressBar_main);
        constraintLayoutErrorMessage = view.findViewById(R.id.constraintLayout_error_message);

        // Each view creation builds a new Joapp and so replaces the shared Retrofit instance.
        Joapp joapp = new Joapp();

        // Retrofit delivers the callback on the Android main thread, so the views can be changed
        // directly.
        joapp.getHomeJoapp().enqueue(new Callback<HomeJoapp>() {
            @Override
            public void onResponse(Call<HomeJoapp> call, Response<HomeJoapp> response) {
                HomeJoapp body = response.body();

                /*An error response has no body; show the error message instead*/
                if (body == null) {
                    progressBarMain.setVisibility(View.INVISIBLE);
                    constraintLayoutErrorMessage.setVisibility(View.VISIBLE);
                    return;
                }

                // HomeFragment.this is needed because plain this inside the callback is the
                // anonymous Callback.
                lm = new LinearLayoutManager(HomeFragment.this.getActivity());
                rv.setLayoutManager(lm);
                // Each list entry is one category block, and its rows use the category_block
                // layout.
                mAdapter = new HomeAdapter(body.getResponse(), R.layout.category_block);
                rv.setAdapter(mAdapter);

                // Runs only after a non-null body has been bound to the list.
                progressBarMain.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<HomeJoapp> call, Throwable t) {
                // Covers network and decoding errors; an HTTP error status goes to onResponse with
                // a null body instead.
                progressBarMain.setVisibility(View.INVISIBLE);

                constraintLayoutErrorMessage.setVisibility(View.VISIBLE);
            }
        });

        // The view is handed back at once, while the request may still be running.
        return view;
    }
}
