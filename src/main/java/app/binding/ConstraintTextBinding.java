/*
 * Holds a ConstraintLayout root and one title TextView for a layout with a single text, and passes
 * zero observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView title;

  public ConstraintTextBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      TextView title) {
    super(0, _root, _bindingComponent);
    this.root = root;
    this.title = title;
  }
}
