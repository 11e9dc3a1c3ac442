/*
 * Shows the routines for one year in a list. newInstance stores the year in the fragment
 * arguments, onCreate reads it back, and onCreateView builds an empty list, binds a RoutineAdapter
 * to it and starts one Firestore query on the "routines" collection filtered by that year.
 * loadRoutines refills that same list and then notifies the adapter, and it shows the progress bar
 * while the query runs.
 */
package com.galvolin.chemistrydepartment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolin.chemistrydepartment.routine.Routine;
import com.galvolin.chemistrydepartment.routine.RoutineAdapter;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public class YearRoutineFragment extends Fragment {
    private String year;
    private RecyclerView recyclerView;
    private RoutineAdapter adapter;
    private List<Routine> routineList;
    private FirebaseFirestore db;
    private ProgressBar progressBar;

    /**
     * The year goes into the arguments bundle rather than a constructor because the system
     * recreates fragments through the no-argument constructor and restores only their arguments.
     */
    public static YearRoutineFragment newInstance(String year) {
        YearRoutineFragment fragment = new YearRoutineFragment();
        Bundle args = new Bundle();
        args.putString("year", year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments the year stays null, and the query then runs with a null year.
            year = getArguments().getString("year");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_year_routine, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        
        // Initialize the list and adapter
        routineList = new ArrayList<>();
        // The list passed here is the same one that loadRoutines clears and refills before calling
        // notifyDataSetChanged.
        adapter = new RoutineAdapter(routineList);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        
        db = FirebaseFirestore.getInstance();
        // A query is started each time the view is created, with a fresh empty list.
        loadRoutines();

        return view;
    }

    private void loadRoutines() {
        progressBar.setVisibility(View.VISIBLE);
        
        // Query to get routines for this year
        db.collection("routines")
            .whereEqualTo("year", year)
            .get()
            .addOnCompleteListener(task -> {
                // Runs on both success and failure, so the progress bar is hidden in either case.
                progressBar.setVisibility(View.GONE);
                if (task.isSuccessful()) {
                    // Clearing first means a repeated load replaces the entries instead of
                    // appending duplicates.
                    routineList.clear();
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        Routine routine = document.toObject(Routine.class);
                        // setId stores the document ID on the object.
                        routine.setId(document.getId());
                        routineList.add(routine);
                    }
                    adapter.notifyDataSetChanged();
                } else if (getContext() != null) {
                    Toast.makeText(getContext(), 
                        "Error loading routines: " + task.getException().getMessage(), 
                        Toast.LENGTH_LONG).show();
                }
            });
    }
}
