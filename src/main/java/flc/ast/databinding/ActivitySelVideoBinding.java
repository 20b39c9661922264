/*
 * Holds the video picker's back button and its video list in final fields set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base exposing the back button and the video list as direct fields.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView videoListView;

    public ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkRecycleView videoListView) {
        // There are no observable local fields, so this binding never rebinds from data.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.videoListView = videoListView;
    }
}
