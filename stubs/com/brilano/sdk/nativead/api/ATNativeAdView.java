/* Stand-in for the ad SDK (com.brilano.sdk): the container a native ad renders into. */
package com.brilano.sdk.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
