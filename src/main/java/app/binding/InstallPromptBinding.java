/*
 * Binds an install prompt whose only data-driven view is the title, filled from the
 * view_ad_to_receive string resource. The static viewIdIndex places the subtitle, close button and
 * install button in slots 2 to 4. The tagged root and title fill slots 0 and 1. The constructor
 * marks bit 0x2 pending and requests a rebind, so the title text is set on the first pass without
 * any setter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;

import textbinding.TextBindingAdapter;

public final class InstallPromptBinding
    extends ConstraintTextBinding {
  /**
   * Maps view ids to slot indices for mapBindings; it is filled once in the static block before
   * any instance maps its views.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(R.id.subtitle, 2);
    viewIdIndex.put(R.id.closeButton, 3);
    viewIdIndex.put(R.id.installButton, 4);
  }

  public InstallPromptBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the two tagged views plus the three ids in viewIdIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, viewIdIndex));
  }

  private InstallPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    // Views the layout contains but this binding does not expose
    ImageView closeButton = (ImageView) bindings[3];
    // Each cast still checks the layout's view type at construction, even though the references
    // are not kept.
    Button installButton = (Button) bindings[4];
    TextView subtitle = (TextView) bindings[2];
    // The root and title were found by their binding tags, which mapBindings has already read, so
    // the tags are cleared.
    this.root.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 falls within the 0x3 mask tested in executeBindings, so the first pass formats and
      // sets the title.
      dirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen under the lock, so a rebind request during the pass sets a new bit
      // and another pass follows.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String titleTextsviewToReceive = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // The single format argument is always null
      titleTextsviewToReceive = java.lang.String.format(title.getResources().getString(R.string.view_ad_to_receive), new Object[]{null});
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.title, titleTextsviewToReceive);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
