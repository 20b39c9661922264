// Stand-in for the old SmartRefreshLayout (1.x, not served) on the served 2.x kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    static {
        // As the old library did, a layout with no footer of its own gets a default one when attached;
        // without it the 2.x kernel never leaves Loading after finishLoadMore.
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /** The kernel's own handler, public so that the app's load-more code can post to it. */
    public Handler mHandler = super.mHandler;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
