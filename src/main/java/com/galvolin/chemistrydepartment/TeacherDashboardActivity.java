/*
 * Lets the signed-in user manage the notices they wrote in the Firestore "notices" collection.
 * onCreate reads the user's email and wires up the list, logout button, add button and
 * pull-to-refresh, then calls loadTeacherNotices. Add, edit and delete requests come in through
 * the dialog and adapter listener methods. Each one writes to Firestore and, on success, reloads
 * the whole list instead of patching it locally. noticeList and the progress and refresh
 * indicators are shared state that the Firestore callbacks change.
 */
package com.galvolin.chemistrydepartment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvolin.chemistrydepartment.adapter.AddNoticeDialog;
import com.galvolin.chemistrydepartment.adapter.EditNoticeDialog;
import com.galvolin.chemistrydepartment.adapter.TeacherNoticeAdapter;
import com.galvolin.chemistrydepartment.datamodel.Notice;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherDashboardActivity extends AppCompatActivity
        implements AddNoticeDialog.AddNoticeListener,
        TeacherNoticeAdapter.NoticeActionListener,
        EditNoticeDialog.EditNoticeListener {

    private FirebaseFirestore db;
    private RecyclerView recyclerView;
    private TeacherNoticeAdapter adapter;
    /**
     * Handed to the adapter in onCreate and afterwards only changed in place, by clear and add, so
     * that notifyDataSetChanged redraws it.
     */
    private List<Notice> noticeList = new ArrayList<>();
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Serves as the query filter in loadTeacherNotices and as the author value written on new
     * notices, which is what makes a new notice show up in this list.
     */
    private String currentUserEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dashboard);

        db = FirebaseFirestore.getInstance();
        // Read once here and kept for the whole life of the activity.
        currentUserEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();

        Button btnLogout = findViewById(R.id.btnLogout);
        FloatingActionButton fabAddNotice = findViewById(R.id.fabAddNotice);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        adapter = new TeacherNoticeAdapter(noticeList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Signs out and then finishes, which closes the dashboard. Coming back to it runs onCreate
        // again, which reads the current user afresh.
        btnLogout.setOnClickListener(v -> {
            FirebaseAuth.getInstance().signOut();
            finish();
        });

        fabAddNotice.setOnClickListener(v -> showAddNoticeDialog());
        // Pull-to-refresh reuses the same full reload that runs at startup.
        swipeRefreshLayout.setOnRefreshListener(this::loadTeacherNotices);

        loadTeacherNotices();
    }

    /**
     * Fetches every notice whose author equals currentUserEmail and replaces noticeList with the
     * results. Both indicators are switched on first and switched off in the callback whatever the
     * outcome, so a failed load does not leave a spinner running.
     */
    private void loadTeacherNotices() {
        progressBar.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);

        db.collection("notices")
                .whereEqualTo("author", currentUserEmail)
                .get()
                .addOnCompleteListener(task -> {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);

                    if (task.isSuccessful()) {
                        // The list is cleared only on success. If the load fails, the notices
                        // already on screen stay.
                        noticeList.clear();
                        if (task.getResult() != null && !task.getResult().isEmpty()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Notice notice = document.toObject(Notice.class);
                                // The document ID is set explicitly here, because update and
                                // delete later address the document by notice.getId().
                                notice.setId(document.getId());
                                // Inserting at index 0 reverses the order the query returned. For
                                // example, results A, B, C end up displayed as C, B, A.
                                noticeList.add(0, notice);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(this, "No notices found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Error loading notices: " + task.getException().getMessage(),
                                Toast.LENGTH_LONG).show();

                        // Adds a second hint when the error message mentions an index, pointing to
                        // a Firestore index on the author and timestamp fields.
                        if (task.getException() != null && task.getException().getMessage().contains("index")) {
                            Toast.makeText(this, "Please create Firestore index for 'author' and 'timestamp' fields",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void showAddNoticeDialog() {
        AddNoticeDialog dialog = new AddNoticeDialog();
        dialog.show(getSupportFragmentManager(), "AddNoticeDialog");
    }

    /**
     * Called back by the add dialog with the entered title and content.
     */
    @Override
    public void onNoticeAdded(String title, String content) {
        addNoticeToFirestore(title, content);
    }

    /**
     * Builds a new document holding the title, the content, an epoch-millisecond timestamp and the
     * author email. Firestore generates the document ID.
     */
    private void addNoticeToFirestore(String title, String content) {
        progressBar.setVisibility(View.VISIBLE);

        long timestamp = System.currentTimeMillis();
        Map<String, Object> noticeData = new HashMap<>();
        noticeData.put("title", title);
        noticeData.put("content", content);
        noticeData.put("timestamp", timestamp);
        noticeData.put("author", currentUserEmail);

        db.collection("notices")
                .add(noticeData)
                .addOnSuccessListener(documentReference -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Notice added successfully", Toast.LENGTH_SHORT).show();
                    // Reloading instead of inserting locally picks up the generated ID, which
                    // later edits and deletes need.
                    loadTeacherNotices();
                })
                .addOnFailureListener(e -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Error adding notice: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                });
    }

    /**
     * Adapter callback for editing: opens a dialog built from the chosen notice.
     */
    @Override
    public void onEditNotice(Notice notice) {
        showEditNoticeDialog(notice);
    }

    /**
     * Adapter callback for deleting: goes straight to Firestore, with no confirmation step in this
     * class.
     */
    @Override
    public void onDeleteNotice(Notice notice) {
        deleteNoticeFromFirestore(notice);
    }

    private void showEditNoticeDialog(Notice notice) {
        EditNoticeDialog dialog = EditNoticeDialog.newInstance(notice);
        dialog.show(getSupportFragmentManager(), "EditNoticeDialog");
    }

    /**
     * The edit dialog reports the notice ID along with the new text, and the ID selects which
     * document gets updated.
     */
    @Override
    public void onNoticeEdited(String noticeId, String title, String content) {
        updateNoticeInFirestore(noticeId, title, content);
    }

    /**
     * Changes only title, content and timestamp, with the timestamp reset to the time of the edit.
     * Author is left alone, so the notice stays in this user's filtered list.
     */
    private void updateNoticeInFirestore(String noticeId, String title, String content) {
        progressBar.setVisibility(View.VISIBLE);

        Map<String, Object> updates = new HashMap<>();
        updates.put("title", title);
        updates.put("content", content);
        updates.put("timestamp", System.currentTimeMillis());

        db.collection("notices")
                .document(noticeId)
                .update(updates)
                .addOnSuccessListener(unused -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Notice updated successfully", Toast.LENGTH_SHORT).show();
                    loadTeacherNotices();
                })
                .addOnFailureListener(e -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Error updating notice: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                });
    }

    /**
     * Addresses the document by the ID assigned in loadTeacherNotices and reloads the list on
     * success.
     */
    private void deleteNoticeFromFirestore(Notice notice) {
        progressBar.setVisibility(View.VISIBLE);

        db.collection("notices")
                .document(notice.getId())
                .delete()
                .addOnSuccessListener(unused -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Notice deleted successfully", Toast.LENGTH_SHORT).show();
                    loadTeacherNotices();
                })
                .addOnFailureListener(e -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Error deleting notice: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                });
    }
}
