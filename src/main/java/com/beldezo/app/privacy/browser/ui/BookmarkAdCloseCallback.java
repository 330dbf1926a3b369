/*
 * Runs when the interstitial shown on the bookmark screen's back press closes, then ends that
 * screen with the same slide-out used by its other exits.
 */
package com.beldezo.app.privacy.browser.ui;

import com.alpha.applock.R;

import unnamed.AdCallback;
import unnamed.AdConfig;

class BookmarkAdCloseCallback extends AdCallback {
    final BrowserBookmarkActivity activity;

    BookmarkAdCloseCallback(BrowserBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean isFinish) {
        // The placement is reset before finishing, so the next ready check starts from a fresh
        // state.
        AdConfig.getInstance().resetAd("YOUR_INTERSTITIAL_PLACEMENT_ID");
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_out_right);
    }
}
