/*
 * Runs when the interstitial shown on the settings screen's back press closes: it resets that
 * placement and finishes the settings screen with the default transition.
 */
package com.beldezo.app.privacy.browser.ui;

import unnamed.AdCallback;
import unnamed.AdConfig;

class SettingAdCloseCallback extends AdCallback {
    final BrowserSettingActivity activity;

    SettingAdCloseCallback(BrowserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean isFinish) {
        AdConfig.getInstance().resetAd("YOUR_INTERSTITIAL_PLACEMENT_ID");
        activity.finish();
    }
}
