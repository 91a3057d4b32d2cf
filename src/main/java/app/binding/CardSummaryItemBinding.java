/*
 * Copies an explore item's category into a summary card. The card shows the category's subtitle,
 * its first image URL, its title and its description. setItem stores the item, ORs in dirty bit
 * 0x1 and requests a rebind. The constructor sets bit 0x2, so the first pass runs even before any
 * item arrives. executeBindings takes and clears the flags under the lock, then reads and pushes
 * every value only when one of those two bits is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.explore.ExploreItem.SingleItem;
import explore.ExploreModel;

import adapters.BindingAdapters;
import textbinding.TextBindingAdapter;

import java.util.List;

public final class CardSummaryItemBinding
    extends CardSummaryBinding {
  public long dirtyFlags = -1L;

  public CardSummaryItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings collects the layout's tagged views into five slots, which the private
    // constructor casts to the card's views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, null));
  }

  private CardSummaryItemBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed as title 4, icon 1, card 0, subtitle 3 and price 2; a cast fails at
    // construction if the layout's view types differ.
    super(bindingComponent, root,
      (TextView) bindings[4], (ImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
    // mapBindings has already read these binding tags, so they are cleared from the views.
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.cardView.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    // Registering the binding on the root lets DataBindingUtil.getBinding find it from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overwrites the -1 field default so only bit 0x2 is pending. The first executeBindings
      // still passes the 0x3 test and sets the views, with null values if no item is set yet.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial 0x2, means the views lag behind the data.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen together under the lock, so a setItem during the pass sets a fresh bit
    // and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ExploreModel category = null;
    SingleItem item = mItem;
    java.lang.String categorySubtitle = null;
    java.lang.String categoryMainImageUrls = null;
    java.lang.String categoryDescription = null;
    java.lang.String categoryTitle = null;
    java.util.List<java.lang.String> categoryMainImageUrls1 = null;

    // Each lookup is null-guarded: a null item, category or URL list leaves the matching values
    // null, and the views are then set with null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.category
          category = item.getCategory();
        }


        if (category != null) {
          // read category.subtitle
          categorySubtitle = category.subtitle;
          // read category.mainImageUrls
          categoryMainImageUrls1 = category.mainImageUrls;
          // read category.title
          categoryTitle = category.title;
          // read category.description
          categoryDescription = category.description;
        }


        // getFromList returns null when index 0 is out of range, so an empty URL list passes null
        // to loadImage instead of throwing.
        if (categoryMainImageUrls1 != null) {
          // read category.mainImageUrls[0]
          categoryMainImageUrls = (String) ViewDataBinding.getFromList(categoryMainImageUrls1, 0);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.subtitleView, categorySubtitle);
      BindingAdapters.loadImage(this.iconView, categoryMainImageUrls);
      TextBindingAdapter.setText(this.priceView, categoryTitle);
      TextBindingAdapter.setText(this.titleView, categoryDescription);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so changes inside the item never mark this binding dirty;
    // only setItem does.
    return false;
  }

  @Override
  public final void setItem(final SingleItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 3, then schedules executeBindings; repeated calls before
    // the next frame merge because the bit is OR-ed in.
    notifyPropertyChanged(3);
    requestRebind();
  }
}
