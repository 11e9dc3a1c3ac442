/*
 * Tests the teacher dashboard against Firestore and auth. Each test seeds notices under author
 * emails, signs a teacher in and launches the dashboard. It then reads the rows of the
 * RecyclerView through AppHost.texts or inspects the stored documents directly. A row is driven by
 * finding the one whose title matches and clicking its edit or delete button. Dialogs are filled
 * in and confirmed through the latest AlertDialog. The main looper is drained after every step
 * that starts a task, because task listeners run there.
 */
package com.galvolin.chemistrydepartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvolin.chemistrydepartment.datamodel.Notice;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TeacherDashboardActivityTest {
    // 5 March 2024, as epoch milliseconds.
    private static final long MARCH_2024 = 1709640000000L;

    private Activity activity;

    /**
     * The content is the title plus " text" and the timestamp is MARCH_2024, so later assertions
     * can predict both. The author is the email that decides which teacher owns the notice.
     */
    private static void seed(String title, String author) {
        Map<String, Object> data = new HashMap<>();
        data.put("title", title);
        data.put("content", title + " text");
        data.put("timestamp", MARCH_2024);
        data.put("author", author);
        FirebaseFirestore.getInstance().collection("notices").add(data);
    }

    /**
     * Signing in before launch means the dashboard already has a current user, whose email selects
     * the notices, when it starts.
     */
    private void open(String email) throws Exception {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret");
        activity = AppHost.launch("TeacherDashboardActivity");
    }

    private List<String> rows() {
        return AppHost.texts(activity.findViewById(R.id.recyclerView));
    }

    /**
     * Only laid-out children are searched, by exact title, so a row scrolled off screen is not
     * found and the test fails with the visible rows listed.
     */
    private void clickInRow(String title, int button) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvTitle)).getText().toString().equals(title)) {
                row.findViewById(button).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + rows());
    }

    /**
     * Takes the most recent dialog Robolectric recorded and casts it, which assumes that the last
     * dialog shown is the androidx AlertDialog holding the notice form.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void answer(AlertDialog dialog, String title, String content) {
        ((EditText) dialog.findViewById(R.id.etTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.etContent)).setText(content);
        // The positive button runs the save. Draining the looper lets the resulting write and any
        // reload finish before the caller asserts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the stored notices straight from the collection, bypassing the screen. getResult() is
     * called at once, which works because these tasks come back already complete. Ids are set by
     * hand because the documents do not hold them.
     */
    private static List<Notice> stored(String author) {
        List<Notice> notices = new ArrayList<>();
        for (QueryDocumentSnapshot document : FirebaseFirestore.getInstance().collection("notices")
                .whereEqualTo("author", author).get().getResult()) {
            Notice notice = document.toObject(Notice.class);
            notice.setId(document.getId());
            notices.add(notice);
        }
        return notices;
    }

    @Test
    public void listsOnlyTheTeachersOwnNoticesOnOpenAndOnRefresh() throws Exception {
        seed("Lab closed", "ana@dept.edu");
        seed("Other teacher's notice", "ben@dept.edu");
        open("ana@dept.edu");

        // The screen has room for two rows.
        List<String> rows = rows();
        assertTrue(rows.toString(), rows.contains("Lab closed") && rows.contains("Lab closed text"));
        assertFalse(rows.toString(), rows.contains("Other teacher's notice"));
        // Only the year of the date row is checked, so the assertion holds in any locale or time
        // zone.
        assertTrue(rows.toString(), rows.stream().anyMatch(text -> text.contains("2024")));

        seed("Exam hall changed", "ana@dept.edu");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is taken from SwipeRefreshLayout's private mListener field by
        // reflection and called directly, in place of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        ShadowLooper.idleMainLooper();
        assertTrue(rows().toString(), rows().containsAll(List.of("Lab closed", "Exam hall changed")));
        // Once the reload has finished, the refreshing indicator must be off again.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void saysSoWhenTheTeacherHasNoNotices() throws Exception {
        seed("Someone else's", "ben@dept.edu");
        open("new.teacher@dept.edu");
        // A teacher with no notices of their own gets this toast even though another author's
        // notice exists.
        assertEquals("No notices found", ShadowToast.getTextOfLatestToast());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void addsANoticeThroughTheFab() throws Exception {
        open("cara@dept.edu");
        // Taken before the click, so the stored timestamp can be bounded by the times before and
        // after the save.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.fabAddNotice).performClick();
        ShadowLooper.idleMainLooper();
        answer(dialog(), "Seminar", "Room 204 at noon");

        List<Notice> stored = stored("cara@dept.edu");
        assertEquals(1, stored.size());
        Notice notice = stored.get(0);
        assertEquals("Seminar", notice.getTitle());
        assertEquals("Room 204 at noon", notice.getContent());
        assertTrue(notice.getTimestamp() >= before && notice.getTimestamp() <= System.currentTimeMillis());
        assertTrue(rows().toString(), rows().contains("Seminar"));
    }

    @Test
    public void editsANoticeThroughItsRow() throws Exception {
        seed("Lab safety", "dan@dept.edu");
        open("dan@dept.edu");
        // The edit dialog must open pre-filled with the row's title and content, and this is
        // checked before new values are typed in.
        clickInRow("Lab safety", R.id.btnEdit);

        AlertDialog dialog = dialog();
        assertEquals("Lab safety", ((EditText) dialog.findViewById(R.id.etTitle)).getText().toString());
        assertEquals("Lab safety text", ((EditText) dialog.findViewById(R.id.etContent)).getText().toString());
        answer(dialog, "Lab safety rules", "Goggles on at all times");

        assertTrue(rows().toString(), rows().contains("Lab safety rules") && rows().contains("Goggles on at all times"));
        assertEquals("Goggles on at all times", stored("dan@dept.edu").get(0).getContent());
        // Saving an edit replaces the timestamp with one later than the seeded MARCH_2024.
        assertTrue(stored("dan@dept.edu").get(0).getTimestamp() > MARCH_2024);
    }

    @Test
    public void updateOfANoticeThatIsGoneShowsTheError() throws Exception {
        seed("Old notice", "eve@dept.edu");
        open("eve@dept.edu");
        clickInRow("Old notice", R.id.btnEdit);
        // The document is deleted while the dialog is still open, so the update that follows
        // targets an id that no longer exists.
        FirebaseFirestore.getInstance().collection("notices").document(stored("eve@dept.edu").get(0).getId()).delete();

        answer(dialog(), "Old notice", "changed");
        // The failure reaches the user as a toast with this prefix, followed by the error's
        // message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error updating notice: "));
        // The failed update must not bring the deleted document back.
        assertTrue(stored("eve@dept.edu").isEmpty());
    }

    @Test
    public void deletesANoticeThroughItsRow() throws Exception {
        seed("Keep me", "fay@dept.edu");
        seed("Delete me", "fay@dept.edu");
        open("fay@dept.edu");
        clickInRow("Delete me", R.id.btnDelete);

        assertFalse(rows().toString(), rows().contains("Delete me"));
        assertTrue(rows().toString(), rows().contains("Keep me"));
        assertEquals(1, stored("fay@dept.edu").size());
    }

    @Test
    public void logoutSignsOutAndClosesTheDashboard() throws Exception {
        open("gil@dept.edu");
        activity.findViewById(R.id.btnLogout).performClick();
        // Both are checked right after the click without draining the looper, so logout signs out
        // and finishes the activity synchronously.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(activity.isFinishing());
    }
}
