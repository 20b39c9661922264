/*
 * Shows a strip of dates for the current week and a two-column grid of tagged resources. The user
 * picks a day and one of four categories to reload the grid. initData fills the seven date cells
 * from Monday onward and requests the category list, passing the fragment to CalendarCallback for
 * both the category request and every resource request. Taps on a category or day move the
 * highlight and, once beanList holds categories, reset page to 1 and request the resources of the
 * category at kindNum. The static accessors at the bottom expose the adapter, paging and category
 * state that these steps share.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyHomeAdapter;
import flc.ast.databinding.FragmentCalendarBinding;

import loader.TagResourceLoader;

import callback.CalendarCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

import xuanyue.acter.fey.R;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {
    /**
     * Created in initView, so anything reaching it through getCaleAdapter must run after initView.
     */
    private MyHomeAdapter caleAdapter;
    /**
     * One-based page of the resource request. Every category or day selection resets it to 1, and
     * setPage lets outside code change it.
     */
    private int page = 1;
    /**
     * Index into beanList of the selected category, 0 to 3 from the four sort buttons.
     * clearCaleView reuses it so that a day tap reloads the same category.
     */
    private int kindNum = 0;
    private int refreshTime = 200;
    /**
     * Starts empty and is replaced through setBeanList. While it is null or empty, taps only
     * change the highlight and send no request.
     */
    private List<StkTagResBean> beanList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container2);
        // These eleven views are exactly the ids that onClickCallback handles.
        mDataBinding.llCale1.setOnClickListener(this);
        mDataBinding.llCale2.setOnClickListener(this);
        mDataBinding.llCale3.setOnClickListener(this);
        mDataBinding.llCale4.setOnClickListener(this);
        mDataBinding.llCale5.setOnClickListener(this);
        mDataBinding.llCale6.setOnClickListener(this);
        mDataBinding.llCale7.setOnClickListener(this);
        mDataBinding.llSort1.setOnClickListener(this);
        mDataBinding.llSort2.setOnClickListener(this);
        mDataBinding.llSort3.setOnClickListener(this);
        mDataBinding.llSort4.setOnClickListener(this);
        // Two-column grid, with item taps handled in onItemClickCallback.
        mDataBinding.rvCaleList.setLayoutManager(new GridLayoutManager(mContext, 2));
        caleAdapter = new MyHomeAdapter();
        mDataBinding.rvCaleList.setAdapter(caleAdapter);
        caleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Dates are filled before the categories are requested. When today's cell calls
        // clearCaleView, beanList is still empty, so today is highlighted without sending a
        // resource request.
        getCalendarData();
        getCaleSort();
    }

    /**
     * 获取分类数据
     */
    private void getCaleSort() {
        // Parameters come from createParamMap(0, 10), and the reply goes to a CalendarCallback
        // built with 0, whereas getData builds one with 1.
        StkResApi.getChildTagList(this, "http://api.provider.example/api/tag/getChildTagList/6aWAxcg9Dbr", StkResApi.createParamMap(0, 10), new CalendarCallback(this, 0));
    }

    /**
     * 获取日历数据
     */
    private void getCalendarData() {
        Calendar calendar = Calendar.getInstance();
        // Year text is the four-digit year followed by a literal suffix character, and month text
        // is the zero-padded two-digit month. Both are taken from the current time in the default
        // locale.
        DateFormat dateFormatY = new SimpleDateFormat("yyyy年", Locale.getDefault());
        DateFormat dateFormatM = new SimpleDateFormat("MM", Locale.getDefault());
        mDataBinding.tvYear.setText(dateFormatY.format(calendar.getTime()));
        String month = dateFormatM.format(calendar.getTime());
        mDataBinding.tvMonth.setText(month);
        // The clone is stepped through the week so that the calendar used for the year and month
        // labels is not moved.
        Calendar week = (Calendar) calendar.clone();
        // Moves to Monday of the current week; with Monday as the first day of the week, a Sunday
        // goes back to the Monday before it in every locale.
        week.setFirstDayOfWeek(Calendar.MONDAY);
        week.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        // After each cell, the clone moves forward one day. Adding to DAY_OF_WEEK rolls over month
        // and year ends, so in a 30-day month a Monday on the 29th is followed by the 30th, the
        // 1st and the 2nd.
        setDateCell(mDataBinding.tvDay1, mDataBinding.tvLine1, week, mDataBinding.tvDateTime1);
        week.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvDay2, mDataBinding.tvLine2, week, mDataBinding.tvDateTime2);
        week.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvDay3, mDataBinding.tvLine3, week, mDataBinding.tvDateTime3);
        week.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvDay4, mDataBinding.tvLine4, week, mDataBinding.tvDateTime4);
        week.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvDay5, mDataBinding.tvLine5, week, mDataBinding.tvDateTime5);
        week.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvDay6, mDataBinding.tvLine6, week, mDataBinding.tvDateTime6);
        week.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvDay7, mDataBinding.tvLine7, week, mDataBinding.tvDateTime7);
    }

    /**
     * Writes the cell's month.day label and highlights the cell when its date is today.
     */
    private void setDateCell(TextView dayView, TextView lineView, Calendar week, TextView dateAndTimeView) {
        String day;

        StringBuffer sbBuf = new StringBuffer();
        // Pads the one-based month to two digits, so March gives 03 and November gives 11. The day
        // is not padded, so the third of March shows as 03.3.
        if (week.get(Calendar.MONTH) + 1 > 9) {
            day = week.get(Calendar.MONTH) + 1 + "";
        } else {
            day = "0" + (week.get(Calendar.MONTH) + 1);
        }
        sbBuf.append(day);
        sbBuf.append(".");
        dayView.setText(String.format("%s%d", sbBuf.toString(), week.get(Calendar.DATE)));

        // A cell is highlighted only when its year, month and day of month all match a fresh
        // reading of the current time. Because the seven cells cover the week that contains today,
        // one of them matches.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        if (week.get(Calendar.YEAR) == year
                && week.get(Calendar.MONTH) == month
                && week.get(Calendar.DATE) == currentDay) {
            clearCaleView(lineView, dateAndTimeView, dayView);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Sort buttons pass their index, 0 to 3, to clearSortView, and day cells pass their own
        // line, date and day views to clearCaleView. Any other id is ignored.
        switch (v.getId()) {
            case R.id.llSort1:
                clearSortView(mDataBinding.tvSort1, 0);
                break;
            case R.id.llSort2:
                clearSortView(mDataBinding.tvSort2, 1);
                break;
            case R.id.llSort3:
                clearSortView(mDataBinding.tvSort3, 2);
                break;
            case R.id.llSort4:
                clearSortView(mDataBinding.tvSort4, 3);
                break;
            case R.id.llCale1:
                clearCaleView(mDataBinding.tvLine1, mDataBinding.tvDateTime1, mDataBinding.tvDay1);
                break;
            case R.id.llCale2:
                clearCaleView(mDataBinding.tvLine2, mDataBinding.tvDateTime2, mDataBinding.tvDay2);
                break;
            case R.id.llCale3:
                clearCaleView(mDataBinding.tvLine3, mDataBinding.tvDateTime3, mDataBinding.tvDay3);
                break;
            case R.id.llCale4:
                clearCaleView(mDataBinding.tvLine4, mDataBinding.tvDateTime4, mDataBinding.tvDay4);
                break;
            case R.id.llCale5:
                clearCaleView(mDataBinding.tvLine5, mDataBinding.tvDateTime5, mDataBinding.tvDay5);
                break;
            case R.id.llCale6:
                clearCaleView(mDataBinding.tvLine6, mDataBinding.tvDateTime6, mDataBinding.tvDay6);
                break;
            case R.id.llCale7:
                clearCaleView(mDataBinding.tvLine7, mDataBinding.tvDateTime7, mDataBinding.tvDay7);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all four sort backgrounds, stores i as kindNum and marks the tapped button. If
     * categories are loaded, it reloads page 1 of that category. The list must hold more than i
     * entries, otherwise get(i) throws IndexOutOfBoundsException.
     */
    private void clearSortView(TextView sortView, int i) {
        mDataBinding.tvSort1.setBackground(null);
        mDataBinding.tvSort2.setBackground(null);
        mDataBinding.tvSort3.setBackground(null);
        mDataBinding.tvSort4.setBackground(null);
        // Stored before the list check, so a tap while the list is still empty still decides which
        // category a later day tap loads.
        kindNum = i;
        sortView.setBackgroundResource(R.drawable.bqb);
        if (null != beanList && 0 != beanList.size()) {
            page = 1;
            getData("http://api.provider.example/api/tag/getTagResourceList/" + beanList.get(i).getHashid());
        }
    }

    /**
     * Returns all seven cells to their unselected look, with the line hidden and the date and day
     * text grey. It then shows the line and white text on the chosen cell, so only one cell is
     * highlighted at a time.
     */
    private void clearCaleView(TextView lineView, TextView dateAndTimeView, TextView dayView) {
        mDataBinding.tvLine1.setVisibility(View.INVISIBLE);
        mDataBinding.tvLine2.setVisibility(View.INVISIBLE);
        mDataBinding.tvLine3.setVisibility(View.INVISIBLE);
        mDataBinding.tvLine4.setVisibility(View.INVISIBLE);
        mDataBinding.tvLine5.setVisibility(View.INVISIBLE);
        mDataBinding.tvLine6.setVisibility(View.INVISIBLE);
        mDataBinding.tvLine7.setVisibility(View.INVISIBLE);
        mDataBinding.tvDateTime1.setTextColor(Color.parseColor("#979697"));
        mDataBinding.tvDateTime2.setTextColor(Color.parseColor("#979697"));
        mDataBinding.tvDateTime3.setTextColor(Color.parseColor("#979697"));
        mDataBinding.tvDateTime4.setTextColor(Color.parseColor("#979697"));
        mDataBinding.tvDateTime5.setTextColor(Color.parseColor("#979697"));
        mDataBinding.tvDateTime6.setTextColor(Color.parseColor("#979697"));
        mDataBinding.tvDateTime7.setTextColor(Color.parseColor("#979697"));
        mDataBinding.tvDay1.setTextColor(Color.parseColor("#999999"));
        mDataBinding.tvDay2.setTextColor(Color.parseColor("#999999"));
        mDataBinding.tvDay3.setTextColor(Color.parseColor("#999999"));
        mDataBinding.tvDay4.setTextColor(Color.parseColor("#999999"));
        mDataBinding.tvDay5.setTextColor(Color.parseColor("#999999"));
        mDataBinding.tvDay6.setTextColor(Color.parseColor("#999999"));
        mDataBinding.tvDay7.setTextColor(Color.parseColor("#999999"));

        lineView.setVisibility(View.VISIBLE);
        dateAndTimeView.setTextColor(Color.WHITE);
        dayView.setTextColor(Color.WHITE);
        // Uses the stored kindNum rather than a passed index, and the chosen day is not part of
        // the request.
        if (null != beanList && 0 != beanList.size()) {
            page = 1;
            getData("http://api.provider.example/api/tag/getTagResourceList/" + beanList.get(kindNum).getHashid());
        }
    }

    /**
     * 数据请求
     */
    private void getData(String url) {
        // Reads page at call time, so callers set it first. Parameters come from page and 12, and
        // the reply goes to a CalendarCallback built with 1.
        TagResourceLoader.loadTagResourceList(this, url, StkApi.createParamMap(page, 12), false, new CalendarCallback(this, 1));
    }

    // Accessors used by the request callbacks
    public static MyHomeAdapter getCaleAdapter(CalendarFragment fragment) {
        return fragment.caleAdapter;
    }

    public static int getPage(CalendarFragment fragment) {
        return fragment.page;
    }

    public static int getKindNum(CalendarFragment fragment) {
        return fragment.kindNum;
    }

    public static int getRefreshTime(CalendarFragment fragment) {
        return fragment.refreshTime;
    }

    /**
     * Stores the given reference as is. Its items must be StkTagResBean, because both click
     * handlers call getHashid on them.
     */
    public static void setBeanList(CalendarFragment fragment, List beanList) {
        fragment.beanList = beanList;
    }

    /**
     * Sends no request by itself, so loadData has to follow to fetch the new page.
     */
    public static void setPage(CalendarFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Requests the given URL with the current page, while the click handlers always build the URL
     * from the selected category.
     */
    public static void loadData(CalendarFragment fragment, String url) {
        fragment.getData(url);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped item through FilmActivity's static resBean field rather than the
        // intent, so the field is set before the activity starts.
        FilmActivity.resBean = caleAdapter.getItem(position);
        startActivity(FilmActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
