/*
 * Lists one tag's videos in a two-column grid with load-more paging, and plays a tapped one in
 * LocalActivity. The flow matches CaleSortFragment: newInstance stores the hashid, and initData
 * builds the URL, loads the page held in page and registers a MultiActionCallback with 11. The
 * static accessors give the callbacks page, refreshTime, the adapter and fetchData. Requests go
 * straight through StkResApi instead of TagResourceLoader.
 */
package flc.ast.tab;

import header.RefreshHeaderView;

import footer.LoadMoreFooter;

import app.picselect.callback.MultiActionCallback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.SortResultCallback;

import flc.ast.activity.LocalActivity;
import flc.ast.adapter.MyPlayerAdapter;
import flc.ast.databinding.FragmentPlayerSortBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

import xuanyue.acter.fey.R;

public class PlayerSortFragment extends BaseNoModelFragment<FragmentPlayerSortBinding> {
    private MyPlayerAdapter playerAdapter;
    private int refreshTime = 200;
    /**
     * Starts at 1 and changes only through setPage.
     */
    private int page = 1;

    public static PlayerSortFragment newInstance(String i) {
        PlayerSortFragment myPlayerSort = new PlayerSortFragment();
        Bundle args = new Bundle();
        args.putString("PlayerSort", i);
        myPlayerSort.setArguments(args);
        return myPlayerSort;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player_sort;
    }

    @Override
    public void initView() {
        mDataBinding.srPlayerList.setLayoutManager(new GridLayoutManager(mContext, 2));
        playerAdapter = new MyPlayerAdapter();
        mDataBinding.srPlayerList.setAdapter(playerAdapter);
        playerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Same precondition as CaleSortFragment: with no hashid nothing loads and no load-more
        // listener is set, and a missing arguments Bundle throws.
        if (getArguments().getString("PlayerSort") == null) return;
        String page_url = "http://api.example/api/tag/getTagResourceList/" + getArguments().getString("PlayerSort");
        getData(page_url);
        mDataBinding.refresh1.setRefreshFooter(new LoadMoreFooter(mContext));
        mDataBinding.refresh1.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refresh1.setOnLoadMoreListener(new MultiActionCallback(11, this, page_url));

    }

    private void getData(String page_url) {
        // Uses page as it is at call time, with 10 as the second argument; for example, page 3
        // sends createParamMap(3, 10).
        StkResApi.getTagResourceList(this, page_url, StkResApi.createParamMap(page, 10)
                , new SortResultCallback(this, 10));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Url and name come from the same adapter position and are copied into static
        // LocalActivity fields before startActivity, so the activity finds them set.
        LocalActivity.videoPath = playerAdapter.getItem(position).getUrl();
        LocalActivity.videoName = playerAdapter.getItem(position).getName();
        startActivity(LocalActivity.class);
    }

    // Accessors used by the request and load-more callbacks
    public static MyPlayerAdapter getPlayerAdapter(PlayerSortFragment fragment) {
        return fragment.playerAdapter;
    }

    public static int getPage(PlayerSortFragment fragment) {
        return fragment.page;
    }

    public static void setPage(PlayerSortFragment fragment, int page) {
        fragment.page = page;
    }

    public static int getRefreshTime(PlayerSortFragment fragment) {
        return fragment.refreshTime;
    }

    public static void fetchData(PlayerSortFragment fragment, String url) {
        fragment.getData(url);
    }
}
