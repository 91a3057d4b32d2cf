/*
 * Base class for the details fragment that swaps the fragment's Context for a component context
 * wrapper and runs field injection when the fragment attaches. Both onAttach overloads first
 * create the wrapper lazily and then call inject. The injected flag limits inject to one run per
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, so code that asks this
 * fragment for a Context or inflates its views sees the wrapper rather than the host's plain
 * Context.
 */
package app.mod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brivotra.skins.boys.presenter.main.mod.ModDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ui.BindingFragment;

import compat.GetContextFix;

public abstract class ModDetailsFragmentBase extends BindingFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before the injector call, so a second onAttach does not inject the fields again.
     */
    public boolean injected = false;

    public boolean hiltContextAvailable;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and the first value of
     * hiltContextAvailable.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAvailable = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ModDetailsFragmentInjector) generatedComponent()).inject((ModDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag set in initContextWrapper
        // is false. Otherwise the wrapper is created on demand.
        if (super.getContext() == null && !this.hiltContextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = false;
        // A wrapper built for one activity is only valid for that activity. Re-attaching to a
        // different activity fails the checkState below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
