/*
 * Binds routines to rows of item_routine, each showing day, time, subject, teacher and room
 * exactly as stored, with no formatting. The adapter keeps the list it was handed, not a copy, and
 * reads its size on every getItemCount call, so additions the host makes to that list show once
 * the RecyclerView is told to rebind.
 */
package com.galvolin.chemistrydepartment.routine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolin.chemistrydepartment.R;

import java.util.List;

/**
 * Shows the host's own routine list, which the host fills in place.
 */
public class RoutineAdapter extends RecyclerView.Adapter<RoutineAdapter.RoutineViewHolder> {
    private final List<Routine> routineList;

    public RoutineAdapter(List<Routine> routineList) {
        this.routineList = routineList;
    }

    @NonNull
    @Override
    public RoutineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_routine, parent, false);
        return new RoutineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoutineViewHolder holder, int position) {
        // Position indexes straight into the list. The strings are passed to the text views as
        // they are, so a field that is null shows as empty text.
        Routine routine = routineList.get(position);
        holder.tvDay.setText(routine.getDay());
        holder.tvTime.setText(routine.getTime());
        holder.tvSubject.setText(routine.getSubject());
        holder.tvTeacher.setText(routine.getTeacher());
        holder.tvRoom.setText(routine.getRoom());
    }

    @Override
    public int getItemCount() {
        return routineList.size();
    }

    /**
     * Finds the five text views once per inflated row, so rebinding a recycled row only sets text.
     */
    static class RoutineViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay, tvTime, tvSubject, tvTeacher, tvRoom;

        RoutineViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tvDay);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvTeacher = itemView.findViewById(R.id.tvTeacher);
            tvRoom = itemView.findViewById(R.id.tvRoom);
        }
    }
}
