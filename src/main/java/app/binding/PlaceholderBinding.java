/*
 * Declares a binding with no views, variables or observable fields, holding only its root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
