/*
 * Builds a four-tab pager of PlayerSortFragment pages and two buttons that open SelVideoActivity
 * with different kind values. initData sends one child-tag request, whose SortResultCallback is
 * built from this fragment and the number 7. The tabs are set up only when setTabData runs through
 * its static accessor. TabTitle1 and fragments are filled together, so each index matches one tab,
 * and the static getters return those same lists.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import callback.SortResultCallback;

import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentPlayerBinding;
import flc.ast.tab.PlayerSortFragment;

import ui.PlayerTabSelectedListener;
import ui.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

import xuanyue.acter.fey.R;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {
    /**
     * Titles by tab position; both getTabView and the first-tab highlight read from this list.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();


    private void getPlayerSort() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/Gbxmjl9F8Uj",
                StkResApi.createParamMap(0, 10),new SortResultCallback(this,7));
    }

    private View getTabView(final int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_player, null);
        TextView textView = view.findViewById(R.id.tvStrPlayWZ);
        textView.setText(TabTitle1.get(i));
        return view;
    }

    /**
     * Needs at least four beans, because indexes 0 to 3 give each page its hashid; fewer throws
     * IndexOutOfBoundsException. The lists are appended to, so a repeat call doubles them.
     */
    private void setTabData(List<StkTagResBean> Tab) {
        TabTitle1.add(getString(R.string.tabPlay1));
        TabTitle1.add(getString(R.string.tabPlay2));
        TabTitle1.add(getString(R.string.tabPlay3));
        TabTitle1.add(getString(R.string.tabPlay4));

        fragments.add(new PlayerSortFragment().newInstance(Tab.get(0).getHashid()));
        fragments.add(new PlayerSortFragment().newInstance(Tab.get(1).getHashid()));
        fragments.add(new PlayerSortFragment().newInstance(Tab.get(2).getHashid()));
        fragments.add(new PlayerSortFragment().newInstance(Tab.get(3).getHashid()));

        // The third argument is 1 here, where NarrateFragment passes 0.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this,
                getChildFragmentManager(), 1));

        // Tabs exist only after this call, so the custom-view loop below must follow it.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Highlight the first tab as selected
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = customView.findViewById(R.id.tvStrPlayWZ);
        textView.setText(TabTitle1.get(0));
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        // ivLine is looked up as a TextView, and within this class only the first tab's line is
        // made visible.
        TextView textView2 = customView.findViewById(R.id.ivLine);
        textView2.setVisibility(View.VISIBLE);

        // Added after the first tab's highlight, so the initial state is set before any selection
        // event.
        mDataBinding.tabLayout.addOnTabSelectedListener(new PlayerTabSelectedListener(this));

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container2);
        mDataBinding.localVideo.setOnClickListener(this);
        mDataBinding.formatPlayback.setOnClickListener(this);

    }

    @Override
    public void initData() {
        getPlayerSort();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        // kind is written before startActivity so the static value is in place when the activity
        // starts: 2 for FormatPlayback and 1 for LocalVideo.
        switch (v.getId()) {
            case R.id.FormatPlayback:
                SelVideoActivity.kind = 2;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.LocalVideo:
                SelVideoActivity.kind = 1;
                startActivity(SelVideoActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    // Accessors used by the tag callback, the pager adapter and the tab listener
    public static void setTabData(PlayerFragment fragment, List<StkTagResBean> tab) {
        fragment.setTabData(tab);
    }

    public static List<String> getTabTitle1(PlayerFragment fragment) {
        return fragment.TabTitle1;
    }

    public static List<Fragment> getFragments(PlayerFragment fragment) {
        return fragment.fragments;
    }
}
