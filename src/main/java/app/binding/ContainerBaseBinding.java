/*
 * A minimal binding base that hands only the component and root view to ViewDataBinding with zero
 * observed fields, and exposes no views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(0, _root, _bindingComponent);
  }

  public ContainerBaseBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
