/*
 * Bundles several unrelated callbacks in one class: type picks the branch inside each method,
 * while target and data hold whatever objects that branch casts them to. Banner clicks open a web
 * page or the film screen, and load-more events advance a fragment's page and schedule the end of
 * the refresh. OkHttp results finish a WebSocket upgrade, item clicks run a menu action, and
 * subscribe copies picked media into the copy directory while reporting progress. A wrong pairing
 * of type, target and data only shows up as a ClassCastException when the callback fires.
 */
package app.picselect.callback;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.FilmActivity;
import flc.ast.activity.RecentHotResultCallback;
import flc.ast.activity.TagResultCallback;
import flc.ast.fragment.CalendarFragment;
import flc.ast.tab.CaleSortFragment;
import flc.ast.tab.PlayerSortFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;

import ui.BannerResultCallback;
import callback.CalendarCallback;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

import task.LoadMoreFinishRunnable;

import websocket.WebSocketSession;

public final class MultiActionCallback implements ObservableOnSubscribe, OnItemClickListener, Callback, OnBannerListener, OnLoadMoreListener
{
    /**
     * Selects the branch in OnBannerClick, loadMore and toString; the other callbacks ignore it.
     */
    public final int type;
    /**
     * Untyped partner object whose real class depends on the callback, e.g. a fragment, a result
     * callback, an activity or the OkHttp Request.
     */
    public Object target;
    public Object data;
    
    public MultiActionCallback(final int type) {
        this.type = type;
    }
    
    public MultiActionCallback(final int type, final Object target, final Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }
    
    /**
     * Used as the OkHttp Callback for a WebSocket upgrade: the session receives the outcome and
     * the request supplies the URL for the stream name.
     */
    public MultiActionCallback(final WebSocketSession data, final Request request) {
        this.type = 4;
        this.data = data;
        this.target = request;
    }
    
    public MultiActionCallback(final String name, final String version, final String[] target) {
        this.type = 1;
        this.data = name;
        this.target = target;
    }
    
    @Override
    public void OnBannerClick(final Object item, final int position) {
        switch (this.type) {
            default: {
                // Banner items and the list share positions, so position indexes straight into
                // data.
                final Context mContext = ((BannerResultCallback)this.target).fragment.mContext;
                final List list = (List)this.data;
                BaseWebviewActivity.open(mContext, ((StkResBean)list.get(position)).getUrl(), ((StkResBean)list.get(position)).getName());
                return;
            }
            case 6: {
                // The chosen item is handed over through the static FilmActivity.resBean, which is
                // set before the activity is started.
                FilmActivity.resBean = (StkResBeanExtraData)((List)this.data).get(position);
                ((RecentHotResultCallback)this.target).activity.startActivity(FilmActivity.class);
                return;
            }
            case 5: {
                FilmActivity.resBean = (StkResBeanExtraData)((List)this.data).get(position);
                ((TagResultCallback)this.target).activity.startActivity(FilmActivity.class);
                return;
            }
        }
    }
    
