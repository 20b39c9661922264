/*
 * Bare base binding for a tab layout. It has no view fields, and the caller decides the observable
 * field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTabHomeBinding extends ViewDataBinding {
  public LayoutTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
