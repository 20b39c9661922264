/*
 * Handles the tag-query results of RecentHotActivity, with one instance per request kind chosen by
 * type. Type 0 receives the tag list and starts the banner, like and more loads from the hashids
 * of its first two tags. Types 1 and 2 fill the more and like adapters. Any other type builds the
 * banner from the list it gets. Types 0 to 2 stop on failure or on a null or empty list. The
 * banner branch checks only the list.
 */
package flc.ast.activity;

import callback.TagResultListener;

import flc.ast.adapter.HotBannerAdapter;

import java.util.List;

import app.picselect.callback.MultiActionCallback;

import stark.common.bean.StkTagResBean;

public final class RecentHotResultCallback implements TagResultListener {
    /**
     * Picks the onResult branch. Any value other than 0, 1 or 2 takes the banner branch.
     */
    public final int type;
    public final RecentHotActivity activity;

    public RecentHotResultCallback(RecentHotActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (this.type) {
            case 0:
                List tags = (List) data;
                if (!success || tags == null) {
                    return;
                }
                int size = tags.size();
                if (size == 0) {
                    return;
                }
                // The first tag's hashid feeds the banner. The second tag's hashid, if there is
                // one, feeds both the like list and the more list.
                RecentHotActivity.loadBanner(activity, ((StkTagResBean) tags.get(0)).getHashid());
                // With a single tag, only the banner load starts. The like and more lists keep
                // whatever they showed before.
                if (size == 1) {
                    return;
                }
                RecentHotActivity.loadLikeData(activity, ((StkTagResBean) tags.get(1)).getHashid());
                RecentHotActivity.loadMoreData(activity, ((StkTagResBean) tags.get(1)).getHashid());
                return;
            case 1:
                List moreList = (List) data;
                if (!success || moreList == null || moreList.size() == 0) {
                    return;
                }
                RecentHotActivity.getMoreAdapter(this.activity).setList(moreList);
                return;
            case 2:
                List likeList = (List) data;
                if (!success || likeList == null || likeList.size() == 0) {
                    return;
                }
                RecentHotActivity.getLikeAdapter(this.activity).setList(likeList);
                return;
            default:
                List bannerList = (List) data;
                // The success flag is not read here, so a non-empty list is shown even when
                // success is false.
                if (bannerList == null || bannerList.size() <= 0) {
                    return;
                }
                this.activity.mDataBinding.myBanner.setAdapter(new HotBannerAdapter(this.activity.mContext, bannerList));
                // Clicks go to a MultiActionCallback that holds this callback and the same list
                // the banner displays.
                this.activity.mDataBinding.myBanner.setOnBannerListener(new MultiActionCallback(6, this, bannerList));
                // start() is called after both the adapter and the listener are set.
                this.activity.mDataBinding.myBanner.start();
                return;
        }
    }
}