    public boolean hasTarget() {
        return this.target != null;
    }
    
    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        loadMore();
    }

    // The refresh time packs the delay in its low 16 bits; the high 16 bits go to the finishing task.
    public void loadMore() {
        // Each branch raises the fragment's page by one before fetching, so the fetch asks for the
        // next page.
        switch (this.type) {
            default: {
                final PlayerSortFragment fragment = (PlayerSortFragment)this.target;
                PlayerSortFragment.setPage(fragment, PlayerSortFragment.getPage(fragment) + 1);
                PlayerSortFragment.fetchData(fragment, (String)this.data);
                final SmartRefreshLayout refreshLayout = fragment.mDataBinding.refresh1;
                final int refreshTime = PlayerSortFragment.getRefreshTime(fragment);
                // Shifting left then arithmetically right sign-extends the low half: refreshTime
                // 0x000301F4 gives delay 500 and 3 for the task, while a low half of 0x8000 or
                // more gives a negative delay.
                final int delay = refreshTime << 16 >> 16;
                final LoadMoreFinishRunnable finishTask = new LoadMoreFinishRunnable(refreshTime >> 16, refreshLayout, false);
                // A zero or negative delay runs the task at once on the calling thread instead of
                // posting it to the layout's handler.
                if (delay > 0) {
                    refreshLayout.mHandler.postDelayed(finishTask, delay);
                    return;
                }
                finishTask.run();
                return;
            }
            case 10: {
                final CaleSortFragment fragment = (CaleSortFragment)this.target;
                CaleSortFragment.setPage(fragment, CaleSortFragment.getPage(fragment) + 1);
                CaleSortFragment.fetchData(fragment, (String)this.data);
                final SmartRefreshLayout refresh1 = fragment.mDataBinding.refresh1;
                final int refreshTime2 = CaleSortFragment.getRefreshTime(fragment);
                final int delay2 = refreshTime2 << 16 >> 16;
                final LoadMoreFinishRunnable finishTask2 = new LoadMoreFinishRunnable(refreshTime2 >> 16, refresh1, false);
                if (delay2 > 0) {
                    refresh1.mHandler.postDelayed(finishTask2, delay2);
                    return;
                }
                finishTask2.run();
                return;
            }
            case 8: {
                // Here data is the category list and target a CalendarCallback; the page bump and
                // the fetch go through its fragment.
                final CalendarCallback callback = (CalendarCallback)this.target;
                final CalendarFragment fragment = callback.fragment;
                CalendarFragment.setPage(fragment, CalendarFragment.getPage(fragment) + 1);
                // The tag id is the chosen category's.
                CalendarFragment.loadData(callback.fragment, "http://api.example/api/tag/getTagResourceList/" + ((StkTagResBean)((List)this.data).get(CalendarFragment.getKindNum(callback.fragment))).getHashid());
                final SmartRefreshLayout refreshLayout = callback.fragment.mDataBinding.refreshLayout;
                final int refreshTime3 = CalendarFragment.getRefreshTime(callback.fragment);
                final int delay3 = refreshTime3 << 16 >> 16;
                final LoadMoreFinishRunnable finishTask3 = new LoadMoreFinishRunnable(refreshTime3 >> 16, refreshLayout, false);
                if (delay3 > 0) {
                    refreshLayout.mHandler.postDelayed(finishTask3, delay3);
                    return;
                }
                finishTask3.run();
                return;
            }
        }
    }
    
    @Override
    public void onFailure(final Call call, final IOException ex) {
        // These checks throw on a null argument before the session is touched.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ex, "e");
        ((WebSocketSession)this.data).fail(ex, null);
    }
    
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        ((MoreItemAdapter)this.data).getItem(position).action((MoreInfoActivity)this.target);
    }
    
    @Override
    public void onResponse(final Call call, final Response response) {
        final WebSocketSession data = (WebSocketSession)this.data;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        final Exchange exchange = response.exchange();
        try {
            // The upgrade is validated before streams are taken from the exchange; a rejected
            // handshake lands in the IOException branch below.
            data.checkUpgrade(response, exchange);
            final RealWebSocket.Streams streams = exchange.newWebSocketStreams();
            try {
                // The streams get a name built from the redacted request URL, so user info and
                // query are left out of it.
                data.initStreams("OkHttp WebSocket " + ((Request)this.target).url().redact(), streams);
                // Order matters: streams exist before the listener hears onOpen, and loopReader
                // reads incoming frames on this thread only after that.
                data.listener.onOpen(data, response);
                data.loopReader();
            }
            catch (Exception ex) {
                // Failures after a successful upgrade are reported with a null response.
                data.fail(ex, null);
            }
        }
        catch (IOException ex2) {
            if (exchange != null) {
                // A failed upgrade releases the exchange, if any, before the session is failed and
                // the response closed.
                exchange.bodyComplete(-1L, true, true, null);
            }
            data.fail(ex2, response);
            Util.closeQuietly(response);
        }
    }
    
    @Override
    public void subscribe(final ObservableEmitter observableEmitter) {
        // Stays true unless a copy fails; an empty list therefore emits true without copying
        // anything.
        boolean onNext = true;
        for (int i = 0; i < ((List)this.data).size(); ++i) {
            final SelectMediaEntity entity = ((List<SelectMediaEntity>)this.data).get(i);
            final String generateFilePathByNameInCopyDir = WorkPathUtil.generateFilePathByNameInCopyDir(entity.getMediaName(), false);
            final File file = new File(generateFilePathByNameInCopyDir);
            // A file with the same name and byte size in the copy directory is reused instead of
            // being copied again.
            if (file.exists() && file.length() == entity.getSize()) {
                ((List<SelectMediaEntity>)this.data).get(i).setAndroidQPath(generateFilePathByNameInCopyDir);
            }
            else {
                final String copyToPrivate = FileP2pUtil.copyToPrivate(Uri.parse(((List<SelectMediaEntity>)this.data).get(i).getUri()), generateFilePathByNameInCopyDir);
                // An empty copy result counts as failure: the loop stops and the remaining items
                // are left without a private path.
                if (TextUtils.isEmpty(copyToPrivate)) {
                    onNext = false;
                    break;
                }
                ((List<SelectMediaEntity>)this.data).get(i).setAndroidQPath(copyToPrivate);
            }
            ((PictureSelectActivity)this.target).setProgress((int)((double)i / ((List)this.data).size() * 100.0), i);
        }
        // Exactly one value is emitted, and onComplete is not called here.
        observableEmitter.onNext(onNext);
    }
    
    @Override
    public String toString() {
        // Only type 2 prints data and target as a name and version pair; every other type uses
        // Object's default.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 2: {
                return "RomInfo{name=" + this.data + ", version=" + this.target + "}";
            }
        }
    }
}
