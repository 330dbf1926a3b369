/*
 * Interstitial callback for ThemeDetailActivity's apply flow: when the ad closes, it finishes the
 * detail screen with a fade transition.
 */
package com.beldezo.app.theme.ui;

import unnamed.AdCallback;

class ThemeDetailCloseCallback extends AdCallback {

    final ThemeDetailActivity activity;

    ThemeDetailCloseCallback(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean interstitialAd) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
