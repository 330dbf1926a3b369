/*
 * Finishes the browser activity it was built with once an ad closes, whether or not the ad was
 * shown.
 */
package com.beldezo.app.privacy.browser.ui;

import com.beldezo.app.ad.AdCloseCallback;

class BrowserCloseListener extends AdCloseCallback {

    /**
     * Set once at construction; onAdClosed finishes this activity.
     */
    final BrowserMainActivity activity;

    BrowserCloseListener(BrowserMainActivity browserMainActivity) {
        this.activity = browserMainActivity;
    }

    @Override
    public void onAdClosed(boolean shown) {
        this.activity.finish();
    }
}
