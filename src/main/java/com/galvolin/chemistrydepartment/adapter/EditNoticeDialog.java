/*
 * Edits an existing notice. newInstance puts the Notice into the arguments, onCreate restores it
 * and takes the hosting activity as EditNoticeListener if it implements that interface, and
 * onCreateDialog fills both fields from the notice. Pressing Update reports the notice's id with
 * the new title and content. Nothing is sent unless both the listener and the notice are present,
 * and the Notice object itself is not changed here.
 */
package com.galvolin.chemistrydepartment.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvolin.chemistrydepartment.R;
import com.galvolin.chemistrydepartment.datamodel.Notice;

public class EditNoticeDialog extends DialogFragment {
    private static final String ARG_NOTICE = "notice";
    
    public interface EditNoticeListener {
        void onNoticeEdited(String noticeId, String title, String content);
    }

    private EditNoticeListener listener;
    private Notice notice;

    public static EditNoticeDialog newInstance(Notice notice) {
        EditNoticeDialog dialog = new EditNoticeDialog();
        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so Notice must implement Serializable for this to
        // compile.
        args.putSerializable(ARG_NOTICE, notice);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restoring from the arguments keeps the notice available when the system recreates
            // the dialog.
            notice = (Notice) getArguments().getSerializable(ARG_NOTICE);
        }
        if (getActivity() instanceof EditNoticeListener) {
            listener = (EditNoticeListener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_edit_notice, null);

        EditText etTitle = view.findViewById(R.id.etTitle);
        EditText etContent = view.findViewById(R.id.etContent);

        // Without a notice the fields stay empty, and Update will then send nothing.
        if (notice != null) {
            etTitle.setText(notice.getTitle());
            etContent.setText(notice.getContent());
        }

        builder.setView(view)
               .setTitle("Edit Notice")
               .setPositiveButton("Update", (dialog, id) -> {
                   String title = etTitle.getText().toString();
                   String content = etContent.getText().toString();
                   // Both are required: the id comes from the notice and the listener receives the
                   // call. If either is missing, the dialog simply closes.
                   if (listener != null && notice != null) {
                       listener.onNoticeEdited(notice.getId(), title, content);
                   }
               })
               .setNegativeButton("Cancel", (dialog, id) -> {
                   dialog.dismiss();
               });

        return builder.create();
    }
}
