/*
 * Declares the views of one explore card and the SingleItem it shows. The views are a title, an
 * icon, the card, a subtitle and a price. inflate builds the explore_single_item layout through
 * DataBindingUtil and returns its binding as this type. Subclasses implement setItem, and
 * CardSummaryItemBinding uses it to store the item and schedule a refresh of the views.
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

import com.brivotra.skins.boys.presenter.main.explore.ExploreItem.SingleItem;

public abstract class CardSummaryBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  /**
   * The item last passed to setItem, read back by getItem and by the subclass rebind; it is null
   * until set.
   */
  public SingleItem mItem;

  public final TextView titleView;

  public final ImageView iconView;

  public final CardView cardView;

  public final TextView subtitleView;

  public final TextView priceView;

  public CardSummaryBinding(Object _bindingComponent, View _root, TextView title,
      ImageView icon, CardView cardView, TextView subtitle, TextView price) {
    super(0, _root, _bindingComponent);
    this.titleView = title;
    this.iconView = icon;
    this.cardView = cardView;
    this.subtitleView = subtitle;
    this.priceView = price;
  }
  public abstract void setItem(SingleItem item);

  public SingleItem getItem() {
    return mItem;
  }

  /**
   * The caller's parent and attach flag go straight to DataBindingUtil; with attachToRoot false
   * the parent only supplies layout parameters and the caller adds the view itself.
   */
  public static CardSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.explore_single_item, root, attachToRoot);
  }
}
