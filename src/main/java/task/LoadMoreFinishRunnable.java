package task;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Finishes the layout's load more: SmartRefreshLayout.finishLoadMore(int delayed, boolean success,
 * boolean noMoreData), with the given delay, success true and the given flag as noMoreData.
 */
public final class LoadMoreFinishRunnable implements Runnable {
    private final int delayed;
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    /**
     * The layout sits between the delay and the flag, unlike finishLoadMore's own order.
     */
    public LoadMoreFinishRunnable(int delayed, SmartRefreshLayout layout, boolean noMoreData) {
        this.delayed = delayed;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        // Success is fixed to true.
        layout.finishLoadMore(delayed, true, noMoreData);
    }
}
