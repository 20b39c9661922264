/*
 * Gives LayoutTabPlayerBinding the binding lifecycle and forwards the caller's observable field
 * count unchanged. invalidateAll sets a flag and requests a rebind, and executeBindings clears
 * that flag. Variable and field-change calls have no effect on any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LayoutTabPlayerBindingImpl extends LayoutTabPlayerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs the text id with slot 1 and the line id with slot 2, and no typed field exposes
        // either view.
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvStrPlayWZ, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.ivLine, 2);
    }

    public LayoutTabPlayerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // Resetting the flag is the only work done, with no view updates.
            mDirtyFlags = 0;
        }
    }
}
