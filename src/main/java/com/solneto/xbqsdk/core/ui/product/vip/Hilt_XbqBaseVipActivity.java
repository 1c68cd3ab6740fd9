/*
 * Hilt base for the VIP activity, built on `AppCompatActivity`. It creates one component manager
 * on first use and routes ViewModels through Hilt's activity factory. `injectBaseVipActivity`
 * injects through the base VIP component at most once. Unlike the other bases, the injection step
 * is a public non-final method, so a subclass can override it to inject through its own component.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.BaseVipActivityComponent;
import unnamed.BaseVipContextAvailableListener;

public abstract class Hilt_XbqBaseVipActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_XbqBaseVipActivity() {
        addOnContextAvailableListener(new BaseVipContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a second check under the lock, so concurrent first calls still
        // create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectBaseVipActivity() {
        // The flag is set before injecting, so repeated calls do nothing. The cast means the
        // object must be an `XbqBaseVipActivity`.
        if (!injected) {
            injected = true;
            ((BaseVipActivityComponent) generatedComponent()).injectBaseVipActivity((XbqBaseVipActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
