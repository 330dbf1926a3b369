/*
 * Reacts to an ad closing by asking the shared TopOnHelper instance to load another ad, ignoring
 * the shown flag.
 */
package com.beldezo.app.privacy.browser.ui;

import com.beldezo.app.ad.AdCloseCallback;
import com.beldezo.app.ad.topon.TopOnHelper;

class AdCloseReporter extends AdCloseCallback {

    /**
     * The owner argument is accepted but not stored.
     */
    AdCloseReporter(BrowserMainActivity.InnerCallback owner) {
    }

    @Override
    public void onAdClosed(boolean shown) {
        TopOnHelper.getInstance().loadAd("YOUR_TOPON_PLACEMENT_ID");
    }
}
