// Part of the stand-in for the ad SDK (com.bytedance.sdk.openadsdk), because the real SDK is not served here:
// it lets the app's code run and never has an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile boolean initSuccess;

    private static final TTAdNative NO_AD = new TTAdNative() {
        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
            listener.onError(20001, "no ad");
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            listener.onError(20001, "no ad");
        }
    };

    private static final TTAdManager MANAGER = context -> NO_AD;

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        String appId = config == null ? null : config.getAppId();
        if (appId == null || appId.isEmpty()) {
            callback.fail(4000, "app id is empty");
            return;
        }
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
