/*
 * Holds the format screen's views in final fields that the constructor sets once. Several fields
 * are stored under a different name than their parameter, so the id in the layout and the field
 * callers read are not the same. videoView is a MyFullScreen, which fills its parent.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base exposing the format screen's views as direct fields, named as the callers read them
 * (srFormatList is rvFormatList, tvOriginalFormat tvFileFormat, tvConvName tvRename, tvConvFbl
 * tvResolution, tvConvMl tvCodeRate, tvConvZl tvFrameRate).
 */
public abstract class ActivityFormatBinding extends ViewDataBinding {
    public final ImageView ivFormatBack;
    public final ImageView ivVideoPlay;
    public final LinearLayout llCodeRate;
    public final LinearLayout llFrameRate;
    public final LinearLayout llRename;
    public final LinearLayout llResolution;
    public final StkRecycleView rvFormatList;
    public final TextView tvResolution;
    public final TextView tvCodeRate;
    public final TextView tvRename;
    public final TextView tvConvStart;
    public final TextView tvFrameRate;
    public final TextView tvFileFormat;
    public final MyFullScreen videoView;

    /**
     * Arguments are matched by position only. The six TextViews share a type, so passing them in
     * another order compiles but puts each field on the wrong view.
     */
    public ActivityFormatBinding(DataBindingComponent bindingComponent, View root, ImageView ivFormatBack, ImageView ivVideoPlay, LinearLayout llCodeRate, LinearLayout llFrameRate, LinearLayout llRename, LinearLayout llResolution, StkRecycleView srFormatList, TextView tvConvFbl, TextView tvConvMl, TextView tvConvName, TextView tvConvStart, TextView tvConvZl, TextView tvOriginalFormat, MyFullScreen videoView) {
        // There are no observable local fields, so the binding tracks no data.
        super(bindingComponent, root, 0);
        this.ivFormatBack = ivFormatBack;
        this.ivVideoPlay = ivVideoPlay;
        this.llCodeRate = llCodeRate;
        this.llFrameRate = llFrameRate;
        this.llRename = llRename;
        this.llResolution = llResolution;
        // From here on, each field takes its name from the mapping in the class comment rather
        // than from its parameter. Renaming either side means keeping the other in step.
        this.rvFormatList = srFormatList;
        this.tvResolution = tvConvFbl;
        this.tvCodeRate = tvConvMl;
        this.tvRename = tvConvName;
        this.tvConvStart = tvConvStart;
        this.tvFrameRate = tvConvZl;
        this.tvFileFormat = tvOriginalFormat;
        this.videoView = videoView;
    }
}
