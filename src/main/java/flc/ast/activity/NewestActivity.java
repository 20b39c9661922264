/*
 * Fills a banner, a horizontal list and a vertical list from a tag tree on a remote API. initData
 * requests the child tags of a fixed parent tag. TagResultCallback with type 0 then calls the
 * static loadBanner, loadLikeData and loadMoreData wrappers with child hashids, and later
 * callbacks fill the banner and both adapters through the static getters. Tapping an item in
 * either list stores it for FilmActivity and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyLikeAdapter;
import flc.ast.adapter.MyMoreAdapter;
import flc.ast.databinding.ActivityNewestBinding;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;

import xuanyue.acter.fey.R;

import loader.TagResourceLoader;

public class NewestActivity extends BaseAc<ActivityNewestBinding> {

    private MyLikeAdapter likeAdapter;
    private MyMoreAdapter moreAdapter;

    // Accessors used by TagResultCallback.
    public static MyLikeAdapter getLikeAdapter(NewestActivity activity) {
        return activity.likeAdapter;
    }

    public static MyMoreAdapter getMoreAdapter(NewestActivity activity) {
        return activity.moreAdapter;
    }

    /**
     * These static wrappers let TagResultCallback reach the private loaders; each starts one step
     * of the chain begun in getRecentData.
     */
    public static void loadBanner(NewestActivity activity, String hashid) {
        activity.getBanner(hashid);
    }

    public static void loadLikeData(NewestActivity activity, String hashid) {
        activity.getLikeData(hashid);
    }

    public static void loadMoreData(NewestActivity activity, String hashid) {
        activity.getMoreData(hashid);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_newest;
    }

    @Override
    public void initView() {
        // The horizontal list is backed by likeAdapter and the vertical list by moreAdapter; both
        // share this activity as their click listener.
        mDataBinding.srLikeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        likeAdapter = new MyLikeAdapter();
        mDataBinding.srLikeList.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this);

        mDataBinding.srMoreList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        moreAdapter = new MyMoreAdapter();
        mDataBinding.srMoreList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);

        // Type 2 picks the NewestActivity branch in FinishClickListener.
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 2));
    }

    @Override
    public void initData() {
        // Only the child-tag request is made here; the banner and list requests are sent from its
        // result.
        getRecentData();
    }

    private void getRecentData() {
        // Type 0 marks this as the child-tag request, whose result starts the three follow-up
        // loads.
        StkResApi.getChildTagList(this, "http://biteapi.starkos.cn/api/tag/getChildTagList/5Gm1JzsFXwU",
                StkResApi.createParamMap(0, 5), new TagResultCallback(this, 0));
    }

    private void getBanner(String hashid) {
        // Type 3 falls to TagResultCallback's default branch, which puts the result in the banner.
        TagResourceLoader.loadTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashid,
                StkApi.createParamMap(0, 3), true, new TagResultCallback(this, 3));
    }

    private void getLikeData(String hashid) {
        // Type 2 sends the result to likeAdapter. getMoreData uses the same hashid with type 1 for
        // moreAdapter and a parameter map of (0, 8) instead of (0, 10).
        TagResourceLoader.loadTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashid,
                StkApi.createParamMap(0, 10), true, new TagResultCallback(this, 2));
    }

    private void getMoreData(String hashid) {
        TagResourceLoader.loadTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashid,
                StkApi.createParamMap(0, 8), true, new TagResultCallback(this, 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share one click callback, so the adapter is matched by identity to find where
        // the item came from.
        if (adapter == likeAdapter) {
            FilmActivity.resBean = likeAdapter.getItem(position);
            startActivity(FilmActivity.class);
        } else if (adapter == moreAdapter) {
            FilmActivity.resBean = moreAdapter.getItem(position);
            startActivity(FilmActivity.class);
        }
    }

}
