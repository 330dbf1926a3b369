/*
 * Interstitial callback for ThemeActivity's entry ad: when the ad closes, it destroys that
 * placement's ad through AdConfig and does nothing else.
 */
package com.beldezo.app.theme.ui;

import unnamed.AdCallback;
import unnamed.AdConfig;

class ThemeAdCallback extends AdCallback {

    final ThemeActivity activity;

    ThemeAdCallback(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean interstitialAd) {
        AdConfig.getInstance().destroyAd("b6221b9c98b736");
    }
}
