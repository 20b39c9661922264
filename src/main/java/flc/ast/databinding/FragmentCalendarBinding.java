/*
 * Holds the calendar screen's views in final fields set once by the constructor. These are two
 * event containers, a refresh layout over a list, year and month labels, seven day rows and four
 * category labels. Nearly every field has a different name than its parameter, so the
 * constructor's assignments are the only link between layout ids and the fields callers read.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base exposing the calendar screen's views as direct fields, named as the callers read them: the
 * day cell of row n is tvCaleNumN (tvDayN), its week label tvWeekN (tvDateTimeN), its line
 * tvCaleLineN (tvLineN); the category labels tvStrWZN are tvSortN.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    public final StkEvent1Container container1;
    public final StkEvent1Container container2;
    public final LinearLayout llCale1, llCale2, llCale3, llCale4, llCale5, llCale6, llCale7;
    public final LinearLayout llSort1, llSort2, llSort3, llSort4;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvCaleList;
    public final TextView tvMonth;
    public final TextView tvYear;
    public final TextView tvDateTime1, tvDateTime2, tvDateTime3, tvDateTime4, tvDateTime5, tvDateTime6, tvDateTime7;
    public final TextView tvLine1, tvLine2, tvLine3, tvLine4, tvLine5, tvLine6, tvLine7;
    public final TextView tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7;
    public final TextView tvSort1, tvSort2, tvSort3, tvSort4;

    /**
     * For each row, the parameters come in the order week, line, number, repeated seven times,
     * while the fields are grouped by kind. A call that follows the field order instead still
     * compiles, since all of them are TextViews, but binds every row wrongly.
     */
    public FragmentCalendarBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, StkEvent1Container container11, LinearLayout llCale1, LinearLayout llCale2, LinearLayout llCale3, LinearLayout llCale4, LinearLayout llCale5, LinearLayout llCale6, LinearLayout llCale7, LinearLayout llSort1, LinearLayout llSort2, LinearLayout llSort3, LinearLayout llSort4, SmartRefreshLayout refresh1, StkRecycleView srCaleList, TextView tvCaleDate, TextView tvCaleYear, TextView tvWeek1, TextView tvCaleLine1, TextView tvCaleNum1, TextView tvWeek2, TextView tvCaleLine2, TextView tvCaleNum2, TextView tvWeek3, TextView tvCaleLine3, TextView tvCaleNum3, TextView tvWeek4, TextView tvCaleLine4, TextView tvCaleNum4, TextView tvWeek5, TextView tvCaleLine5, TextView tvCaleNum5, TextView tvWeek6, TextView tvCaleLine6, TextView tvCaleNum6, TextView tvWeek7, TextView tvCaleLine7, TextView tvCaleNum7, TextView tvStrWZ1, TextView tvStrWZ2, TextView tvStrWZ3, TextView tvStrWZ4) {
        super(bindingComponent, root, 0);
        // container becomes container1, and container11 becomes container2.
        this.container1 = container;
        this.container2 = container11;
        this.llCale1 = llCale1;
        this.llCale2 = llCale2;
        this.llCale3 = llCale3;
        this.llCale4 = llCale4;
        this.llCale5 = llCale5;
        this.llCale6 = llCale6;
        this.llCale7 = llCale7;
        this.llSort1 = llSort1;
        this.llSort2 = llSort2;
        this.llSort3 = llSort3;
        this.llSort4 = llSort4;
        // refresh1 and srCaleList become refreshLayout and rvCaleList.
        this.refreshLayout = refresh1;
        this.rvCaleList = srCaleList;
        // tvCaleDate is stored as tvMonth, not as a date field.
        this.tvMonth = tvCaleDate;
        this.tvYear = tvCaleYear;
        // In row 1, the week label tvWeek1 is stored as tvDateTime1. The same three assignments
        // repeat for rows 2 to 7.
        this.tvDateTime1 = tvWeek1;
        this.tvLine1 = tvCaleLine1;
        this.tvDay1 = tvCaleNum1;
        this.tvDateTime2 = tvWeek2;
        this.tvLine2 = tvCaleLine2;
        this.tvDay2 = tvCaleNum2;
        this.tvDateTime3 = tvWeek3;
        this.tvLine3 = tvCaleLine3;
        this.tvDay3 = tvCaleNum3;
        this.tvDateTime4 = tvWeek4;
        this.tvLine4 = tvCaleLine4;
        this.tvDay4 = tvCaleNum4;
        this.tvDateTime5 = tvWeek5;
        this.tvLine5 = tvCaleLine5;
        this.tvDay5 = tvCaleNum5;
        this.tvDateTime6 = tvWeek6;
        this.tvLine6 = tvCaleLine6;
        this.tvDay6 = tvCaleNum6;
        this.tvDateTime7 = tvWeek7;
        this.tvLine7 = tvCaleLine7;
        this.tvDay7 = tvCaleNum7;
        // The four category labels come last in the list, tvStrWZ1 to tvStrWZ4 in order.
        this.tvSort1 = tvStrWZ1;
        this.tvSort2 = tvStrWZ2;
        this.tvSort3 = tvStrWZ3;
        this.tvSort4 = tvStrWZ4;
    }
}
