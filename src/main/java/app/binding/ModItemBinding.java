/*
 * Declares one row of the mod details list: a button, title and subtitle text views and a divider.
 * A DetailItem variable is set through setItem, and inflate builds the row from the mod details
 * item layout under the given parent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

import com.brivotra.skins.boys.presenter.main.mod.ModDetailsItem.DetailItem;

public abstract class ModItemBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final AppCompatButton button;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View divider;

  public DetailItem mItem;

  public ModItemBinding(Object _bindingComponent, View _root,
      AppCompatButton button, TextView titleView, TextView subtitleView, View divider) {
    // No observable fields are tracked, so the row updates only when setItem is called again.
    super(0, _root, _bindingComponent);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  public abstract void setItem(DetailItem item);

  public DetailItem getItem() {
    return mItem;
  }

  public static ModItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.mod_details_item, root, attachToRoot);
  }
}
