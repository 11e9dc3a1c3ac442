/*
 * Collects a notice title and content in an alert dialog and passes them to the hosting activity
 * through AddNoticeListener when Add is pressed. onCreate takes the listener only if the activity
 * implements the interface; otherwise pressing Add just closes the dialog. The text is passed
 * exactly as typed, including empty strings.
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

public class AddNoticeDialog extends DialogFragment {
    public interface AddNoticeListener {
        void onNoticeAdded(String title, String content);
    }

    private AddNoticeListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the activity is checked, so a parent fragment that implements the interface is not
        // picked up.
        if (getActivity() instanceof AddNoticeListener) {
            listener = (AddNoticeListener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with no parent because setView makes the dialog its container.
        View view = inflater.inflate(R.layout.dialog_add_notice, null);

        EditText etTitle = view.findViewById(R.id.etTitle);
        EditText etContent = view.findViewById(R.id.etContent);

        builder.setView(view)
               .setTitle("Add New Notice")
               .setPositiveButton("Add", (dialog, id) -> {
                   String title = etTitle.getText().toString();
                   String content = etContent.getText().toString();
                   if (listener != null) {
                       listener.onNoticeAdded(title, content);
                   }
               })
               .setNegativeButton("Cancel", (dialog, id) -> {
                   dialog.dismiss();
               });

        return builder.create();
    }
}
