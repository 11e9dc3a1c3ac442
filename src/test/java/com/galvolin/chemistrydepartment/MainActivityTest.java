/*
 * Checks the launcher end to end. It seeds routine documents for two years, launches the app
 * through AppHost and reads the tab titles. It then reads the pager's visible texts before and
 * after selecting the Masters tab, to prove that each page holds only its own year's entries.
 * Every seeded row shares the same time, teacher and room, so only day and subject tell the rows
 * apart.
 */
package com.galvolin.chemistrydepartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Writes one routines document using the field names that Routine's setters map; time, teacher
     * and room are fixed values.
     */
    private static void seed(String year, String day, String subject) {
        Map<String, Object> data = new HashMap<>();
        data.put("year", year);
        data.put("day", day);
        data.put("time", "10:00 - 11:00");
        data.put("subject", subject);
        data.put("teacher", "Dr. Rahman");
        data.put("room", "Room 101");
        FirebaseFirestore.getInstance().collection("routines").add(data);
    }

    @Test
    public void launcherShowsTheRoutinesOfEachYearUnderItsTab() throws Exception {
        seed("1st Year", "Sunday", "Inorganic Chemistry I");
        seed("1st Year", "Monday", "Physical Chemistry I");
        seed("Masters", "Tuesday", "Advanced Spectroscopy");
        Activity activity = AppHost.launch(null);

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        List<String> years = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            years.add(tabs.getTabAt(i).getText().toString());
        }
        // Six tabs in this fixed order are expected even though only two years have data, so the
        // tabs do not come from the documents.
        assertEquals(List.of("1st Year", "2nd Year", "3rd Year", "4th Year", "Masters", "Degree"), years);

        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        List<String> firstYear = AppHost.texts(pager);
        assertTrue(firstYear.toString(), firstYear.containsAll(List.of("Sunday", "10:00 - 11:00",
                "Inorganic Chemistry I", "Dr. Rahman", "Room 101", "Physical Chemistry I")));
        assertFalse(firstYear.toString(), firstYear.contains("Advanced Spectroscopy"));

        // Index 4 is Masters in the list above. The looper is drained so the pager settles on that
        // page before its texts are read.
        tabs.getTabAt(4).select();
        ShadowLooper.idleMainLooper();
        List<String> masters = AppHost.texts(pager);
        assertTrue(masters.toString(), masters.containsAll(List.of("Tuesday", "Advanced Spectroscopy")));
        assertFalse(masters.toString(), masters.contains("Inorganic Chemistry I"));
    }
}
