/*
 * Binds a list of notices to rows of item_teacher_notice, each showing title, content and a
 * formatted timestamp, and passes edit and delete clicks back to the host through
 * NoticeActionListener. The adapter keeps the very list it was given, not a copy, and reads its
 * size on every getItemCount call. Row contents therefore follow whatever the host has put in that
 * list by the time the RecyclerView next binds.
 */
package com.galvolin.chemistrydepartment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolin.chemistrydepartment.R;
import com.galvolin.chemistrydepartment.datamodel.Notice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the host's own notice list, which the host fills in place, with edit and delete buttons.
 */
public class TeacherNoticeAdapter extends RecyclerView.Adapter<TeacherNoticeAdapter.NoticeViewHolder> {
    /**
     * Implemented by the host and called with the notice of the row whose button was pressed, so
     * what edit and delete actually do is decided there, not here.
     */
    public interface NoticeActionListener {
        void onEditNotice(Notice notice);
        void onDeleteNotice(Notice notice);
    }

    private final List<Notice> noticeList;
    private final NoticeActionListener listener;

    public TeacherNoticeAdapter(List<Notice> noticeList, NoticeActionListener listener) {
        this.noticeList = noticeList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teacher_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        Notice notice = noticeList.get(position);
        holder.tvTitle.setText(notice.getTitle());
        holder.tvContent.setText(notice.getContent());
        // The timestamp is read as epoch milliseconds and shown in the default locale with a
        // 12-hour clock; for example 1709640000000 reads as 05 Mar 2024 followed by the local time
        // in an English locale. A new formatter is made on every bind.
        holder.tvDate.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
                .format(new Date(notice.getTimestamp())));
        // Listeners are set again on every bind because a recycled holder would otherwise still
        // act on the notice it showed before.
        holder.btnEdit.setOnClickListener(v -> listener.onEditNotice(notice));
        holder.btnDelete.setOnClickListener(v -> listener.onDeleteNotice(notice));
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    /**
     * Looks up the row's five views once, when the row is inflated, so binding a recycled row only
     * sets text and listeners.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent, tvDate;
        Button btnEdit, btnDelete;

        NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDate = itemView.findViewById(R.id.tvDate);
            btnEdit = itemView.findViewById(R.id.btnEdit);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }
}
