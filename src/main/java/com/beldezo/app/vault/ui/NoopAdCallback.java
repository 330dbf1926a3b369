/*
 * Ad callback for the launch-time ad: closing the ad does nothing, and the stored activity is
 * never read.
 */
package com.beldezo.app.vault.ui;

import unnamed.AdCallback;

class NoopAdCallback extends AdCallback {
    final VaultGalleryActivity activity;

    NoopAdCallback(VaultGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean success) {

    }
}
