/*
 * Takes one tag-list result and, for a successful non-empty list, either gives it to the
 * fragment's tabs or builds and starts the banner from it.
 */
package ui;

import app.picselect.callback.MultiActionCallback;

import callback.TagResultListener;

import com.youth.banner.Banner;

import flc.ast.adapter.HomeBannerAdapter;
import flc.ast.fragment.NarrateFragment;

import java.util.List;

/**
 * NarrateFragment's results by kind: 0 the home category tags, 1 the banner's resources.
 */
public final class BannerResultCallback implements TagResultListener {
    public final NarrateFragment fragment;
    private final int kind;

    public BannerResultCallback(NarrateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        // A failed call or a null or empty list changes nothing on screen, for either kind.
        if (!success || list == null || list.isEmpty()) return;
        // Any kind other than 0 takes the banner path.
        if (kind == 0) {
            NarrateFragment.setTabData(fragment, list);
            return;
        }
        // The same list object feeds both the adapter and the tap callback below.
        HomeBannerAdapter adapter = new HomeBannerAdapter(list);
        adapter.context = fragment.mContext;
        Banner banner = fragment.mDataBinding.myBanner;
        banner.setAdapter(adapter);
        // Kind 1: a tap opens the tapped resource's url in the web view.
        banner.setOnBannerListener(new MultiActionCallback(1, this, list));
        // The banner is started only after its adapter and tap listener are set.
        banner.start();
    }
}
