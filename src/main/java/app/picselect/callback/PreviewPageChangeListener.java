/*
 * Keeps the preview screen in step with the pager: any scroll-state change stops playback, and
 * selecting a page updates the current index, the position label and the checkbox.
 */
package app.picselect.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.activity.MaterialPreviewActivity;

import task.TypedRunnable;

import java.util.List;

public final class PreviewPageChangeListener extends ViewPager2.OnPageChangeCallback
{
    public final MaterialPreviewActivity activity;
    public final List mediaList;
    
    public PreviewPageChangeListener(final MaterialPreviewActivity activity, final List mediaList) {
        super();
        this.activity = activity;
        this.mediaList = mediaList;
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
        super.onPageScrollStateChanged(state);
        this.activity.previewMaterialAdapter.stopPlayback();
    }
    
    @Override
    public final void onPageSelected(final int position) {
        super.onPageSelected(position);
        final MaterialPreviewActivity previewActivity = this.activity;
        previewActivity.currentPosition = position;
        // The label is one-based, so page 0 of 5 shows 1/5.
        previewActivity.tvPosition.setText((position + 1) + "/" + this.mediaList.size());
        previewActivity.checkIsSelected(position);
        // Further work for the page is posted to the container, so it runs after this callback
        // returns.
        previewActivity.materialPreviewContainer.post(new TypedRunnable(position, 1, this));
    }
}
