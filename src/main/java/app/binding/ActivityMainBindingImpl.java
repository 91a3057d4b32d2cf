/*
 * Binds the main layout. The constructor maps the views, sets the initial-pass bit 0x2 and
 * schedules a rebind. setActivity stores the activity and sets bit 0x1. executeBindings takes the
 * dirty bits and installs a reusable listener that forwards item selection to the activity.
 * Because 0x2 alone satisfies the 0x3 mask, the listener is set on the first pass even if no
 * activity was ever assigned; in that case it is set to null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.MainActivity;

public final class ActivityMainBindingImpl extends ActivityMainBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  public NavListener navListener;

  public long dirtyFlags = -1L;

  static {
    // Only the fragment container is found by id, and it fills slot 2 of the three-slot array.
    // Slots 0 and 1 hold the tagged root layout and navigation bar.
    idMap.put(R.id.fragmentContainer, 2);
  }

  public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, idMap));
  }

  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (BottomNavigationView) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // Layout tags are cleared once the views are mapped. The root is then tagged with this binding
    // so the binding can be looked up from its view.
    this.navView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the -1 start value with just the initial-pass bit, so hasPendingBindings stays
      // true until the first executeBindings.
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
  public final void setActivity(MainActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x1 means the activity changed since the last pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setActivity during the pass sets a
      // bit for the next rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MainActivity activity = this.mActivity;
    NavListener listener = null;

    // Either a new activity (0x1) or the initial pass (0x2) triggers this.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        // the listener instance is reused between bindings
        listener = this.navListener;
        if (listener == null) {
          listener = new NavListener();
          this.navListener = listener;
        }
        // Only the target is swapped, so one listener object serves every activity. With a null
        // activity the listener stays null and the bar's listener is cleared below.
        listener.value = activity;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.navView.setOnNavigationItemSelectedListener(listener);
    }
  }
  // Listener Stub Implementations
  public static final class NavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public MainActivity value;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
      // value is always assigned before this listener is installed, since a null activity installs
      // no listener at all.
      return this.value.onNavigationItemSelected(item);
    }
  }
}
