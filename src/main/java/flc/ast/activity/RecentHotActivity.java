/*
 * Fills a banner, a horizontal list and a vertical list for a fixed parent tag, and opens
 * FilmActivity for a tapped list item. initData requests the child tags. The static wrappers
 * loadBanner, loadLikeData and loadMoreData let RecentHotResultCallback send the per-tag requests,
 * and the static adapter getters let it reach the lists.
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
import flc.ast.databinding.ActivityRecentHotBinding;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;

import xuanyue.acter.fey.R;

import loader.TagResourceLoader;

/**
 * Same layout and loading chain as NewestActivity, but starting from another parent tag and using
 * RecentHotResultCallback.
 */
public class RecentHotActivity extends BaseAc<ActivityRecentHotBinding> {

    /**
     * Both adapters are assigned in initView, so the static getters return null until then.
     */
    private MyLikeAdapter likeAdapter;
    private MyMoreAdapter moreAdapter;

    // Accessors used by RecentHotResultCallback.
    public static MyLikeAdapter getLikeAdapter(RecentHotActivity activity) {
        return activity.likeAdapter;
    }

    public static MyMoreAdapter getMoreAdapter(RecentHotActivity activity) {
        return activity.moreAdapter;
    }

    public static void loadBanner(RecentHotActivity activity, String hashid) {
        activity.getBanner(hashid);
    }

    public static void loadLikeData(RecentHotActivity activity, String hashid) {
        activity.getLikeData(hashid);
    }

    public static void loadMoreData(RecentHotActivity activity, String hashid) {
        activity.getMoreData(hashid);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_recent_hot;
    }

    @Override
    public void initView() {
        // The horizontal list is backed by likeAdapter and the vertical list by moreAdapter, and
        // both route clicks to onItemClickCallback.
        mDataBinding.srLikeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        likeAdapter = new MyLikeAdapter();
        mDataBinding.srLikeList.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this);

        mDataBinding.srMoreList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        moreAdapter = new MyMoreAdapter();
        mDataBinding.srMoreList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);

        // Type 3 lands in FinishClickListener's default branch, which casts to RecentHotActivity.
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 3));
    }

    @Override
    public void initData() {
        getRecentData();
    }

    private void getRecentData() {
        // Each request gives RecentHotResultCallback its own type: 0 here, 3 from getBanner, 2
        // from getLikeData and 1 from getMoreData.
        StkResApi.getChildTagList(this, "http://biteapi.starkos.cn/api/tag/getChildTagList/r72q9DpQLaA",
                StkResApi.createParamMap(0, 5), new RecentHotResultCallback(this, 0));
    }

    private void getBanner(String hashid) {
        // The banner, like and more requests differ only in their parameter maps, (0, 3), (0, 10)
        // and (0, 8), and in their callback type.
        TagResourceLoader.loadTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashid,
                StkApi.createParamMap(0, 3), true, new RecentHotResultCallback(this, 3));
    }

    private void getLikeData(String hashid) {
        TagResourceLoader.loadTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashid,
                StkApi.createParamMap(0, 10), true, new RecentHotResultCallback(this, 2));
    }

    private void getMoreData(String hashid) {
        TagResourceLoader.loadTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashid,
                StkApi.createParamMap(0, 8), true, new RecentHotResultCallback(this, 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share this callback, so the adapter is matched by identity. The chosen item
        // is stored in FilmActivity's static resBean before that screen starts.
        if (adapter == likeAdapter) {
            FilmActivity.resBean = likeAdapter.getItem(position);
            startActivity(FilmActivity.class);
        } else if (adapter == moreAdapter) {
            FilmActivity.resBean = moreAdapter.getItem(position);
            startActivity(FilmActivity.class);
        }
    }
}
