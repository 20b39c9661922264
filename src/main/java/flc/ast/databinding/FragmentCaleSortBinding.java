/*
 * Abstract binding that exposes a SmartRefreshLayout and a list as public final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCaleSortBinding extends ViewDataBinding {
    public final SmartRefreshLayout refresh1;
    public final StkRecycleView srCaleList;

    public FragmentCaleSortBinding(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refresh1, StkRecycleView srCaleList) {
        // The 0 means no observable local fields; both views come straight from the caller.
        super(bindingComponent, root, 0);
        this.refresh1 = refresh1;
        this.srCaleList = srCaleList;
    }
}
