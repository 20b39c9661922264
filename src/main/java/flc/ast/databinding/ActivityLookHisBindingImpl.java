/*
 * Concrete ActivityLookHisBinding with no data variables. It keeps one dirty flag that
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears, each under the instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

public class ActivityLookHisBindingImpl extends ActivityLookHisBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Positions 1 and 2 follow the order in which the superclass constructor receives these
        // two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.srLookList, 2);
    }


    public ActivityLookHisBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkRecycleView srLookList) {
        super(bindingComponent, root, ivBack, srLookList);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id but keeps nothing, so setting a variable has no visible
        // effect.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind.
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
