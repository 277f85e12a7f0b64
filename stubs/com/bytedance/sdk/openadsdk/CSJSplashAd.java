/*
 * Stand-in for the ad SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd). showSplashView
 * puts the placeholder into the container, then show and close (count-down over, type 2) are
 * reported on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {
    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public void showSplashView(ViewGroup container) {
        container.addView(TTAdNative.placeholder(container.getContext()));
        TTAdSdk.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, 2);
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
