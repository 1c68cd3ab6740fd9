/*
 * Hilt base for the mine fragment. It gives the fragment a context wrapped around the host
 * context, injects the fragment once on attach, and sends ViewModel creation through Hilt's
 * fragment factory. Both `onAttach` overloads call `ensureContextWrapper` before injecting, so the
 * wrapper exists before the component is used. `getContext` and the layout inflater hand out the
 * wrapper instead of the raw context. The component manager is created once and shared. The
 * `injected` flag stops a second injection when both overloads run.
 */
package com.solneto.xbqsdk.core.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.MineFragmentComponent;

public abstract class Hilt_XbqMineFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context. It is null until `ensureContextWrapper` first runs, and
     * after that it is reused for the fragment's lifetime.
     */
    public ContextWrapper componentContext;

    /**
     * Copied from the `FragmentGetContextFix` flag. When true, `getContext` keeps returning the
     * cached wrapper even after `super.getContext()` has become null.
     */
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, so a later attach to a different host would reuse the
        // old wrapper; `onAttach(Activity)` checks for this case.
        if (componentContext == null) {
            Context hiltContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(hiltContext, /* fragment= */ this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the raw context is null. Unless the fix flag left
        // `contextInitialized` true, this returns null as a plain Fragment would.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the injection call, so a second attach callback or a reentrant
        // call does not inject again.
        if (!injected) {
            injected = true;
            ((MineFragmentComponent) generatedComponent()).injectXbqMineFragment((XbqMineFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper so that views inflated by this fragment see a
        // context through which the fragment's component can be reached.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment reattached to a new activity would still hold the wrapper built for the old
        // one. The check fails in that case instead of injecting against a stale host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MineFragmentComponent) generatedComponent()).injectXbqMineFragment((XbqMineFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
