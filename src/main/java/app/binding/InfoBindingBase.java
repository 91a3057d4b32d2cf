/*
 * Binding base for the info screen, inflated from info_fragment: it holds the close button and the
 * InfoFragment that subclasses receive through setFragment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.mod.info.InfoFragment;

/** Binding base for the info screen: its close button and the fragment that button reaches. */
public abstract class InfoBindingBase extends ViewDataBinding {
  public final ImageButton closeButton;

  public InfoFragment fragment;

  public InfoBindingBase(Object bindingComponent, View root, ImageButton closeButton) {
    // No local observable fields are registered, so nothing here is watched for changes.
    super(0, root, bindingComponent);
    this.closeButton = closeButton;
  }

  public abstract void setFragment(InfoFragment fragment);

  /**
   * Inflated with no parent and not attached, so the caller places the returned root itself.
   */
  public static InfoBindingBase inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.info_fragment, null, false);
  }
}
