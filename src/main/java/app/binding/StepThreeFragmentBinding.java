/*
 * Binding for onboarding step three: it maps the root layout, progress bar, title and subtitle
 * into fields and binds nothing, so each rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;

/** Binding for onboarding step three: the progress overlay, with nothing bound. */
public final class StepThreeFragmentBinding extends ProgressOverlayBinding {
  /**
   * Maps view ids to binding slots 1 to 3; slot 0 is left for the root.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(R.id.progressBar, 1);
    viewIdIndex.put(R.id.title, 2);
    viewIdIndex.put(R.id.subtitle, 3);
  }

  public StepThreeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: mapBindings puts the root at 0 and fills 1 to 3 with the views found by the ids
    // in viewIdIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, viewIdIndex));
  }

  private StepThreeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3]);
    // Clears the root's binding tag so it is not mapped again.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // One dirty bit before requestRebind makes the first executeBindings run, which then resets
      // the flags to zero.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Nothing to bind: every view is taken as mapped in the constructor.
   */
  @Override
  public void bindViews() {
  }
}
