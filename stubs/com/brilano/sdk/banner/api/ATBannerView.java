/* Stand-in for the ad SDK (com.brilano.sdk): a banner that never fills, so it stays empty. */
package com.brilano.sdk.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
    }

    public void destroy() {
        removeAllViews();
    }
}
