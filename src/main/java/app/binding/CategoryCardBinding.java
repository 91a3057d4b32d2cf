/*
 * Declares the views of one category card (root container, button, icon, two text views and an
 * underline) and the ModItem variable a subclass binds into them. The implementation here binds
 * only the root, icon and texts; the button and underline are exposed for direct use. inflate
 * builds the card from the category details item layout under the given parent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsItem.ModItem;

public abstract class CategoryCardBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final AppCompatButton button;

  public final ImageView icon;

  public final ConstraintLayout root;

  public final TextView title;

  public final TextView subtitle;

  public final View underline;

  public ModItem mItem;

  public CategoryCardBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, AppCompatButton button, ImageView icon, TextView title,
      TextView subtitle, View underline) {
    // One observable slot is reserved, and the implementation uses it for the item's adLoading
    // flag.
    super(1, _root, _bindingComponent);
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.underline = underline;
  }

  public abstract void setItem(ModItem item);

  public ModItem getItem() {
    // Returns the last item passed to setItem, or null before any call.
    return mItem;
  }

  public static CategoryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.category_details_item, root, attachToRoot);
  }
}
