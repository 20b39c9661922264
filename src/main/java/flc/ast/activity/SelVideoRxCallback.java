package flc.ast.activity;

import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class SelVideoRxCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public SelVideoRxCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        SelVideoActivity selVideoActivity = this.activity;
        List list = (List) obj;
        // A null or empty result hides the list (8 is View.GONE) rather than showing an empty one.
        if (list != null && list.size() > 0) {
            SelVideoActivity.getVideoAdapter(selVideoActivity).setList(list);
            ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).videoListView.setVisibility(0);
            return;
        }
        ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).videoListView.setVisibility(8);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Emits one media list, which accept then receives. The 2 is passed to MediaLoader as it
        // stands.
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 2));
    }
}
