/*
 * Concrete ActivityRecentHotBinding that binds no data. One long flag tracks whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

public class ActivityRecentHotBindingImpl extends ActivityRecentHotBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses the same four IDs and positions as ActivityNewestBindingImpl, in constructor
        // parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.myBanner, 2);
        sViewsWithIds.put(R.id.srLikeList, 3);
        sViewsWithIds.put(R.id.srMoreList, 4);
    }


    public ActivityRecentHotBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, Banner myBanner, StkRecycleView srLikeList, StkRecycleView srMoreList) {
        super(bindingComponent, root, ivBack, myBanner, srLikeList, srMoreList);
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
        // Reached only when the flag is 0, meaning executeBindings has run since the last
        // invalidateAll.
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
        // Clearing the flag completes the pass, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
