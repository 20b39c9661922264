/*
 * Tests the player tab end to end against the local resource server that TestServer starts. It
 * launches MainActivity, taps the play tab and waits for four custom tabs. It checks their titles
 * and their selected style, then checks that the first page's grid loads 10 videos and grows to 14
 * after a load-more. Last, it checks that tapping an item starts LocalActivity with that item's
 * name and a server video path.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.LocalActivity;
import flc.ast.adapter.MyPlayerAdapter;
import flc.ast.databinding.FragmentPlayerBinding;
import flc.ast.fragment.PlayerFragment;
import flc.ast.tab.PlayerSortFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xuanyue.acter.fey.R;

/** The player tab from the launcher, through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTabTest {
    @Test
    public void playerTab() throws Exception {
        // The returned base is kept to check the played path's prefix at the end.
        String base = TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabPlay).performClick();
        PlayerFragment p = TestSteps.fragment(main, PlayerFragment.class);
        FragmentPlayerBinding b = p.mDataBinding;
        // Tabs appear only after the server replies, so the looper is polled until all four exist.
        TestServer.await(() -> b.tabLayout.getTabCount() == 4);
        int[] titles = {R.string.tabPlay1, R.string.tabPlay2, R.string.tabPlay3, R.string.tabPlay4};
        for (int i = 0; i < 4; i++) {
            assertEquals(main.getString(titles[i]), title(b.tabLayout.getTabAt(i)).getText().toString());
            // At first, only tab 0 carries the selected style.
            assertSelected(b.tabLayout.getTabAt(i), i == 0);
        }
        // Selecting tab 2 must move the style both ways. Tab 0 is then selected again so the first
        // page is the one tested.
        b.tabLayout.getTabAt(2).select();
        assertSelected(b.tabLayout.getTabAt(2), true);
        assertSelected(b.tabLayout.getTabAt(0), false);
        b.tabLayout.getTabAt(0).select();

        // The first page: its tag's videos, 10 a page; pulling up appends the rest.
        PlayerSortFragment page = (PlayerSortFragment) PlayerFragment.getFragments(p).get(0);
        TestServer.await(() -> {
            // await only runs tasks that are due, so the clock is advanced here to let delayed
            // posts and the page's attach run.
            TestSteps.idleFor(20);
            return page.isAdded() && PlayerSortFragment.getPlayerAdapter(page).getData().size() == 10;
        });
        MyPlayerAdapter grid = PlayerSortFragment.getPlayerAdapter(page);
        assertEquals("城市微光 1", grid.getItem(0).getName());
        // After a load-more, 10 items plus 4 more gives 14.
        TestSteps.pull(page.mDataBinding.refresh1);
        TestServer.await(() -> grid.getData().size() == 14);
        assertEquals("城市微光 14", grid.getItem(13).getName());

        // Item names are numbered from 1, so position 3 carries the name ending in 4.
        grid.getOnItemClickListener().onItemClick(grid, page.mDataBinding.srPlayerList, 3);
        Intent next = TestSteps.nextStarted();
        assertEquals(LocalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("城市微光 4", LocalActivity.videoName);
        assertTrue(LocalActivity.videoPath.startsWith(base + "/video/"));
    }

    /**
     * The title is the TextView inside the tab's custom view.
     */
    private static TextView title(TabLayout.Tab tab) {
        return tab.getCustomView().findViewById(R.id.tvStrPlayWZ);
    }

    private static void assertSelected(TabLayout.Tab tab, boolean selected) {
        // Selected tabs use white text and a visible ivLine underline; other tabs use #999999 text
        // and a hidden underline.
        assertEquals(selected ? Color.WHITE : Color.parseColor("#999999"), title(tab).getCurrentTextColor());
        assertEquals(selected, tab.getCustomView().findViewById(R.id.ivLine).getVisibility() == View.VISIBLE);
    }
}
