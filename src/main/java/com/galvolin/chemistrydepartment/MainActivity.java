/*
 * Loads the main layout and, on a fresh start only, puts a RoutineFragment into
 * fragment_container, so everything the launcher shows below that container comes from that
 * fragment and its own children.
 */
package com.galvolin.chemistrydepartment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: shows the class routines by year.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A re-created activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new RoutineFragment())
                    .commit();
        }
    }
}
