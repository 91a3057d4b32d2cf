/*
 * Base binding for a mod-details banner row, inflated from mod_details_banner; subclasses take the
 * row's BannerItem through setProcessor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsItem;

/** Binding base for a banner row of the mod details list. */
public abstract class InlineBindingBase extends ViewDataBinding {
  public InlineBindingBase(View root, Object bindingComponent) {
    // No local observable fields are registered.
    super(0, root, bindingComponent);
  }

  public abstract void setProcessor(ModDetailsItem.BannerItem item);

  public static InlineBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachToParent decides whether the row is added to it
    // now.
    return DataBindingUtil.inflate(inflater, R.layout.mod_details_banner, parent, attachToParent);
  }
}
