/*
 * Opens MainActivity, switches to the calendar tab and checks CalendarFragment: the year and month
 * headers, a Monday-to-Sunday strip of dates with today marked, a row of categories and a grid
 * paged 12 at a time from TestServer. A day tap reloads the first page of the current category, a
 * category tap replaces the grid with that category's first page, and each pull appends the next
 * page of whichever category is current until none are left. An item tap hands the item to
 * FilmActivity through its static resBean.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyHomeAdapter;
import flc.ast.databinding.FragmentCalendarBinding;
import flc.ast.fragment.CalendarFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xuanyue.acter.fey.R;

/** The calendar tab from the launcher, through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    @Test
    public void calendarTab() throws Exception {
        // The server has to be up before MainActivity and its tabs request data.
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabCale).performClick();
        CalendarFragment f = TestSteps.fragment(main, CalendarFragment.class);
        FragmentCalendarBinding b = f.mDataBinding;

        Calendar now = Calendar.getInstance();
        // The year is the four-digit year followed by the pattern's suffix; the month is padded to
        // two digits, so March reads 03.
        assertEquals(new SimpleDateFormat("yyyy年").format(now.getTime()), b.tvYear.getText().toString());
        assertEquals(String.format("%02d", now.get(Calendar.MONTH) + 1), b.tvMonth.getText().toString());
        // Monday to Sunday as "MM.d", today white with its line shown.
        Calendar day = (Calendar) now.clone();
        day.setFirstDayOfWeek(Calendar.MONDAY);
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        TextView[] days = {b.tvDay1, b.tvDay2, b.tvDay3, b.tvDay4, b.tvDay5, b.tvDay6, b.tvDay7};
        TextView[] lines = {b.tvLine1, b.tvLine2, b.tvLine3, b.tvLine4, b.tvLine5, b.tvLine6, b.tvLine7};
        // Stepping one day at a time rolls over month ends, so a strip can show 03.31 followed by
        // 04.1, since only the month is padded.
        for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
            assertEquals(String.format("%02d.%d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE)), days[i].getText().toString());
            // Today is matched on both year and day of year, so the same calendar date in another
            // year does not count.
            boolean today = day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
            assertEquals(today ? Color.WHITE : Color.parseColor("#999999"), days[i].getCurrentTextColor());
            assertEquals(today ? View.VISIBLE : View.INVISIBLE, lines[i].getVisibility());
        }

        // The first of the four categories fills the grid, 12 a page; pulling up appends page 2.
        MyHomeAdapter grid = CalendarFragment.getCaleAdapter(f);
        TestServer.await(() -> grid.getData().size() == 12);
        assertEquals("春日来信 1", grid.getItem(0).getName());
        // The first category holds 15 items, so one pull adds the last 3.
        TestSteps.pull(b.refreshLayout);
        TestServer.await(() -> grid.getData().size() == 15);
        assertEquals("春日来信 15", grid.getItem(14).getName());

        // A day reloads page 1; another category replaces the grid.
        b.llCale1.performClick();
        TestServer.await(() -> grid.getData().size() == 12);
        assertEquals(View.VISIBLE, b.tvLine1.getVisibility());
        // The second category takes over the grid at its first page, and the chip background moves
        // from tvSort1 to tvSort2.
        b.llSort2.performClick();
        TestServer.await(() -> "长安夜话 1".equals(grid.getItem(0).getName()));
        assertEquals(12, grid.getData().size());
        assertNotNull(b.tvSort2.getBackground());
        assertNull(b.tvSort1.getBackground());
        // After another category is chosen, each pull appends that category's next page, until all 26 show.
        TestSteps.pull(b.refreshLayout);
        TestServer.await(() -> grid.getData().size() == 24);
        assertEquals("长安夜话 13", grid.getItem(12).getName());
        TestSteps.pull(b.refreshLayout);
        TestServer.await(() -> grid.getData().size() == 26);
        assertEquals("长安夜话 26", grid.getItem(25).getName());
        // A third pull finds nothing more; the 600 ms settle lets any late reply arrive before
        // checking that the count is still 26.
        TestSteps.pull(b.refreshLayout);
        TestSteps.settle(600);
        assertEquals(26, grid.getData().size());

        // Position 1 is the second item, whose name ends in 2.
        grid.getOnItemClickListener().onItemClick(grid, b.rvCaleList, 1);
        assertEquals(FilmActivity.class.getName(), TestSteps.nextStarted().getComponent().getClassName());
        assertEquals("长安夜话 2", FilmActivity.resBean.getName());
    }
}
