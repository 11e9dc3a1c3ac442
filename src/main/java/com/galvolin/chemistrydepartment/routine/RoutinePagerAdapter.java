/*
 * Gives a ViewPager2 one page per entry in years, each a YearRoutineFragment made for that year
 * string, and the page count follows the list size. FragmentStateAdapter ties the page fragments
 * to the hosting fragment's lifecycle and may drop pages that scroll away and make them again from
 * createFragment.
 */
package com.galvolin.chemistrydepartment.routine;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galvolin.chemistrydepartment.YearRoutineFragment;

import java.util.List;

/**
 * One YearRoutineFragment a year, in the order of the list.
 */
public class RoutinePagerAdapter extends FragmentStateAdapter {
    private final List<String> years;

    public RoutinePagerAdapter(@NonNull Fragment fragment, List<String> years) {
        super(fragment);
        this.years = years;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return YearRoutineFragment.newInstance(years.get(position));
    }

    @Override
    public int getItemCount() {
        return years.size();
    }
}
