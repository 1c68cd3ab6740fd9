// Part of the stand-in for the ad SDK (com.bytedance.sdk.openadsdk), because the real SDK is not served here:
// it lets the app's code run and never has an ad.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
