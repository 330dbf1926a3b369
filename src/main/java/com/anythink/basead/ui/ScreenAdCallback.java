/*
 * Relays notifier callbacks to a screen ad view: an event triggers the view's static state-change
 * handler, and finish runs the view's own finish handling before telling its controller.
 */
package com.anythink.basead.ui;

import com.anythink.basead.AdEventNotifier;

final class ScreenAdCallback implements AdEventNotifier.Listener {

    final BaseScreenAdView adView;

    ScreenAdCallback(BaseScreenAdView screenAdView) {
        this.adView = screenAdView;
    }

    @Override
    public void onEvent() {
        BaseScreenAdView.notifyAdStateChanged(this.adView);
    }

    @Override
    public void onFinish() {
        this.adView.handleFinish();
        this.adView.adController.notifyFinished();
    }
}
