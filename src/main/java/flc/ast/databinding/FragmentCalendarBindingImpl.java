/*
 * Binds a screen of forty-two views: two StkEvent1Container views, date and year texts, seven day
 * groups of a LinearLayout with three texts each, four sort rows of a LinearLayout and a text, a
 * SmartRefreshLayout and a list. No data is bound, so the class does only the dirty-flag cycle:
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Positions run from 1 to 42 in listing order: container, the date and year texts, day
        // groups from 4 to 31, container11, sort rows from 33 to 40, then the refresh layout and
        // the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xuanyue.acter.fey.R.id.container, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleDate, 2);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleYear, 3);
        // Each day group takes four consecutive positions: group n has its LinearLayout at 4n,
        // week text at 4n+1, line text at 4n+2 and number text at 4n+3, so group 7 spans 28 to 31.
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCale1, 4);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvWeek1, 5);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleLine1, 6);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleNum1, 7);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCale2, 8);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvWeek2, 9);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleLine2, 10);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleNum2, 11);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCale3, 12);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvWeek3, 13);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleLine3, 14);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleNum3, 15);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCale4, 16);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvWeek4, 17);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleLine4, 18);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleNum4, 19);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCale5, 20);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvWeek5, 21);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleLine5, 22);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleNum5, 23);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCale6, 24);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvWeek6, 25);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleLine6, 26);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleNum6, 27);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCale7, 28);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvWeek7, 29);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleLine7, 30);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvCaleNum7, 31);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.container11, 32);
        // Sort row m has its LinearLayout at 31+2m and its text at 32+2m, so row 1 is 33 and 34
        // and row 4 is 39 and 40.
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llSort1, 33);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvStrWZ1, 34);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llSort2, 35);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvStrWZ2, 36);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llSort3, 37);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvStrWZ3, 38);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llSort4, 39);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvStrWZ4, 40);
        // These two IDs also key FragmentCaleSortBindingImpl's table, where they sit at 1 and 2.
        sViewsWithIds.put(xuanyue.acter.fey.R.id.refresh1, 41);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.srCaleList, 42);
    }


    /**
     * Parameters follow a different order from the positions: both containers first, then all
     * LinearLayouts, the refresh layout and the list, then the texts grouped by day, and the sort
     * texts last; they pass to the superclass unchanged in this order.
     */
    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, StkEvent1Container container11, LinearLayout llCale1, LinearLayout llCale2, LinearLayout llCale3, LinearLayout llCale4, LinearLayout llCale5, LinearLayout llCale6, LinearLayout llCale7, LinearLayout llSort1, LinearLayout llSort2, LinearLayout llSort3, LinearLayout llSort4, SmartRefreshLayout refresh1, StkRecycleView srCaleList, TextView tvCaleDate, TextView tvCaleYear, TextView tvWeek1, TextView tvCaleLine1, TextView tvCaleNum1, TextView tvWeek2, TextView tvCaleLine2, TextView tvCaleNum2, TextView tvWeek3, TextView tvCaleLine3, TextView tvCaleNum3, TextView tvWeek4, TextView tvCaleLine4, TextView tvCaleNum4, TextView tvWeek5, TextView tvCaleLine5, TextView tvCaleNum5, TextView tvWeek6, TextView tvCaleLine6, TextView tvCaleNum6, TextView tvWeek7, TextView tvCaleLine7, TextView tvCaleNum7, TextView tvStrWZ1, TextView tvStrWZ2, TextView tvStrWZ3, TextView tvStrWZ4) {
        super(bindingComponent, root, container, container11, llCale1, llCale2, llCale3, llCale4, llCale5, llCale6, llCale7, llSort1, llSort2, llSort3, llSort4, refresh1, srCaleList, tvCaleDate, tvCaleYear, tvWeek1, tvCaleLine1, tvCaleNum1, tvWeek2, tvCaleLine2, tvCaleNum2, tvWeek3, tvCaleLine3, tvCaleNum3, tvWeek4, tvCaleLine4, tvCaleNum4, tvWeek5, tvCaleLine5, tvCaleNum5, tvWeek6, tvCaleLine6, tvCaleNum6, tvWeek7, tvCaleLine7, tvCaleNum7, tvStrWZ1, tvStrWZ2, tvStrWZ3, tvStrWZ4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1L is the single dirty bit this binding uses; calling requestRebind after releasing
            // the lock lets the framework run executeBindings later.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, yet nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
