package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.BaseFragment;
import app.core.r4_2;
import jc.a_2;

public abstract class Hilt_CategoryDetailsFragment extends BaseFragment {
  public ViewComponentManager$FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  private void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.j();
      componentManager = new ViewComponentManager$FragmentContextWrapper(context, this);
      // The flag is read once, when the wrapper is first created. Later calls to j() reuse both
      // the flag and the wrapper.
      disableGetContextFix = a_2.a(super.j());
    }
  }

  @Override
  public LayoutInflater F(Bundle savedInstanceState) {
    LayoutInflater inflater = super.F(savedInstanceState);
    // The inflater is cloned around a component wrapper so that views inflated from it see this
    // fragment's component.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  // Injects the fragment's dependencies only once
  @Override
  public final void V() {
    // The flag is set before injecting, so a repeated attach, or a re-entry through x() or z(),
    // injects at most once.
    if (!injected) {
      injected = true;
      ((CategoryDetailsFragmentInjector) b()).injectCategoryDetailsFragment(((CategoryDetailsFragment) this));
    }
  }

  @Override
  public Context j() {
    // With no host context, null is returned unless the flag from a_2 allows the wrapper to be
    // built anyway.
    if (super.j() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public void x(Activity activity) {
    super.x(activity);
    ViewComponentManager$FragmentContextWrapper componentManager = this.componentManager;
    // An existing wrapper must belong to this same activity. Re-attaching to a different activity
    // trips r4_2.a with the given message.
    r4_2.a(componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    V();
  }

  @Override
  public void z(Context context) {
    super.z(context);
    ensureComponentManager();
    V();
  }
}
