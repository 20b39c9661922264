/*
 * Abstract binding that exposes a single StkRecycleView as a public final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeSortBinding extends ViewDataBinding {
    public final StkRecycleView srHomeList;

    public FragmentHomeSortBinding(DataBindingComponent bindingComponent, View root, StkRecycleView srHomeList) {
        // The 0 declares no observable local fields.
        super(bindingComponent, root, 0);
        this.srHomeList = srHomeList;
    }
}
