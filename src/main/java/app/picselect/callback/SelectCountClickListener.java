/*
 * Click handler for the picture screen's buttons: type 0 confirms the selection, and any other
 * type closes the screen. Confirming is ignored on rapid repeat clicks, warns when nothing is
 * selected, and otherwise starts copying the shared selection.
 */
package app.picselect.callback;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import selection.SelectionHolder;

import xuanyue.acter.fey.R;

public final class SelectCountClickListener implements View.OnClickListener
{
    public final int type;
    public final PictureSelectActivity activity;
    
    public SelectCountClickListener(final PictureSelectActivity activity,final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                this.activity.finish();
                return;
            }
            case 0: {
                final PictureSelectActivity activity = this.activity;
                if (!activity.isFastClick()) {
                    final int size = SelectionHolder.selectedList.size();
                    // at least 1 item has to be selected
                    if (size < 1) {
                        // The minimum, 1, is passed as the format argument so the message states
                        // it.
                        ToastUtils.showShort(activity.getString(R.string.select_count_small_mincount, 1));
                    } else {
                        activity.copySelected();
                    }
                }
            }
        }
    }
}
