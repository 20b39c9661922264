/*
 * Binds a layout of two image views and six text views and carries no data variables, so its
 * binding work comes down to a single dirty flag. invalidateAll marks everything dirty and asks
 * the framework to rebind, hasPendingBindings reports the flag, and executeBindings clears it
 * without touching any view. Every read and write of the flag happens under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityFilmBindingImpl extends ActivityFilmBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Pairs each view resource ID with a position from 1 to 8, in the order the views are
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xuanyue.acter.fey.R.id.ivFilmBack, 1);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvFilmName1, 2);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.ivFilmImg, 3);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvFilmName2, 4);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvFilmDirector, 5);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvFilmScript, 6);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvFilmStar, 7);
        sViewsWithIds.put(xuanyue.acter.fey.R.id.tvFilmDes, 8);
    }


    public ActivityFilmBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFilmBack, ImageView ivFilmImg, TextView tvFilmDes, TextView tvFilmDirector, TextView tvFilmName1, TextView tvFilmName2, TextView tvFilmScript, TextView tvFilmStar) {
        super(bindingComponent, root, ivFilmBack, ivFilmImg, tvFilmDes, tvFilmDirector, tvFilmName1, tvFilmName2, tvFilmScript, tvFilmStar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1L marks the whole binding dirty; it is set before requestRebind so that the
            // scheduled pass finds pending work.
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
