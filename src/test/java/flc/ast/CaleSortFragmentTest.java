/*
 * Builds CaleSortFragment for one category hashid inside a bare activity and checks its
 * three-column grid, which loads 12 items a page from TestServer and appends the next page when
 * pulled. Tapping an item starts FilmActivity, which receives the item through its static resBean.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyCaleAdapter;
import flc.ast.tab.CaleSortFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CaleSortFragment from newInstance(hashid), hosted in an activity. */
@RunWith(RobolectricTestRunner.class)
public class CaleSortFragmentTest {
    @Test
    public void pagedGrid() throws Exception {
        // The server must run before the fragment requests its first page.
        TestServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CaleSortFragment f = CaleSortFragment.newInstance("Ya4kW7pMd2C");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();

        assertEquals(3, ((GridLayoutManager) f.mDataBinding.srCaleList.getLayoutManager()).getSpanCount());
        MyCaleAdapter grid = CaleSortFragment.getCaleAdapter(f);
        // Page one brings 12 items; a pull appends the 3 that remain, 15 in all, and index 12
        // holds the 13th name because the names count from 1.
        TestServer.await(() -> grid.getData().size() == 12);
        assertEquals("春日来信 1", grid.getItem(0).getName());
        TestSteps.pull(f.mDataBinding.refresh1);
        TestServer.await(() -> grid.getData().size() == 15);
        assertEquals("春日来信 13", grid.getItem(12).getName());

        // Position 13 is the 14th item, and that is the one FilmActivity receives.
        grid.getOnItemClickListener().onItemClick(grid, f.mDataBinding.srCaleList, 13);
        assertEquals(FilmActivity.class.getName(), TestSteps.nextStarted().getComponent().getClassName());
        assertEquals("春日来信 14", FilmActivity.resBean.getName());
    }
}
