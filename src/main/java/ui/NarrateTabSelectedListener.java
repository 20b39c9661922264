/*
 * Swaps each home tab's custom view between an image-only look when selected and a text-only look
 * otherwise, taking both from the fragment's per-position lists.
 */
package ui;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.fragment.NarrateFragment;

import xuanyue.acter.fey.R;

/**
 * The selected home tab shows its image from TabTitle2 and no text; the others show their titles.
 */
public final class NarrateTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final NarrateFragment fragment;

    public NarrateTabSelectedListener(NarrateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tvStrWZ);
        // The tab position indexes the fragment's image list, so that list needs an entry for
        // every tab.
        textView.setBackgroundResource(NarrateFragment.getTabTitle2(fragment).get(tab.getPosition()));
        textView.setText("");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tvStrWZ);
        // Resource id 0 clears the background image before the title text comes back.
        textView.setBackgroundResource(0);
        textView.setText(NarrateFragment.getTabTitle1(fragment).get(tab.getPosition()));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
