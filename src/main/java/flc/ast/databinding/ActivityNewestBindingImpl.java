/*
 * Concrete ActivityNewestBinding with no variables; all it does is keep a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears, with hasPendingBindings reporting whether it
 * is nonzero. A rebind never touches the banner or the lists.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

public class ActivityNewestBindingImpl extends ActivityNewestBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // IDs are paired with positions 1 to 4, in the same order as the constructor parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.myBanner, 2);
        sViewsWithIds.put(R.id.srLikeList, 3);
        sViewsWithIds.put(R.id.srMoreList, 4);
    }


    public ActivityNewestBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, Banner myBanner, StkRecycleView srLikeList, StkRecycleView srMoreList) {
        super(bindingComponent, root, ivBack, myBanner, srLikeList, srMoreList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind follows the locked write, so the scheduled executeBindings finds the flag
        // already set.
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
