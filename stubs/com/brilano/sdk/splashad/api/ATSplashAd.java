/*
 * Stand-in for the ad SDK (com.brilano.sdk): a splash ad that is never filled. A load reports
 * "no fill" to its listener, posted on the main thread; isAdReady() is always false.
 */
package com.brilano.sdk.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.brilano.sdk.core.api.AdError;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(new AdError("no fill")));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
