// Stand-in for the old SmartRefreshLayout name with the maker's obfuscated members, on the served 2.x kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    static {
        // As the old library did, a layout with no footer of its own gets a default one when attached;
        // without it the 2.x kernel never leaves Loading after finishLoadMore.
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public Handler u0 = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout r(RefreshFooter footer) {
        setRefreshFooter(footer);
        return this;
    }

    public SmartRefreshLayout q(RefreshHeader header) {
        setRefreshHeader(header);
        return this;
    }

    public SmartRefreshLayout p(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
        return this;
    }
}
