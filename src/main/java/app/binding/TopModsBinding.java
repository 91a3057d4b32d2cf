/*
 * Fills the top-mods grid card from an item's category: six image URLs go to the six icons and two
 * strings go to the text views. setItem stores the item, ORs in bit 0x1 and requests a rebind. The
 * constructor sets bit 0x2, so the first pass runs before any item arrives. executeBindings copies
 * and clears the flags under the lock, walks the item, category and URL list with null checks,
 * then pushes every value, null included, to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.explore.ExploreItem.MultipleItem;
import explore.ExploreModel;

import adapters.BindingAdapters;
import textbinding.TextBindingAdapter;

import java.util.List;

public final class TopModsBinding
    extends ModsGridBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;
  static {
    // Only topMods is found by id; the other nine views fill slots 0 to 8 through their binding
    // tags, which gives ten slots in all.
    viewIdIndex.put(R.id.topMods, 9);
  }

  public TopModsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, viewIdIndex));
  }

  private TopModsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 7, 6, 3, 8, 5 and 4 for modIcon1 to modIcon6, then card 0, title 1 and
    // subtitle 2.
    super(bindingComponent, root,
      (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[4], (CardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    // View the layout contains but this binding does not expose
    LinearLayout topMods = (LinearLayout) bindings[9];
    // mapBindings has already read the tags of the nine tagged views, so they are cleared; topMods
    // was found by id and is left alone.
    this.modIcon1.setTag(null);
    this.modIcon2.setTag(null);
    this.modIcon3.setTag(null);
    this.modIcon4.setTag(null);
    this.modIcon5.setTag(null);
    this.modIcon6.setTag(null);
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overwrites the -1 default with bit 0x2, so the first executeBindings passes the 0x3 test
      // while mItem is still null and sets every view with null.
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
      // Copy and clear happen together under the lock, so a setItem during the pass sets a new bit
      // and another pass follows.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ExploreModel category = null;
    MultipleItem item = mItem;
    java.lang.String categorySubtitle = null;
    java.lang.String categoryMainImageUrls1 = null;
    java.lang.String categoryTitle = null;
    java.lang.String categoryMainImageUrls2 = null;
    java.lang.String categoryMainImageUrls5 = null;
    java.lang.String categoryMainImageUrls3 = null;
    java.lang.String categoryMainImageUrls0 = null;
    java.lang.String categoryMainImageUrls4 = null;
    java.util.List<java.lang.String> categoryMainImageUrls6 = null;

    // Both bits select the same full rebind, so the initial pass and each setItem refresh all
    // eight views together.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.category
          category = item.getCategory();
        }


        if (category != null) {
          // read category.subtitle
          categorySubtitle = category.subtitle;
          // read category.mainImageUrls
          categoryMainImageUrls6 = category.mainImageUrls;
          // read category.title
          categoryTitle = category.title;
        }


        // The local names do not always match the index read: Urls2 holds index 3, Urls3 holds
        // index 0 and Urls0 holds index 2. getFromList returns null for an index beyond the list,
        // so a short list leaves the later slots null instead of throwing.
        if (categoryMainImageUrls6 != null) {
          // read category.mainImageUrls[1]
          categoryMainImageUrls1 = (String) ViewDataBinding.getFromList(categoryMainImageUrls6, 1);
          // read category.mainImageUrls[3]
          categoryMainImageUrls2 = (String) ViewDataBinding.getFromList(categoryMainImageUrls6, 3);
          // read category.mainImageUrls[5]
          categoryMainImageUrls5 = (String) ViewDataBinding.getFromList(categoryMainImageUrls6, 5);
          // read category.mainImageUrls[0]
          categoryMainImageUrls3 = (String) ViewDataBinding.getFromList(categoryMainImageUrls6, 0);
          // read category.mainImageUrls[2]
          categoryMainImageUrls0 = (String) ViewDataBinding.getFromList(categoryMainImageUrls6, 2);
          // read category.mainImageUrls[4]
          categoryMainImageUrls4 = (String) ViewDataBinding.getFromList(categoryMainImageUrls6, 4);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The resulting order is modIcon1 index 4, modIcon2 index 3, modIcon3 index 0, modIcon4
      // index 5, modIcon5 index 2 and modIcon6 index 1. With three URLs, modIcon3, modIcon5 and
      // modIcon6 get images, while modIcon1, modIcon2 and modIcon4 receive null.
      BindingAdapters.loadImageUrl(this.modIcon1, categoryMainImageUrls4);
      BindingAdapters.loadImageUrl(this.modIcon2, categoryMainImageUrls2);
      BindingAdapters.loadImageUrl(this.modIcon3, categoryMainImageUrls3);
      BindingAdapters.loadImageUrl(this.modIcon4, categoryMainImageUrls5);
      BindingAdapters.loadImageUrl(this.modIcon5, categoryMainImageUrls0);
      BindingAdapters.loadImageUrl(this.modIcon6, categoryMainImageUrls1);
      TextBindingAdapter.setText(this.titleView, categorySubtitle);
      TextBindingAdapter.setText(this.subtitleView, categoryTitle);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so only setItem marks this binding dirty.
    return false;
  }

  @Override
  public final void setItem(final MultipleItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property id 3, then schedules the rebind; several setItem calls before the next
    // frame merge into one pass because the bit is OR-ed in.
    notifyPropertyChanged(3);
    requestRebind();
  }
}
