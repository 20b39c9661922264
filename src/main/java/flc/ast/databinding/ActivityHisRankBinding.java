/*
 * Holds the rank screen's back button, its list and three image views in final fields set once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base exposing the rank screen's views; rvRankList is the view with id srRankList.
 */
public abstract class ActivityHisRankBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView rvRankList;
    public final ImageView tvRandImg1;
    public final ImageView tvRandImg2;
    public final ImageView tvRandImg3;

    /**
     * The three ImageViews come in a row and are matched by position, so their order here decides
     * which view each field gets.
     */
    public ActivityHisRankBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkRecycleView srRankList, ImageView tvRandImg1, ImageView tvRandImg2, ImageView tvRandImg3) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rvRankList = srRankList;
        this.tvRandImg1 = tvRandImg1;
        this.tvRandImg2 = tvRandImg2;
        this.tvRandImg3 = tvRandImg3;
    }
}
