/*
 * Declares a grid card that shows a MultipleItem in six mod icons, a card view and two text views.
 * inflate builds explore_multiple_item through DataBindingUtil with the caller's parent and attach
 * flag. Subclasses implement setItem. TopModsBinding's version stores the item, marks it dirty and
 * requests a rebind, and that rebind loads six image URLs and two texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

import com.brivotra.skins.boys.presenter.main.explore.ExploreItem.MultipleItem;

public abstract class ModsGridBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  /**
   * The last item passed to setItem; getItem returns it, and it is null until set.
   */
  public MultipleItem mItem;

  public final ImageView modIcon1;

  public final ImageView modIcon2;

  public final ImageView modIcon3;

  public final ImageView modIcon4;

  public final ImageView modIcon5;

  public final ImageView modIcon6;

  public final CardView cardView;

  public final TextView titleView;

  public final TextView subtitleView;

  public ModsGridBinding(Object _bindingComponent, View _root, ImageView modIcon1,
      ImageView modIcon2, ImageView modIcon3, ImageView modIcon4, ImageView modIcon5,
      ImageView modIcon6, CardView cardView, TextView title, TextView subtitle) {
    super(0, _root, _bindingComponent);
    this.modIcon1 = modIcon1;
    this.modIcon2 = modIcon2;
    this.modIcon3 = modIcon3;
    this.modIcon4 = modIcon4;
    this.modIcon5 = modIcon5;
    this.modIcon6 = modIcon6;
    this.cardView = cardView;
    this.titleView = title;
    this.subtitleView = subtitle;
  }
  public abstract void setItem(MultipleItem item);

  public MultipleItem getItem() {
    return mItem;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout parameters while the
   * caller adds the view itself.
   */
  public static ModsGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.explore_multiple_item, root, attachToRoot);
  }
}
