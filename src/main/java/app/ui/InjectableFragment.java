/*
 * Base for Hilt fragments. On attach it builds a context wrapper once, then casts the lazily
 * created component to FragmentInjector and injects this fragment as a BindingFragment, and the
 * injected flag limits that to one run. getContext and the layout inflater hand out the wrapped
 * context. The default view-model factory is rebuilt around injected keys and a builder.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import compat.GetContextFix;

import component.ComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.EntryPoints;

import java.util.Objects;

import viewmodel.FactoryParts;
import viewmodel.FragmentFactoryEntryPoint;
import viewmodel.InjectingViewModelFactory;

public abstract class InjectableFragment extends Fragment implements ComponentOwner {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Set from GetContextFix when the wrapper is built; when true, getContext keeps returning the
    * wrapper even after the base context becomes null.
    */
   public boolean contextChecked;

   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectableFragment() {}

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Views inflated by this fragment get a context wrapped by FragmentComponentManager instead
      // of the plain host context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !contextChecked) {
            return null;
      }
      ensureContextWrapper();

      return contextWrapper;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

      // A wrapper already bound to another activity means a re-attach elsewhere, and checkState
      // throws; on the first attach the wrapper is null and the check passes.
      Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                  + " retained.");

      ensureContextWrapper();
      inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // If both onAttach overloads run for one attach, the injected flag keeps injection to a
      // single call.
      ensureContextWrapper();
      inject();
   }

   public final void ensureContextWrapper() {
      if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = GetContextFix.isDisabled(super.getContext());
      }
   }

   public void inject() {
      if (injected) {
            return;
      }

            // The flag is set before the casts, so a later call returns early even if this one
            // threw.
            injected = true;
            // Component is generated as Object and cast to a type injector type.
            FragmentInjector injector = (FragmentInjector)generatedComponent();
            // Fails early when this is not the concrete injected fragment.
            BindingFragment fragment = (BindingFragment)this;
            injector.inject(fragment);
   }

   /**
    * Returns the generated component for this holder.
    */
   @Override
   public final Object generatedComponent() {
      // The unsynchronized check skips the lock once the volatile manager is set; the inner check
      // keeps racing threads from creating two managers.
      if (componentManager == null) {
            synchronized (componentLock) {
               if (componentManager == null) {
                  componentManager = new FragmentComponentManager(this);
               }
            }
      }

      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // Each call builds a new factory around the framework default; requireNonNull throws if the
      // superclass supplied none.
      FactoryParts cache = EntryPoints.get(this, FragmentFactoryEntryPoint.class).getFactoryParts();
      return new InjectingViewModelFactory(
            cache.keys, Objects.requireNonNull(defaultFactory), cache.builder);
   }

   public InjectableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
