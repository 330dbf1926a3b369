/*
 * Responds to native ad load results for MainActivity. When either ad source loads, it binds the
 * ad into the activity's native ad view and shows it. If the activity allows it, the ad container
 * also replaces the default content. On failure, the default content is restored.
 */
package com.beldezo.app;

import android.view.View;

import com.duapps.ad.DuNativeAd;
import com.google.android.gms.ads.formats.O0000Ooo;
import com.beldezo.app.ad.AdLoadListener;

class NativeAdListener extends AdLoadListener {
    final MainActivity activity;

    NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(DuNativeAd ad) {
        activity.nativeAdView.bindAd(ad);
        // The ad is bound and shown either way; only the visibility swap depends on these two
        // flags.
        if (activity.canShowAd || activity.adRequested) {
            activity.adContainer.setVisibility(View.VISIBLE);
            activity.defaultContent.setVisibility(View.INVISIBLE);
        }
        activity.nativeAdView.show(activity);
    }

    @Override
    public void onGmsAdLoaded(O0000Ooo ad) {
        activity.nativeAdView.bindAd(ad);
        if (activity.canShowAd || activity.adRequested) {
            activity.adContainer.setVisibility(View.VISIBLE);
            activity.defaultContent.setVisibility(View.INVISIBLE);
        }
        activity.nativeAdView.show(activity);
    }

    @Override
    public void onAdFailed() {
        activity.adContainer.setVisibility(View.INVISIBLE);
        activity.defaultContent.setVisibility(View.VISIBLE);
    }
}
