/*
 * Gives the tab layout its dirty-flag handling on top of LayoutTabCaleBinding, and the constructor
 * forwards the caller's observable field count rather than fixing one. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LayoutTabCaleBindingImpl extends LayoutTabCaleBinding  {

    /**
     * Lists this layout's two view ids with slot indexes 1 and 2. No constructor here takes typed
     * views for them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvStrWZ, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.ivLine, 2);
    }

    public LayoutTabCaleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // Only the flag is reset, and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
