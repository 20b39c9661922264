/*
 * Builds a tabbed screen of HomeSortFragment pages, plus shortcut views that open other
 * activities. initData sends two tag requests, and each gets a BannerResultCallback built from
 * this fragment and a number. Within this class the tab strip is set up only when setTabData runs,
 * and that happens only through the static setTabData accessor. That method fills the title, image
 * and page lists in step, so index i in each refers to the same tab, then wires the pager, the
 * custom tab views and a selection listener. The static getters return the live lists themselves.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HisRankActivity;
import flc.ast.activity.LookHisActivity;
import flc.ast.activity.NewestActivity;
import flc.ast.activity.RecentHotActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.databinding.FragmentNarrateBinding;
import flc.ast.tab.HomeSortFragment;

import ui.BannerResultCallback;
import ui.NarrateTabSelectedListener;
import ui.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

import xuanyue.acter.fey.R;

public class NarrateFragment extends BaseNoModelFragment<FragmentNarrateBinding> {
    /**
     * Tab titles indexed by tab position; getTabView reads from this list, so it must be filled
     * before any tab view is built.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    /**
     * Drawable ids parallel to TabTitle1; the first tab is given entry 0 as its background.
     */
    private List<Integer> TabTitle2 = new ArrayList<>();
    /**
     * Page fragments in tab order, handed out through getFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void getBanner() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/6pYpe4AhyLK",
            StkApi.createParamMap(0, 3), new BannerResultCallback(this,1));

    }

    private void getHomeSort() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/M8jJBudTwrj",
                StkResApi.createParamMap(0, 10), new BannerResultCallback(this,0));
    }

    /**
     * Inflates a new tab layout on each call and takes its text from TabTitle1, so an index beyond
     * the filled titles throws IndexOutOfBoundsException.
     */
    private View getTabView(final int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_home, null);
        TextView textView = view.findViewById(R.id.tvStrWZ);
        textView.setText(TabTitle1.get(i));
        return view;
    }

    /**
     * Needs at least five beans in Tab, because entries 0 to 4 supply the hashid arguments; fewer
     * throws IndexOutOfBoundsException. The lists are appended to and never cleared, so a second
     * call would leave ten titles and ten fragments.
     */
    private void setTabData(List<StkTagResBean> Tab) {
        TabTitle1.add(getString(R.string.tabNar1));
        TabTitle1.add(getString(R.string.tabNar2));
        TabTitle1.add(getString(R.string.tabNar3));
        TabTitle1.add(getString(R.string.tabNar4));
        TabTitle1.add(getString(R.string.tabNar5));

        // Added in reverse numbering, so position 0 holds nar5 and position 4 holds nar1.
        TabTitle2.add(R.drawable.nar5);
        TabTitle2.add(R.drawable.nar4);
        TabTitle2.add(R.drawable.nar3);
        TabTitle2.add(R.drawable.nar2);
        TabTitle2.add(R.drawable.nar1);

        fragments.add(new HomeSortFragment().newInstance(Tab.get(0).getHashid()));
        fragments.add(new HomeSortFragment().newInstance(Tab.get(1).getHashid()));
        fragments.add(new HomeSortFragment().newInstance(Tab.get(2).getHashid()));
        fragments.add(new HomeSortFragment().newInstance(Tab.get(3).getHashid()));
        fragments.add(new HomeSortFragment().newInstance(Tab.get(4).getHashid()));

        // The adapter is created only after all three lists above are filled.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this,
                getChildFragmentManager(), 0));
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be
        // attached after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The selected first tab shows its image instead of its title
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = customView.findViewById(R.id.tvStrWZ);
        textView.setBackgroundResource(TabTitle2.get(0));
        textView.setText("");

        // Registered last, after the first tab's look has been set.
        mDataBinding.tabLayout.addOnTabSelectedListener(new NarrateTabSelectedListener(this));

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_narrate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container2);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // Each of these five views has a matching case in onClickCallback.
        mDataBinding.tvRecentHot.setOnClickListener(this);
        mDataBinding.tvNewest.setOnClickListener(this);
        mDataBinding.tvHistoryRank.setOnClickListener(this);
        mDataBinding.tvLookHistory.setOnClickListener(this);
        mDataBinding.llSearch.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The two requests are sent back to back; their callbacks differ only in the second
        // constructor argument, 1 here and 0 in getHomeSort.
        getBanner();
        getHomeSort();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        // An id without a case falls through and nothing happens.
        switch (v.getId()) {
            case R.id.tvHistoryRank:
                startActivity(HisRankActivity.class);
                break;
            case R.id.tvLookHistory:
                startActivity(LookHisActivity.class);
                break;
            case R.id.tvRecentHot:
                startActivity(RecentHotActivity.class);
                break;
            case R.id.tvNewest:
                startActivity(NewestActivity.class);
                break;
            case R.id.llSearch:
                startActivity(SearchActivity.class);
                break;
        }
    }

    // Accessors used by BannerResultCallback, TabPagerAdapter and NarrateTabSelectedListener
    public static void setTabData(NarrateFragment fragment, List<StkTagResBean> tab) {
        fragment.setTabData(tab);
    }

    /**
     * Returns the fragment's own list, so a caller's changes show up in this fragment.
     */
    public static List<String> getTabTitle1(NarrateFragment fragment) {
        return fragment.TabTitle1;
    }

    public static List<Integer> getTabTitle2(NarrateFragment fragment) {
        return fragment.TabTitle2;
    }

    public static List<Fragment> getFragments(NarrateFragment fragment) {
        return fragment.fragments;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
