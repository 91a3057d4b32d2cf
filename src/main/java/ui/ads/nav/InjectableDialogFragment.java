/*
 * Dialog fragment base that supplies a component-aware context and injects the fragment once when
 * attached. getContext() and both onAttach overloads share a lazily built context wrapper around
 * the base context. inject() uses the injected2 flag so repeated attach calls inject only once.
 * The layout inflater is cloned into a wrapped context, so inflated views see the same component
 * context.
 */
package ui.ads.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brivotra.skins.boys.core.ads.dialog.NativeAdsDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import compat.GetContextFix;

import app.ui.BindingDialogFragment;

public abstract class InjectableDialogFragment extends BindingDialogFragment {
    /**
     * Built once on first need, then reused for every later getContext() and attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean contextAvailable;

    public boolean injected2 = false;

    @Override
    public final Context getContext() {
        // Returns null only before any base context exists and while contextAvailable is still
        // false.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper2();
        return componentContextWrapper;
    }

    private void ensureContextWrapper2() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper; after this, getContext() can return the wrapper
            // even when super.getContext() is null.
            contextAvailable = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // On the first attach the wrapper is null, so the check passes; later attaches must come
        // from the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper2();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper2();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads may run for one attach, so this guard keeps injection to a
        // single call.
        if (!injected2) {
            // The cast needs this object to be a NativeAdsDialogFragment; any other subclass fails
            // with a ClassCastException here.
            injected2 = true;
            ((NativeAdsDialogInjector) generatedComponent()).injectFragment((NativeAdsDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
