/*
 * Binds a ModItem into a category card. It watches the item's adLoading flag so the card's
 * visibility follows it, and writes the mod's image and texts. The constructor maps seven view
 * slots, sets the initial bit 0x4 and schedules a rebind. setItem sets bit 0x2, and a change
 * reported by the registered observable sets bit 0x1. executeBindings then redoes only the parts
 * whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsItem.ModItem;

import adapters.BindingAdapters;
import adapters.ViewBindingAdapters;
import explore.ExploreMod;

public final class CategoryCardBindingImpl extends CategoryCardBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  /**
   * Bit 0x1 means adLoading changed, 0x2 means the item was replaced, and 0x4 marks the initial
   * pass. The value -1 marks everything dirty until the constructor narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  static {
    // The card view, button and underline are found by id in slots 4 to 6. Slots 0 to 3 are the
    // tagged root, icon and text views.
    idMap.put(R.id.cardView, 4);
    idMap.put(R.id.cta, 5);
    idMap.put(R.id.underline, 6);
  }

  public CategoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, idMap));
  }

  private CategoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (AppCompatButton) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[6]
        );
    // the card view has no binding field, its type is still checked
    CardView cardView = (CardView) bindings[4];
    this.root.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x4L;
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
  public final void setItem(ModItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Announces property id 3 to property-change listeners.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the adLoading observable registered in executeBindings; any other id is
        // ignored.
        return onChangeItemAdLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemAdLoading(androidx.databinding.ObservableBoolean ItemAdLoading, int fieldId) {
    // Only field id 0 marks the card dirty; other property ids reported by the observable return
    // false and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The copy is cleared under the lock so a concurrent setItem or flag change is kept for the
      // next pass.
      this.dirtyFlags = 0;
    }
    java.lang.String itemModIconUrl = null;
    boolean adNotLoading = false;
    java.lang.String itemModSubtitle = null;
    ModItem item = this.mItem;
    java.lang.String itemModTitle = null;
    androidx.databinding.ObservableBoolean itemAdLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (item != null) {
        itemAdLoading = item.adLoading;
      }
      // Re-registers slot 0 on every pass. Swapping items moves observation to the new item's
      // flag, and a null item drops it.
      updateRegistration(0, itemAdLoading);
      if (itemAdLoading != null) {
        adNotLoading = itemAdLoading.get();
      }
      // A missing flag counts as not loading, so the value is true. When adLoading is true, false
      // is passed to setVisible.
      adNotLoading = !adNotLoading;

      // Text and image fields are read only when the item changed or on the initial pass. A change
      // of adLoading alone (0x1) skips them.
      if ((dirtyFlags & 0x6L) != 0) {
        if (item != null) {
          final ExploreMod itemMod = item.mod;
          if (itemMod != null) {
            itemModSubtitle = itemMod.subtitle;
            itemModIconUrl = itemMod.mainImageUrl;
            itemModTitle = itemMod.title;
          }
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Visibility runs on any bit, including a change of adLoading alone.
      ViewBindingAdapters.setVisible(this.root, adNotLoading);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null item or null mod passes null for the URL and both texts.
      BindingAdapters.loadImage(this.icon, itemModIconUrl);
      textbinding.TextBindingAdapter.setText(this.title, itemModSubtitle);
      textbinding.TextBindingAdapter.setText(this.subtitle, itemModTitle);
    }
  }

}
