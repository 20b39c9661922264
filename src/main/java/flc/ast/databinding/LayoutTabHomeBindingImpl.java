/*
 * Adds dirty-flag handling to LayoutTabHomeBinding and passes the caller's observable field count
 * straight through. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it. Nothing in between writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LayoutTabHomeBindingImpl extends LayoutTabHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view id is listed, with slot index 1, and the class exposes no field for that
        // view.
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvStrWZ, 1);
    }

    public LayoutTabHomeBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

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
            // The whole binding pass is this reset, so hasPendingBindings turns false right after
            // it.
            mDirtyFlags = 0;
        }
    }
}
