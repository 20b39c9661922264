/*
 * Holds the views of a screen with a custom video view, a play image, a list, four rows with value
 * texts and a start text, and binds no data to any of them. The only state is mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock. Because no variables or observable fields exist, a
 * rebind changes nothing on screen.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityFormatBindingImpl extends ActivityFormatBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Positions run from 1 to 14 with no gaps, one for each view the constructor takes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xuanyue.acter.fey.R.id.ivFormatBack, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvConvStart, 2);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.videoView, 3);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.ivVideoPlay, 4);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvOriginalFormat, 5);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.srFormatList, 6);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llRename, 7);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvConvName, 8);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llResolution, 9);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvConvFbl, 10);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llCodeRate, 11);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvConvMl, 12);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.llFrameRate, 13);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvConvZl, 14);
    }


    /**
     * Views go to the superclass in parameter order, which is alphabetical by name and not the
     * position order used in sViewsWithIds; for example, videoView is 3 there but last here.
     */
    public ActivityFormatBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFormatBack, ImageView ivVideoPlay, LinearLayout llCodeRate, LinearLayout llFrameRate, LinearLayout llRename, LinearLayout llResolution, StkRecycleView srFormatList, TextView tvConvFbl, TextView tvConvMl, TextView tvConvName, TextView tvConvStart, TextView tvConvZl, TextView tvOriginalFormat, MyFullScreen videoView) {
        super(bindingComponent, root, ivFormatBack, ivVideoPlay, llCodeRate, llFrameRate, llRename, llResolution, srFormatList, tvConvFbl, tvConvMl, tvConvName, tvConvStart, tvConvZl, tvOriginalFormat, videoView);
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
