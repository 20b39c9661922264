/*
 * Bare base binding for a tab layout. It has no typed view fields, and the caller sets the
 * observable field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTabPlayerBinding extends ViewDataBinding {
  public LayoutTabPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
