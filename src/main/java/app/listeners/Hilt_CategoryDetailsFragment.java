package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.BindingFragment;
import compat.GetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CategoryDetailsFragment extends BindingFragment {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  private void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // The flag is read once, when the wrapper is first created. Later calls to getContext() reuse
      // the flag and the wrapper.
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component wrapper so that views inflated from it see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects the fragment's dependencies only once
  @Override
  public final void inject() {
    // The flag is set before injecting, so a repeated attach, or a re-entry through an
    // onAttach, injects at most once.
    if (!injected) {
      injected = true;
      ((CategoryDetailsFragmentInjector) generatedComponent()).injectCategoryDetailsFragment(((CategoryDetailsFragment) this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag from GetContextFix allows the
    // wrapper to be built anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // An existing wrapper must belong to this same activity. Re-attaching to a different activity
    // trips Preconditions.checkState with the given message.
    Preconditions.checkState(componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }
}
