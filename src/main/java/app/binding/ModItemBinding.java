package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.presenter.main.mod.ModDetailsItem.DetailItem;

/**
 * Binding for one detail row: title, subtitle, a button and a divider, bound to a DetailItem.
 */
public abstract class ModItemBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final AppCompatButton button;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View divider;

  public DetailItem mItem;

  public ModItemBinding(Object _bindingComponent, View _root,
      AppCompatButton button, TextView titleView, TextView subtitleView, View divider) {
    // No observable slots; the row only changes when setItem is called.
    super(0, _root, _bindingComponent);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  public abstract void setItem(DetailItem item);
}
