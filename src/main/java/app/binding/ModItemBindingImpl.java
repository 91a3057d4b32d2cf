/*
 * Binds a DetailItem's title and subtitle into the row's two text views. setItem stores the item,
 * sets dirty bit 0x1 and schedules a rebind, and the constructor sets 0x2 for the initial pass.
 * executeBindings takes and clears the bits, then writes both texts when either bit is set; no
 * observable is watched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsItem.DetailItem;

public final class ModItemBindingImpl extends ModItemBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The button and divider are found by id in slots 3 and 4. Slots 0 to 2 are the tagged root
    // and the two text views.
    idMap.put(R.id.cta, 3);
    idMap.put(R.id.underline, 4);
  }

  public ModItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, idMap));
  }

  private ModItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // The initial-pass bit ensures the texts are written once even if setItem is never called.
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
  public final void setItem(DetailItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Announces property id 3 to property-change listeners.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock lets a setItem during the pass set a new bit for the next rebind
      // instead of being lost.
      this.dirtyFlags = 0;
    }
    DetailItem item = this.mItem;
    String itemTitle = null;
    String itemSubtitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves both strings null, so both text views are given null.
      if (item != null) {
        itemSubtitle = item.subtitle;
        itemTitle = item.title;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      textbinding.TextBindingAdapter.setText(this.titleView, itemTitle);
      textbinding.TextBindingAdapter.setText(this.subtitleView, itemSubtitle);
    }
  }
}
