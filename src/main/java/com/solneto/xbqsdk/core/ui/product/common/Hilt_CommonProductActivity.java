/*
 * Hilt base for the common product activity. The constructor registers a context-available
 * listener. `generatedComponent` creates one `ActivityComponentManager` the first time it is
 * called and returns its component. The default ViewModel factory is replaced by Hilt's activity
 * factory, which wraps the superclass one.
 */
package com.solneto.xbqsdk.core.ui.product.common;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.CommonProductContextAvailableListener;

public abstract class Hilt_CommonProductActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_CommonProductActivity() {
        // The listener is registered in the constructor so it is in place before the activity's
        // context becomes available during creation.
        addOnContextAvailableListener(new CommonProductContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only the first caller, or racing first
        // callers, takes the lock, and exactly one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
