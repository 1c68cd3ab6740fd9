/*
 * Base class that connects a view-binding activity to Hilt. The constructor registers a
 * context-available listener. `generatedComponent` builds one `ActivityComponentManager` on first
 * use and returns its component. ViewModel creation goes through Hilt's activity factory, which
 * wraps the default one.
 */
package com.solneto.xbqsdk.core.ui.dev;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.DevInfoContextAvailableListener;

public abstract class Hilt_DevInfoActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_DevInfoActivity() {
        addOnContextAvailableListener(new DevInfoContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two racing threads from each creating a manager.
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
        // The superclass factory is passed in so that Hilt's factory can fall back to it for
        // ViewModels Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
