package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base exposing the player screen's views as direct fields, named as the callers read them
 * (SortContent is viewPager, SortTab tabLayout, container and container11 the two ad containers).
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
    public final ImageView formatPlayback;
    public final ImageView localVideo;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final StkEvent1Container event1Container;
    public final StkEvent1Container event1Container2;

    /**
     * The last two arguments share a type, so their order alone decides which becomes
     * event1Container.
     */
    public FragmentPlayerBinding(DataBindingComponent bindingComponent, View root, ImageView formatPlayback, ImageView localVideo, ViewPager sortContent, TabLayout sortTab, StkEvent1Container container, StkEvent1Container container11) {
        // The 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.formatPlayback = formatPlayback;
        this.localVideo = localVideo;
        this.viewPager = sortContent;
        this.tabLayout = sortTab;
        this.event1Container = container;
        this.event1Container2 = container11;
    }
}
