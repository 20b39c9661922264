/*
 * Abstract binding that exposes a back image, a Banner and two lists as public final fields; a
 * subclass supplies the rebind methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNewestBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final Banner myBanner;
    public final StkRecycleView srLikeList;
    public final StkRecycleView srMoreList;

    public ActivityNewestBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, Banner myBanner, StkRecycleView srLikeList, StkRecycleView srMoreList) {
        // Passing 0 local fields means the library never watches any observable for this binding.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.myBanner = myBanner;
        this.srLikeList = srLikeList;
        this.srMoreList = srMoreList;
    }
}
