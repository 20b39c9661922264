/*
 * Holds the playback screen's controls, seek bar, time labels and VideoView in final fields set
 * once by the constructor. Several of them are stored under a different name than their parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing the playback screen's views as direct fields, named as the callers read them
 * (sbPlay is sbLocal, tvTime1 tvLocalCurrentTime, tvTime2 tvLocalTotalTime, tvVideoName
 * tvLocalVideoName).
 */
public abstract class ActivityLocalBinding extends ViewDataBinding {
    public final ImageView ivLocalBack;
    public final ImageView ivLocalShave;
    public final ImageView ivStartPlay;
    public final SeekBar sbLocal;
    public final TextView tvLocalCurrentTime;
    public final TextView tvLocalTotalTime;
    public final TextView tvLocalVideoName;
    public final VideoView videoView;

    /**
     * Arguments are matched by position. The three ImageViews share a type, and so do the three
     * TextViews, so a reordered call compiles but swaps views. For example, tvTime1 and tvTime2
     * would exchange current and total time.
     */
    public ActivityLocalBinding(DataBindingComponent bindingComponent, View root, ImageView ivLocalBack, ImageView ivLocalShave, ImageView ivStartPlay, SeekBar sbPlay, TextView tvTime1, TextView tvTime2, TextView tvVideoName, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.ivLocalBack = ivLocalBack;
        this.ivLocalShave = ivLocalShave;
        this.ivStartPlay = ivStartPlay;
        this.sbLocal = sbPlay;
        this.tvLocalCurrentTime = tvTime1;
        this.tvLocalTotalTime = tvTime2;
        this.tvLocalVideoName = tvVideoName;
        this.videoView = videoView;
    }
}
