/*
 * Concrete FragmentCaleSortBinding with no data variables, so a rebind only resets mDirtyFlags.
 * invalidateAll sets the flag and schedules the pass, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

public class FragmentCaleSortBindingImpl extends FragmentCaleSortBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh1 takes position 1 and srCaleList position 2; the same two IDs also appear, at 41
        // and 42, in FragmentCalendarBindingImpl's table.
        sViewsWithIds.put(R.id.refresh1, 1);
        sViewsWithIds.put(R.id.srCaleList, 2);
    }


    public FragmentCaleSortBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refresh1, StkRecycleView srCaleList) {
        super(bindingComponent, root, refresh1, srCaleList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1L is the only nonzero value written here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
