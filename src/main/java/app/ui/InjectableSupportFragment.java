package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p;
import androidx.lifecycle.k0_2;

import checks.Conditions;

import compat.GetContextFix;

import component.ComponentOwner;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import entry.EntryPointLookup;

import java.util.Objects;

import viewmodel.FactoryParts;
import viewmodel.FragmentFactoryEntryPoint;
import viewmodel.InjectingViewModelFactory;

/**
 * Base fragment that wraps its context for injection and injects itself once on attach.
 */
public abstract class InjectableSupportFragment extends p implements ComponentOwner {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextChecked;

   public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectableSupportFragment() {}

   @Override
   public LayoutInflater F(Bundle savedInstanceState) {
      LayoutInflater inflater = super.F(savedInstanceState);
      // The clone carries the fragment wrapper, so views inflated here see the wrapped context.
      return inflater.cloneInContext(
            new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public Context j() {
      // With no base context, null is returned unless an earlier ensureContextWrapper call set
      // contextChecked; the wrapper built then is returned instead.
      if (super.j() == null && !contextChecked) {
            return null;
      }
      ensureContextWrapper();

      return contextWrapper;
   }

   @Override
   public void x(Activity activity) {
      super.x(activity);
      final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

      // The wrapper is never rebuilt, so a later attach must come from the same activity it was
      // built on, or this check fails.
      Conditions.checkState(
            wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                  + " retained.");

      ensureContextWrapper();
      // Both attach methods call inject(); the injected flag makes the second call return early.
      inject();
   }

   @Override
   public void z(Context context) {
      super.z(context);
      ensureContextWrapper();
      inject();
   }

   public final void ensureContextWrapper() {
      // The wrapper and contextChecked are set together, once, from the base context present at
      // that moment.
      if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            contextChecked = GetContextFix.isDisabled(super.j());
      }
   }

   public void inject() {
      // Runs at most once per instance, whichever attach method reaches it first.
      if (injected) {
            return;
      }

            injected = true;
            // Component is generated as Object and cast to a type injector type.
            SupportFragmentInjector injector = (SupportFragmentInjector)generatedComponent();
            // Fails early when this is not the concrete injected fragment.
            InjectedSupportFragment fragment = (InjectedSupportFragment)this;
            injector.inject();
   }

   /**
    * Returns the generated component for this holder.
    */
   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets readers skip the lock once set, and the
      // lock ensures a single manager.
      if (componentManager == null) {
            synchronized (componentLock) {
               if (componentManager == null) {
                  componentManager = new dagger.hilt.android.internal.managers.f_2(this);
               }
            }
      }

      return componentManager.b();
   }

   @Override
   public final k0_2.b_2 g() {
      k0_2.b_2 defaultFactory = super.g();
      // The keys and builder come from the entry point; a null default factory makes
      // requireNonNull throw.
      FactoryParts cache = EntryPointLookup.get(this, FragmentFactoryEntryPoint.class).getFactoryParts();
      return new InjectingViewModelFactory(
            cache.keys, Objects.requireNonNull(defaultFactory), cache.builder);
   }

   public InjectableSupportFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
