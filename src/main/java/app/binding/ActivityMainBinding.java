/*
 * Holds the main screen's bottom navigation bar and content frame. It also holds the MainActivity
 * variable that a subclass wires into the bar's item-selection listener through setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivotra.skins.boys.presenter.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomNavigationView navView;

  public final FrameLayout container;

  public MainActivity mActivity;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView navView, FrameLayout container) {
    // Zero observable fields are reserved, because the activity is a plain variable that changes
    // only through setActivity.
    super(0, _root, _bindingComponent);
    this.navView = navView;
    this.container = container;
  }

  public abstract void setActivity(MainActivity activity);
}
