/*
 * Binds a seek bar, two time texts, a name text, three image views and a VideoView, with no bound
 * data. invalidateAll sets mDirtyFlags and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import xuanyue.acter.fey.R;

public class ActivityLocalBindingImpl extends ActivityLocalBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight IDs are numbered 1 to 8, and this numbering differs from the constructor's
        // alphabetical order: videoView is 4 here but last in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLocalBack, 1);
        sViewsWithIds.put(R.id.tvVideoName, 2);
        sViewsWithIds.put(R.id.ivLocalShave, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.sbPlay, 5);
        sViewsWithIds.put(R.id.tvTime1, 6);
        sViewsWithIds.put(R.id.ivStartPlay, 7);
        sViewsWithIds.put(R.id.tvTime2, 8);
    }


    public ActivityLocalBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivLocalBack, ImageView ivLocalShave, ImageView ivStartPlay, SeekBar sbPlay, TextView tvTime1, TextView tvTime2, TextView tvVideoName, VideoView videoView) {
        super(bindingComponent, root, ivLocalBack, ivLocalShave, ivStartPlay, sbPlay, tvTime1, tvTime2, tvVideoName, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes to a long are not atomic in Java without a lock, so both this set and the
            // clear in executeBindings hold the instance lock; requestRebind runs outside it.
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
