/*
 * Concrete FragmentHomeSortBinding over one list view with no data variables. invalidateAll marks
 * it dirty and schedules a rebind, which executeBindings completes by clearing the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

public class FragmentHomeSortBindingImpl extends FragmentHomeSortBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // With a single view, the table holds one entry, at position 1.
        sViewsWithIds.put(R.id.srHomeList, 1);
    }


    public FragmentHomeSortBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView srHomeList) {
        super(bindingComponent, root, srHomeList);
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
            // Returns inside the lock; the false below is reached only when no invalidation is
            // outstanding.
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
        // Resetting under the same lock as invalidateAll keeps the 64-bit write from tearing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
