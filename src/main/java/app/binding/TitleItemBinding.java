/*
 * Binds a layout with a ConstraintLayout root and a single title view found by id, and sets no
 * data on it. The title id comes from the imported com.data R class. The dataBinding tag key is
 * taken from the app's R class by its full name. The constructor marks bit 0x1 pending and
 * requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.data.R;

public final class TitleItemBinding
    extends PlaceholderBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(R.id.title, 1);
  }

  public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Two slots: the root takes slot 0 and the title takes the index viewIdIndex gives it.
    Object[] bindings = ViewDataBinding.mapBindings(root, 2, viewIdIndex);
    // View the layout contains but this binding does not expose
    TextView title = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The app's R is named in full because the imported R here is com.data.R.
    root.setTag(com.brivotra.skins.boys.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // The rebind it schedules only clears the pending bit, since no view takes data.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
