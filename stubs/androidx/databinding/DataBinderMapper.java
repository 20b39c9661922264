// Stand-in for androidx.databinding's DataBinderMapper: layout id -> binding of an inflated view.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
