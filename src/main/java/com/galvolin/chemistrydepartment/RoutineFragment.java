/*
 * Shows a tabbed pager of class routines with one page per academic year label. The fixed yearList
 * is passed to RoutinePagerAdapter to build the pages, and TabLayoutMediator labels each tab from
 * the same list by position, so pages and tab titles stay in step.
 */
package com.galvolin.chemistrydepartment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.galvolin.chemistrydepartment.routine.RoutinePagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public class RoutineFragment extends Fragment {
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private ProgressBar progressBar;
    private List<String> yearList;
    private RoutinePagerAdapter adapter;
    private FirebaseFirestore db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routine, container, false);

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        progressBar = view.findViewById(R.id.progressBar);
        db = FirebaseFirestore.getInstance();

        // Initialize year list
        yearList = new ArrayList<>();
        // Order matters here, because a list index is both a page's year and its tab's text. For
        // example, position 4 gives "Masters" for both the fifth page and the fifth tab.
        yearList.add("1st Year");
        yearList.add("2nd Year");
        yearList.add("3rd Year");
        yearList.add("4th Year");
        yearList.add("Masters");
        yearList.add("Degree");

        // Initialize adapter
        adapter = new RoutinePagerAdapter(this, yearList);
        // The adapter has to be set before attach() below, because TabLayoutMediator.attach()
        // needs an adapter already on the ViewPager2 to create the tabs.
        viewPager.setAdapter(adapter);

        // Setup TabLayout
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(yearList.get(position))
        ).attach();

        return view;
    }
}
