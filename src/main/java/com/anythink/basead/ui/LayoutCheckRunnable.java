/*
 * Runs a layout check on a splash ad view and does nothing while its splash content is null. A
 * full-screen splash is reported ready only once the view reaches the display-based minimum in
 * both width and height. Any other splash goes straight to the not-ready handler.
 */
package com.anythink.basead.ui;

final class LayoutCheckRunnable implements Runnable {

    final SplashAdView adView;

    LayoutCheckRunnable(SplashAdView splashAdView) {
        this.adView = splashAdView;
    }

    @Override
    public void run() {
        if (this.adView.splashContent == null) {
            return;
        }

        if (this.adView.isFullScreenSplash()) {
            int w = this.adView.getWidth();
            int h = this.adView.getHeight();

            // The view must cover at least 75% of the screen in both dimensions
            int pw = (int) (this.adView.getResources().getDisplayMetrics().widthPixels * 0.75);
            int ph = (int) (this.adView.getResources().getDisplayMetrics().heightPixels * 0.75);

            // On a 1080×1920 display, pw is 810 and ph is 1440, so an 800-wide view returns
            // without calling either handler.
            if (w < pw) {
                return;
            }

            if (h < ph) {
                return;
            }

            SplashAdView.handleLayoutReady(this.adView);

        } else {
            SplashAdView.handleLayoutNotReady(this.adView);
        }
    }
}
