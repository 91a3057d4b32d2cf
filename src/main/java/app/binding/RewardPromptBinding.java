/*
 * Binds a reward prompt layout with a header image, a title, a subtitle and four text buttons,
 * none of which it exposes or fills. The static viewIdIndex places these views in slots 1 to 7,
 * with the ConstraintLayout root in slot 0. The constructor sets bit 0x1 as pending, so
 * hasPendingBindings reports true until executeBindings clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;

public final class RewardPromptBinding
    extends ContainerBaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(R.id.header, 1);
    viewIdIndex.put(com.data.R.id.title, 2);
    viewIdIndex.put(R.id.subtitle, 3);
    viewIdIndex.put(R.id.noThankButton, 4);
    viewIdIndex.put(R.id.tryAgainButton, 5);
    viewIdIndex.put(R.id.grabButton, 6);
    viewIdIndex.put(R.id.videoStartingButton, 7);
  }

  public RewardPromptBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Eight slots hold the root plus the seven ids in viewIdIndex.
    Object[] bindings = ViewDataBinding.mapBindings(root, 8, viewIdIndex);
    // Views the layout contains but this binding does not expose
    TextView grabButton = (TextView) bindings[6];
    // The casts check the view types at construction, so a change of view type in the layout fails
    // here even though the references are dropped.
    ImageView header = (ImageView) bindings[1];
    TextView noThankButton = (TextView) bindings[4];
    TextView subtitle = (TextView) bindings[3];
    TextView title = (TextView) bindings[2];
    TextView tryAgainButton = (TextView) bindings[5];
    TextView videoStartingButton = (TextView) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's binding tag was cleared on the line above. Registering the binding on the root
    // lets DataBindingUtil.getBinding return it from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // This binding marks bit 0x1 where others use 0x2; with nothing to bind, any nonzero value
      // only keeps hasPendingBindings true until the first pass.
      dirtyFlags = 0x1L;
    }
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
