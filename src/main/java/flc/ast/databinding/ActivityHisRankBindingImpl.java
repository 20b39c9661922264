/*
 * Binds a back image, three further image views and a list, with no data variables. Its only state
 * is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears,
 * all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

public class ActivityHisRankBindingImpl extends ActivityHisRankBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Five views are numbered 1 to 5 in listing order; tvRandImg2 takes position 2, ahead of
        // tvRandImg1 at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvRandImg2, 2);
        sViewsWithIds.put(R.id.tvRandImg1, 3);
        sViewsWithIds.put(R.id.tvRandImg3, 4);
        sViewsWithIds.put(R.id.srRankList, 5);
    }


    public ActivityHisRankBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkRecycleView srRankList, ImageView tvRandImg1, ImageView tvRandImg2, ImageView tvRandImg3) {
        super(bindingComponent, root, ivBack, srRankList, tvRandImg1, tvRandImg2, tvRandImg3);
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
        // The lock makes this read see the latest value written by invalidateAll or
        // executeBindings, even when they ran on another thread.
        synchronized (this) {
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
        // Clearing to 0 is the whole rebind; no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
