/*
 * Overrides `injectBaseVipActivity` so a VIP activity injects through the VIP component instead of
 * the base one. The constructor adds its own context-available listener after the base class's
 * listener.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

import unnamed.VipActivityComponent;
import unnamed.VipContextAvailableListener;

public abstract class Hilt_XbqVipActivity extends XbqBaseVipActivity {
    public boolean vipInjected = false;

    public Hilt_XbqVipActivity() {
        addOnContextAvailableListener(new VipContextAvailableListener(this));
    }

    @Override
    public final void injectBaseVipActivity() {
        // Guarded by its own flag; the base class's `injected` flag is not touched here.
        if (!vipInjected) {
            vipInjected = true;
            ((VipActivityComponent) generatedComponent()).injectVipActivity((XbqVipActivity) this);
        }
    }

}
