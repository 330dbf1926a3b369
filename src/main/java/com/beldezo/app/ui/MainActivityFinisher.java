/*
 * Ad callback that finishes the given MainActivity when the interstitial flow ends, clicked or
 * not.
 */
package com.beldezo.app.ui;

import unnamed.AdCallback;

class MainActivityFinisher extends AdCallback {
    final MainActivity activity;

    MainActivityFinisher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(boolean userClick) {
        activity.finish();
    }
}
