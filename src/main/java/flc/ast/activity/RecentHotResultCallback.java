package flc.ast.activity;

import callback.TagResultListener;

import flc.ast.adapter.HotBannerAdapter;
import flc.ast.databinding.ActivityRecentHotBinding;

import java.util.List;

import app.picselect.callback.MultiActionCallback;

import stark.common.bean.StkTagResBean;

/**
 * Dispatches tag-query results for RecentHotActivity. The type picks the branch, so it must match
 * the query this callback was passed to.
 */
public final class RecentHotResultCallback implements TagResultListener {
    public final int type;
    public final RecentHotActivity activity;

    public RecentHotResultCallback(RecentHotActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // callback.TagResultListener
    public final void onResult(boolean z, String str, Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                if (!z || list == null) {
                    return;
                }
                int size = list.size();
                RecentHotActivity recentHotActivity = this.activity;
                if (size == 0) {
                    return;
                }
                // The first tag's hashid feeds the banner. The second tag's hashid, if there is
                // one, feeds both the like list and the more list.
                RecentHotActivity.loadBanner(recentHotActivity, ((StkTagResBean) list.get(0)).getHashid());
                if (size == 1) {
                    return;
                }
                RecentHotActivity.loadLikeData(recentHotActivity, ((StkTagResBean) list.get(1)).getHashid());
                RecentHotActivity.loadMoreData(recentHotActivity, ((StkTagResBean) list.get(1)).getHashid());
                return;
            case 1:
                List list2 = (List) obj;
                if (!z || list2 == null || list2.size() == 0) {
                    return;
                }
                RecentHotActivity.getMoreAdapter(this.activity).setList(list2);
                return;
            case 2:
                List list3 = (List) obj;
                if (!z || list3 == null || list3.size() == 0) {
                    return;
                }
                RecentHotActivity.getLikeAdapter(this.activity).setList(list3);
                return;
            default:
                // Unlike the other branches, this one ignores the success flag and only requires a
                // non-empty list.
                List list4 = (List) obj;
                if (list4 == null || list4.size() <= 0) {
                    return;
                }
                ((ActivityRecentHotBinding) this.activity.mDataBinding).myBanner.setAdapter(new HotBannerAdapter(this.activity.mContext, list4));
                ((ActivityRecentHotBinding) this.activity.mDataBinding).myBanner.setOnBannerListener(new MultiActionCallback(6, this, list4));
                ((ActivityRecentHotBinding) this.activity.mDataBinding).myBanner.start();
                return;
        }
    }
}
