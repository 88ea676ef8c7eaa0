/*
 * Shows the category list. On creation it inflates the layout, looks up the list, the progress bar
 * and the error panel, and starts an asynchronous categories request. The view is returned at
 * once. When the request completes, the callback either fills the list through a CategoryAdapter
 * or shows the error panel. Either way it hides the progress bar.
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
import com.pelraro.gamesonline.adapters.CategoryAdapter;
import com.pelraro.gamesonline.api.Joapp;
import com.pelraro.gamesonline.api.models.CategoriesJoapp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesFragment  extends Fragment{

    /**
     * Both the manager and the adapter are created only in the success callback, so they stay null
     * until data arrives.
     */
    private RecyclerView.LayoutManager lm;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView rv;
    private ProgressBar progressBarMain;
    private ConstraintLayout constraintLayoutErrorMessage;

    public CategoriesFragment()
    {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        /*Inflate the layout for this fragment*/
        View view = inflater.inflate(R.layout.fragment_categories, container, false);

        rv = view.findViewById(R.id.recyclerView_categories);
        progressBarMain = view.findViewById(R.id.progressBar_main);
        constraintLayoutErrorMessage = view.findViewById(R.id.constraintLayout_error_message);

        // Creating a Joapp rebuilds the Retrofit instance that all Joapp objects share.
        Joapp joapp = new Joapp();

        // The request runs in the background; on Android, Retrofit runs these callbacks on the
        // main thread, which allows the view changes below.
        joapp.getCategoriesJoapp().enqueue(new Callback<CategoriesJoapp>() {
            @Override
            public void onResponse(Call<CategoriesJoapp> call, Response<CategoriesJoapp> response) {
                CategoriesJoapp body = response.body();

                /*An error response has no body; show the error message instead*/
                if (body == null) {
                    progressBarMain.setVisibility(View.INVISIBLE);
                    constraintLayoutErrorMessage.setVisibility(View.VISIBLE);
                    return;
                }

                // The layout manager is attached only once the data exists, not when the view is
                // created.
                lm = new LinearLayoutManager(CategoriesFragment.this.getActivity());
                rv.setLayoutManager(lm);
                // The adapter receives the decoded list as is; a body without a response key
                // passes null here.
                mAdapter = new CategoryAdapter(body.getResponse(), R.layout.category_item);
                rv.setAdapter(mAdapter);

                // The progress bar is hidden only after the adapter is attached, so the list shows
                // in place of the spinner.
                progressBarMain.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<CategoriesJoapp> call, Throwable t) {
                // Reached when the request or its decoding fails, not when the server returns an
                // error status.
                progressBarMain.setVisibility(View.INVISIBLE);

                constraintLayoutErrorMessage.setVisibility(View.VISIBLE);
            }
        });

        // Returned before the request finishes; the callbacks above update the views later.
        return view;
    }
}
