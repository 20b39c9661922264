/*
 * Connects the narrate fragment layout to its typed view references and keeps the small dirty-flag
 * record that ViewDataBinding expects, with no layout variables to push into views. The static
 * table pairs each view resource id with a slot index, and the constructor passes the
 * already-resolved views up to FragmentNarrateBinding. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings then only clears the flag. As a result,
 * hasPendingBindings reports true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentNarrateBindingImpl extends FragmentNarrateBinding  {

    /**
     * Pairs each view resource id with a slot index from 1 to 11, one entry for each of the eleven
     * views the constructor receives.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llSearch, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.container, 2);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.myBanner, 3);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvRecentHot, 4);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvNewest, 5);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvHistoryRank, 6);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvLookHistory, 7);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.container11, 8);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.HomeTab, 9);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.HomeContent, 10);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.container5, 11);
    }

    public FragmentNarrateBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager homeContent,
            TabLayout homeTab, StkEvent1Container container, StkEvent1Container container11,
            StkEvent5Container container5, LinearLayout llSearch, Banner myBanner, ImageView tvHistoryRank,
            ImageView tvLookHistory, ImageView tvNewest, ImageView tvRecentHot) {
        super(bindingComponent, root, homeContent, homeTab, container, container11, container5, llSearch, myBanner,
                tvHistoryRank, tvLookHistory, tvNewest, tvRecentHot);
    }

    /**
     * Pending-change marker that only ever holds 0 or 1 in this class, where 0 means nothing is
     * pending. It is read and written inside synchronized(this), so a rebind request and
     * executeBindings running on different threads see a consistent value.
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
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass because there are no expressions to
            // evaluate. After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
