/*
 * Handles each result in NewestActivity's loading chain; the type fixed at construction picks the
 * branch. Type 0 receives the child tags, loads the banner from the first tag and loads both lists
 * from the second. Type 1 fills the vertical adapter and type 2 the horizontal one. Any other type
 * installs the items in the banner and starts it.
 */
package flc.ast.activity;

import flc.ast.adapter.HotBannerAdapter;

import java.util.List;

import stark.common.bean.StkTagResBean;

import callback.TagResultListener;

import app.picselect.callback.MultiActionCallback;

public final class TagResultCallback implements TagResultListener {
    private final int type;
    public final NewestActivity activity;

    public TagResultCallback(NewestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        List mList;
        switch (type) {
            case 0:
                // For type 0 the elements are StkTagResBean, and each follow-up request uses an
                // element's hashid.
                mList = (List) data;
                if (success) {
                    // A failed or empty result sends no follow-up requests, so the banner and both
                    // lists stay as they were.
                    if (mList != null && mList.size() != 0) {
                        NewestActivity.loadBanner(activity, ((StkTagResBean) mList.get(0)).getHashid());
                        // Both lists load from the second tag; a result with just one child tag
                        // loads only the banner.
                        if (mList.size() == 1) {
                            break;
                        }
                        NewestActivity.loadLikeData(activity, ((StkTagResBean) mList.get(1)).getHashid());
                        // Example: child tags [A, B, C] load the banner from A and both lists from
                        // B, and C is not used.
                        NewestActivity.loadMoreData(activity, ((StkTagResBean) mList.get(1)).getHashid());
                    }
                }
                break;
            case 1:
                mList = (List) data;
                if (success) {
                    if (mList != null && mList.size() != 0) {
                        // A failed or empty result leaves the adapter's current list in place
                        // rather than clearing it.
                        NewestActivity.getMoreAdapter(activity).setList(mList);
                    }
                }
                break;
            case 2:
                mList = (List) data;
                if (success) {
                    if (mList != null && mList.size() != 0) {
                        NewestActivity.getLikeAdapter(activity).setList(mList);
                    }
                }
                break;
            default:
                mList = (List) data;
                // This branch looks only at the list: a null or empty list is skipped and the
                // success flag is not read.
                if (mList != null && mList.size() > 0) {
                    activity.mDataBinding.myBanner.setAdapter(new HotBannerAdapter(activity.mContext, mList));
                    // The click listener gets the same list instance that backs the banner
                    // adapter.
                    activity.mDataBinding.myBanner.setOnBannerListener(new MultiActionCallback(5, this, mList));
                    activity.mDataBinding.myBanner.start();
                }
                break;
        }
    }

}
