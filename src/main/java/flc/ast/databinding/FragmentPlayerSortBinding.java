/*
 * Holds typed references to the refresh layout and the recycler view of the player sort layout, so
 * callers reach them without looking up views. The constructor tells ViewDataBinding to watch 0
 * observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPlayerSortBinding extends ViewDataBinding {
  public final SmartRefreshLayout refresh1;

  public final StkRecycleView srPlayerList;

  public FragmentPlayerSortBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refresh1, StkRecycleView srPlayerList) {
    super(_bindingComponent, _root, 0);
    this.refresh1 = refresh1;
    this.srPlayerList = srPlayerList;
  }
}
