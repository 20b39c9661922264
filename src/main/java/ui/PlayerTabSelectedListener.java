/*
 * Restyles the player tabs' custom views as the selection moves: the selected tab gets its title
 * set, white text and a visible line; the tab left behind gets grey text and a hidden line.
 */
package ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.fragment.PlayerFragment;

import xuanyue.acter.fey.R;

/**
 * The selected player tab shows its title in white with its line; the others grey without it.
 */
public final class PlayerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final PlayerFragment fragment;

    public PlayerTabSelectedListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView title = view.findViewById(R.id.tvStrPlayWZ);
        // Only selection sets the text, from the fragment's title list by position; unselecting
        // keeps whatever text the view already had.
        title.setText(PlayerFragment.getTabTitle1(fragment).get(tab.getPosition()));
        title.setTextColor(Color.WHITE);
        view.findViewById(R.id.ivLine).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ((TextView) view.findViewById(R.id.tvStrPlayWZ)).setTextColor(Color.parseColor("#999999"));
        // INVISIBLE rather than GONE keeps the line's space, so the tab's layout does not shift.
        view.findViewById(R.id.ivLine).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
