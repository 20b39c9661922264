/*
 * Connects the player fragment layout, with its two image buttons, tab strip, pager and two event
 * containers, to typed references and tracks only whether a rebind is pending. invalidateAll sets
 * the flag and calls requestRebind, and executeBindings resets it without touching any view.
 * Variables and field changes are accepted or ignored without effect.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    /**
     * Pairs the six view resource ids with slot indexes 1 to 6, matching the six views handed to
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(xuanyue.acter.fey.R.id.container, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.LocalVideo, 2);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.FormatPlayback, 3);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.container11, 4);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.SortTab, 5);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.SortContent, 6);
    }

    public FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView formatPlayback,
            ImageView localVideo, ViewPager sortContent, TabLayout sortTab, StkEvent1Container container,
            StkEvent1Container container11) {
        super(bindingComponent, root, formatPlayback, localVideo, sortContent, sortTab, container, container11);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings. Every access is guarded by
     * synchronized(this).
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
            // The flag is set under the lock before requestRebind, so a binding pass scheduled by
            // that call sees the pending state.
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
            mDirtyFlags = 0;
        }
    }
}
