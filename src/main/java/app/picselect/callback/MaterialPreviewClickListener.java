/*
 * Handles clicks in the media preview screen, with type choosing the action: 0 closes the screen,
 * and any other value toggles whether the item on the current page is selected. The toggle keeps
 * three things in step: the entity's own checked flag, the screen's checkbox, and the shared
 * SelectionHolder.selectedList that other screens read.
 */
package app.picselect.callback;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import selection.SelectionHolder;

import java.util.ArrayList;

public final class MaterialPreviewClickListener implements View.OnClickListener
{
    public final int type;
    public final MaterialPreviewActivity activity;
    
    public MaterialPreviewClickListener(final MaterialPreviewActivity activity,final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                this.activity.finish();
                return;
            }
            default: {
                final MaterialPreviewActivity previewActivity = this.activity;
                // Guards against a position outside the list, such as any position while the list
                // is empty, so the get below cannot throw.
                if (previewActivity.currentPosition < 0 || previewActivity.currentPosition >= previewActivity.currentDataList.size()) {
                    return;
                }
                final SelectMediaEntity entity = (SelectMediaEntity)previewActivity.currentDataList.get(previewActivity.currentPosition);
                if (entity.isChecked()) {
                    entity.setChecked(false);
                    previewActivity.checkbox.setChecked(false);
                    // Deselecting needs no limit check, so it returns before the size test.
                    SelectionHolder.selectedList.remove(entity);
                    return;
                }
                final ArrayList selectedList = SelectionHolder.selectedList;
                final int size = selectedList.size();
                // at most 9 items can be selected
                if (size == 9) {
                    ToastUtils.showShort("\u5df2\u8fbe\u5230\u6700\u5927\u9009\u62e9\u6570\u91cf");
                    return;
                }
                entity.setChecked(true);
                previewActivity.checkbox.setChecked(true);
                selectedList.add(entity);
            }
        }
    }
}
