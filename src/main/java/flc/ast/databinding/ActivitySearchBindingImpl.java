/*
 * Completes the search binding with no variables and a single dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is set. Every access to the flag is synchronized on the binding. sViewsWithIds maps
 * each view id to its index.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import xuanyue.acter.fey.R;

/**
 * Binding with no variables over the search screen's views. The dirty-flag methods only record
 * whether a rebind is pending.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Seven views, indices 1 to 7, in layout order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.hotSearchContainer, 4);
        sViewsWithIds.put(R.id.hotSearchList, 5);
        sViewsWithIds.put(R.id.searchResultHeader, 6);
        sViewsWithIds.put(R.id.searchResultList, 7);
    }

    /**
     * Passes the views straight to the base class in its parameter order.
     */
    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, EditText etSearch, TextView tvSearch, LinearLayout hotSearchContainer, StkRecycleView hotSearchList, StkRecycleView searchResultList, TextView searchResultHeader) {
        super(bindingComponent, root, ivBack, etSearch, tvSearch, hotSearchContainer, hotSearchList, searchResultList, searchResultHeader);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so that hasPendingBindings reports true until executeBindings runs.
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

    /**
     * Every variable id is reported as accepted, and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
