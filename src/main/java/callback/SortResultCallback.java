/*
 * Routes the result of a tag request to the fragment it was made for, chosen by kind. Kind 7
 * passes the tag list on; the others pick that fragment's adapter and page, then either replace or
 * extend its grid. Failed results are dropped before any cast.
 */
package callback;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.fragment.PlayerFragment;
import flc.ast.tab.CaleSortFragment;
import flc.ast.tab.HomeSortFragment;
import flc.ast.tab.PlayerSortFragment;

import java.util.List;

/**
 * Kind 7 hands PlayerFragment's tags to setTabData. Kinds 8 (CaleSortFragment), 9 (HomeSortFragment)
 * and 10 (PlayerSortFragment) show a page of resources: page 1 (HomeSort always asks for page 0)
 * replaces the grid, later pages are appended.
 */
public final class SortResultCallback implements TagResultListener {
    public final Fragment fragment;
    private final int kind;

    public SortResultCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (!success) return;
        List list = (List) data;
        BaseQuickAdapter adapter;
        int page;
        switch (kind) {
            // The fragment is cast to the type its kind implies, so a mismatched pair throws
            // ClassCastException.
            case 7:
                PlayerFragment.setTabData((PlayerFragment) fragment, list);
                return;
            case 8:
                adapter = CaleSortFragment.getCaleAdapter((CaleSortFragment) fragment);
                page = CaleSortFragment.getPage((CaleSortFragment) fragment);
                break;
            case 9:
                adapter = HomeSortFragment.getHomeAdapter((HomeSortFragment) fragment);
                page = 1;
                break;
            // Any kind besides 7, 8 and 9 is treated as the player sort list.
            default:
                adapter = PlayerSortFragment.getPlayerAdapter((PlayerSortFragment) fragment);
                page = PlayerSortFragment.getPage((PlayerSortFragment) fragment);
                break;
        }
        // Page 0 or 1 replaces the grid; with page 3, the list is appended after what the grid
        // already holds.
        if (page <= 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }
}
