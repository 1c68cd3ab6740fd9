package com.solneto.xbqsdk.core.ui.dev;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.DevInfoContextAvailableListener;
import unnamed.GeneratedComponent;
import unnamed.HiltViewModelFactories;

/**
 * Base for DevInfoActivity: keeps one Hilt component per instance and routes ViewModel creation
 * through Hilt.
 */
public abstract class Hilt_DevInfoActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Registered in the constructor so the listener exists before the activity's context becomes
     * available.
     */
    public Hilt_DevInfoActivity() {
        addOnContextAvailableListener(new DevInfoContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock means only one ActivityComponentManager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
