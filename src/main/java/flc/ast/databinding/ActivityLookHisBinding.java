/*
 * Abstract binding that exposes a back image and a list as public final fields, so screens can
 * reach them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLookHisBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView srLookList;

    public ActivityLookHisBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkRecycleView srLookList) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.srLookList = srLookList;
    }
}
