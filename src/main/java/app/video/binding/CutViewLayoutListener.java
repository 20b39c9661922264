/*
 * When a layout change is reported and the fragment is showing its cut view, passes the video
 * view's current bounds to the cut view as margins.
 */
package app.video.binding;

import android.view.View;

import com.stark.ve.VideoPlayFragment;

public final class CutViewLayoutListener implements View.OnLayoutChangeListener {
    public final VideoPlayFragment fragment;

    public CutViewLayoutListener(VideoPlayFragment videoPlayFragment) {
        this.fragment = videoPlayFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        VideoPlayFragment videoPlayFragment = this.fragment;
        if (videoPlayFragment.showCutView) {
            // The last two margins are right minus width and bottom minus height, so right 1060
            // with width 1040 gives 20.
            videoPlayFragment.mDataBinding.cutView.setMargin(videoPlayFragment.mVideoView.getLeft(), videoPlayFragment.mVideoView.getTop(), videoPlayFragment.mVideoView.getRight() - videoPlayFragment.mVideoView.getWidth(), videoPlayFragment.mVideoView.getBottom() - videoPlayFragment.mVideoView.getHeight());
        }
    }
}
