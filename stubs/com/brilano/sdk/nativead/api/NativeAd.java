/* Stand-in for the ad SDK (com.brilano.sdk): a loaded native ad. No load ever succeeds here. */
package com.brilano.sdk.nativead.api;

import android.view.View;

import com.brilano.sdk.core.api.ATAdInfo;

public class NativeAd {
    public ATNativeMaterial getAdMaterial() { return new ATNativeMaterial(); }
    public ATAdInfo getAdInfo() { return new ATAdInfo(); }
    public void renderAdContainer(ATNativeAdView adView, View content) {
        adView.removeAllViews();
        adView.addView(content);
    }
    public void prepare(ATNativeAdView adView, ATNativePrepareExInfo info) { }
    public void clear(ATNativeAdView adView) { }
    public void destory() { }
}
