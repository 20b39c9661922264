// Stands in for the maker's com.stark.ve library: the video view of the editor, with the cut frame over it while cutting.
package com.stark.ve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.stark.ve.databinding.FragmentVeVideoPlayBinding;

import app.video.binding.CutViewLayoutListener;

public class VideoPlayFragment extends Fragment {
    public FragmentVeVideoPlayBinding mDataBinding;
    public VideoView mVideoView;
    public boolean showCutView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = FragmentVeVideoPlayBinding.inflate(inflater, container);
        mVideoView = mDataBinding.videoView;
        mVideoView.addOnLayoutChangeListener(new CutViewLayoutListener(this));
        return mDataBinding.getRoot();
    }

    /** Shows or hides the cut frame; shown, it follows the video view from the next layout on. */
    public void setShowCutView(boolean show) {
        showCutView = show;
        mDataBinding.cutView.setVisibility(show ? View.VISIBLE : View.GONE);
        mVideoView.requestLayout();
    }
}
