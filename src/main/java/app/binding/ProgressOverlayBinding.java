/*
 * Binds the step_three_fragment layout and exposes a ConstraintLayout root, a progress bar and two
 * text views. The getters return those same views. inflate builds the layout with no parent, so
 * the caller attaches the root. bindViews is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final ConstraintLayout root;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView subtitleView;

  public ProgressOverlayBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      ProgressBar progressBar, TextView title, TextView subtitle) {
    super(0, _root, _bindingComponent);
    this.root = root;
    this.progressBar = progressBar;
    this.titleView = title;
    this.subtitleView = subtitle;
  }

  /** The step screens' names for the three views. */
  public ProgressBar getProgress() {
    return progressBar;
  }

  public TextView getTitle() {
    return titleView;
  }

  public TextView getSubtitle() {
    return subtitleView;
  }
  public abstract void bindViews();

  public static ProgressOverlayBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.step_three_fragment, null, false);
  }
}
