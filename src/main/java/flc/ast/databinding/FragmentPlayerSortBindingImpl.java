/*
 * Adds the binding lifecycle to FragmentPlayerSortBinding for a layout whose only named views are
 * a refresh container and a list. invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings clears the mark without setting any view property. Until that clear,
 * hasPendingBindings returns true.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentPlayerSortBindingImpl extends FragmentPlayerSortBinding  {

    /**
     * Pairs the refresh layout id with slot 1 and the list id with slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(xuanyue.acter.fey.R.id.refresh1, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.srPlayerList, 2);
    }

    public FragmentPlayerSortBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refresh1, StkRecycleView srPlayerList) {
        super(bindingComponent, root, refresh1, srPlayerList);
    }

    /**
     * Either 0 or 1, read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a binding pass does here, since the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
