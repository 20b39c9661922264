/*
 * Backs a view pager with the page fragments and titles that one of two fragment kinds provides,
 * picking the source by kind.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.fragment.NarrateFragment;
import flc.ast.fragment.PlayerFragment;

import java.util.List;

/**
 * The category pages and titles of NarrateFragment (kind 0) or PlayerFragment (kind 1).
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages;
    private final List<String> titles;

    public TabPagerAdapter(Fragment fragment, FragmentManager fm, int kind) {
        // With this behaviour only the current page is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Any kind other than 0 casts to PlayerFragment, so the fragment must match the kind or
        // the cast throws.
        pages = kind == 0 ? NarrateFragment.getFragments((NarrateFragment) fragment)
                : PlayerFragment.getFragments((PlayerFragment) fragment);
        titles = kind == 0 ? NarrateFragment.getTabTitle1((NarrateFragment) fragment)
                : PlayerFragment.getTabTitle1((PlayerFragment) fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the pages, so the titles list must be at least as long for
        // getPageTitle.
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
