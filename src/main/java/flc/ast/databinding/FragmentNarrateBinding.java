/*
 * Holds the home screen's views in final fields set once by the constructor. These are a ViewPager
 * with its TabLayout, three event containers, a search row, a banner and four image views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base exposing the home screen's views under the names its callers read: viewPager/tabLayout are
 * HomeContent/HomeTab, the event containers are container, container11 and container5.
 */
public abstract class FragmentNarrateBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final StkEvent1Container event1Container;
    public final StkEvent1Container event1Container2;
    public final StkEvent5Container event5Container;
    public final LinearLayout llSearch;
    public final Banner myBanner;
    public final ImageView tvHistoryRank;
    public final ImageView tvLookHistory;
    public final ImageView tvNewest;
    public final ImageView tvRecentHot;

    /**
     * Arguments are matched by position. The two StkEvent1Containers share a type, and so do the
     * four ImageViews, so a reordered call compiles but swaps the views each field points to.
     */
    public FragmentNarrateBinding(DataBindingComponent bindingComponent, View root, ViewPager homeContent,
            TabLayout homeTab, StkEvent1Container container, StkEvent1Container container11,
            StkEvent5Container container5, LinearLayout llSearch, Banner myBanner, ImageView tvHistoryRank,
            ImageView tvLookHistory, ImageView tvNewest, ImageView tvRecentHot) {
        super(bindingComponent, root, 0);
        // homeContent and homeTab are stored as viewPager and tabLayout.
        this.viewPager = homeContent;
        this.tabLayout = homeTab;
        // container and container11 become event1Container and event1Container2. container5, the
        // only StkEvent5Container, becomes event5Container.
        this.event1Container = container;
        this.event1Container2 = container11;
        this.event5Container = container5;
        this.llSearch = llSearch;
        this.myBanner = myBanner;
        this.tvHistoryRank = tvHistoryRank;
        this.tvLookHistory = tvLookHistory;
        this.tvNewest = tvNewest;
        this.tvRecentHot = tvRecentHot;
    }
}
