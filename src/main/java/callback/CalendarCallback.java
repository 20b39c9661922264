package callback;

import app.picselect.callback.MultiActionCallback;

import flc.ast.adapter.MyHomeAdapter;
import flc.ast.fragment.CalendarFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * Kind 0 takes the calendar's categories (the four tabs): they are stored, the selected one (the
 * first unless a tab was tapped before) is loaded and load more is set on the refresh layout.
 * Kind 1 shows a page of resources: page 1 replaces the grid, later pages are appended.
 */
public final class CalendarCallback implements TagResultListener {
    public final CalendarFragment fragment;
    private final int kind;

    public CalendarCallback(CalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // Failed results are dropped without notice; msg is not used.
        if (!success) return;
        List list = (List) data;
        if (kind == 0) {
            // No categories: nothing is stored or loaded, and no load-more listener is set.
            if (list.isEmpty()) return;
            CalendarFragment.setBeanList(fragment, list);
            // getKindNum must be a valid index into list.
            CalendarFragment.loadData(fragment, "http://api.provider.example/api/tag/getTagResourceList/" + ((StkTagResBean) list.get(CalendarFragment.getKindNum(fragment))).getHashid());
            // Set again on every category result, replacing the previous listener.
            fragment.mDataBinding.refreshLayout.setOnLoadMoreListener(new MultiActionCallback(8, this, list));
        } else {
            MyHomeAdapter adapter = CalendarFragment.getCaleAdapter(fragment);
            // Any page other than 1, including 0, appends.
            if (CalendarFragment.getPage(fragment) == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        }
    }
}
