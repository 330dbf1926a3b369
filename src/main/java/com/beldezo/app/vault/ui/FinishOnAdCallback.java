/*
 * Ad callback that finishes the given gallery activity when the ad closes, but only when it was
 * built with finishOnClose true, whatever the success flag says.
 */
package com.beldezo.app.vault.ui;

import unnamed.AdCallback;

class FinishOnAdCallback extends AdCallback {

    final VaultGalleryActivity activity;
    final boolean finishOnClose;

    FinishOnAdCallback(VaultGalleryActivity activity, boolean finishOnClose) {
        this.activity = activity;
        this.finishOnClose = finishOnClose;
    }

    @Override
    public void onAdClosed(boolean success) {
        if (finishOnClose) {
            activity.finish();
        }
    }
}
