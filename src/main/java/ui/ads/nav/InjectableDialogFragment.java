package ui.ads.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brivotra.skins.boys.core.ads.dialog.NativeAdsDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.BindingDialogFragment;

/**
 * Supplies a component-wrapped context and injects the fragment once it is attached.
 */
public abstract class InjectableDialogFragment extends BindingDialogFragment {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

    public boolean contextAvailable;

    public boolean injected2 = false;

    @Override
    public final Context j() {
        // Returns null only before any context has been attached. After that, the cached wrapper
        // is returned.
        if (super.j() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper2();
        return componentContextWrapper;
    }

    private void ensureContextWrapper2() {
        if (componentContextWrapper == null) {
            // Built only once. contextAvailable is set from the base context at the same time.
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.j(), this);
            contextAvailable = jc.a_2.a(super.j());
        }
    }

    @Override
    public final void x(Activity activity) {
        super.x(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = componentContextWrapper;
        // Fails when attach runs again with an activity other than the wrapper's base, as happens
        // when the fragment is retained.
        e6.r4_2.a(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper2();
        inject();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContextWrapper2();
        inject();
    }

    @Override
    public final void inject() {
        // Both attach overloads call this, so the flag keeps injection to a single run.
        if (!injected2) {
            injected2 = true;
            ((NativeAdsDialogInjector) b()).injectFragment((NativeAdsDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater inflater = super.F(savedInstanceState);
        // Cloning the inflater with a wrapper lets inflated views see the fragment's component
        // context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
