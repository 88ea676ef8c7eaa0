/*
 * Puts a new Home or Categories fragment into the one container on each button click, replacing
 * whatever fragment was there.
 */
package com.pelraro.gamesonline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelraro.gamesonline.fragments.CategoriesFragment;
import com.pelraro.gamesonline.fragments.HomeFragment;

/**
 * Launcher: a Home and a Categories button over one container, which opens on the Home screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button_home).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.button_categories).setOnClickListener(v -> show(new CategoriesFragment()));
        // Only on a first start: after a recreation the fragment manager restores the fragment
        // that was showing, and showing Home here would replace it.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
