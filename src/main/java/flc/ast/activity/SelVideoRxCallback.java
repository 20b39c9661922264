/*
 * RxUtil callback for SelVideoActivity in two steps. doBackground loads media through MediaLoader
 * and emits the list. accept then receives it and either fills the video adapter and shows the
 * list, or hides the list when nothing came back.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class SelVideoRxCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public SelVideoRxCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // A null or empty result hides the list rather than showing an empty one.
        if (list != null && list.size() > 0) {
            SelVideoActivity.getVideoAdapter(activity).setList(list);
            activity.mDataBinding.videoListView.setVisibility(View.VISIBLE);
            return;
        }
        activity.mDataBinding.videoListView.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // A single onNext carries the whole loaded list as one value, which accept casts back to
        // List.
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 2));
    }
}
