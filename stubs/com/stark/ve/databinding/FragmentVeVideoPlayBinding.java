// Stands in for the maker's com.stark.ve library: the views of fragment_ve_video_play.
package com.stark.ve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.stark.ve.view.CutView;

import xuanyue.acter.fey.R;

public class FragmentVeVideoPlayBinding {
    private final View root;
    public final VideoView videoView;
    public final CutView cutView;

    private FragmentVeVideoPlayBinding(View root) {
        this.root = root;
        this.videoView = root.findViewById(R.id.videoView);
        this.cutView = root.findViewById(R.id.cutView);
    }

    /**
     * Never attaches to parent; generated binding classes' inflate also takes an attachToParent
     * flag.
     */
    public static FragmentVeVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentVeVideoPlayBinding(inflater.inflate(R.layout.fragment_ve_video_play, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
