/*
 * Frame that holds a loading spinner until a native ad is rendered into it, and then holds the ad.
 * renderAdInternal replaces the children with an ATNativeAdView built from a banner or a full
 * layout and remembers the ad and its body view. onDetachedFromWindow clears the ad from that
 * view. When click interception was requested, onInterceptTouchEvent takes touches that land on
 * the body view.
 */
package com.beldezo.app.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alpha.applock.R;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativePrepareExInfo;
import com.brilano.sdk.nativead.api.NativeAd;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Random;

import unnamed.NativeAdBinder;

public class NativeRenderView extends FrameLayout {
    private final String[] indicatorNames = new String[]{
            "SquareSpinIndicator",
            "LineScalePulseOutRapidIndicator",
            "BallClipRotatePulseIndicator",
            "BallSpinFadeLoaderIndicator",
            "PacmanIndicator",
            "BallClipRotatePulseIndicator",
            "LineScalePartyIndicator",
    };
    private float aspectRatio;
    private boolean isBanner;

    private ATNativeAdView adView;
    private NativeAd nativeAd;
    private View adBodyView;
    private boolean clickInterceptEnabled;

    public NativeRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, com.beldezo.app.R.styleable.NativeRenderView);
        String usage = a.getString(com.beldezo.app.R.styleable.NativeRenderView_usage);
        aspectRatio = a.getFloat(com.beldezo.app.R.styleable.NativeRenderView_ratio,0);
        a.recycle();

        // 是否是banner 布局
        isBanner = "banner".equals(usage);
        // 点击捕获
        setClickable(true);

        setupLoadingIndicator();
    }

    private void setupLoadingIndicator() {
        // Attached straight into this frame, so the spinner shows until renderAdInternal calls
        // removeAllViews.
        View loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_loading, this, true);
        AVLoadingIndicatorView avLoadingIndicatorView = loadingLayout.findViewById(R.id.ad_loading_view);

        if (avLoadingIndicatorView != null) {
            Random random = new Random();
            // The array has seven entries with one name listed twice, so
            // BallClipRotatePulseIndicator is picked 2 times in 7.
            int index = random.nextInt(indicatorNames.length);
            avLoadingIndicatorView.setIndicator(indicatorNames[index]);
        }

    }

    public void renderAd(NativeAd ad) {
        // Plain rendering with click interception off.
        renderAdInternal(ad, false);
    }


    public void renderAdInternal(NativeAd ad, boolean interceptEnabled) {
        // Compared by reference: passing the ad already shown does nothing, so repeated calls
        // neither rebuild the view nor change clickInterceptEnabled.
        if (nativeAd != ad) {
            clickInterceptEnabled = interceptEnabled;
            nativeAd = ad;
            try {
                // 移除之前的所有效果
                removeAllViews();

                View inflate = LayoutInflater.from(getContext()).inflate(isBanner ? R.layout.at_native_banner_layout : R.layout.at_native_layout, null);
                adView = new ATNativeAdView(getContext());
                ATNativePrepareExInfo ex = new ATNativePrepareExInfo();
                NativeAdBinder.bind(getContext(), nativeAd.getAdMaterial(),inflate,ex);
                nativeAd.renderAdContainer(adView, inflate);

                nativeAd.prepare(adView,ex);
                addView(adView);
                // Looked up after addView, since the body comes from the inflated layout; it stays
                // null if that layout has no fl_ad_body.
                adBodyView = findViewById(R.id.fl_ad_body);

            } catch (Exception e) {
                e.printStackTrace();
                // Resetting nativeAd lets a later call with the same ad pass the reference check
                // and retry. A null ad also lands here, through getAdMaterial.
                nativeAd = null;
            }
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (nativeAd != null && adView != null) {
            // Clears only when a render got far enough to set both fields.
            nativeAd.clear(adView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only when enabled and the ad or its info is missing or its network firm id is
        // 1 or 2. Taking the event keeps children from seeing it, and setClickable(true) lets this
        // frame consume it.
        if (clickInterceptEnabled && (nativeAd == null || nativeAd.getAdInfo() == null || nativeAd.getAdInfo().getNetworkFirmId() == 1 || nativeAd.getAdInfo().getNetworkFirmId() == 2) ) {
            Rect viewRect = new Rect();
            if (adBodyView != null) {
                int[] location = new int[2];
                adBodyView.getLocationOnScreen(location);
                int startX = location[0];
                int startY = location[1];
                // Bounds are in screen space: a body at (100, 200) sized 300 by 150 gives [100,
                // 200, 400, 350), so a raw touch at (250, 300) is taken.
                viewRect.set(startX, startY, startX + adBodyView.getWidth(), startY + adBodyView.getHeight());
                if (viewRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int w, int h) {
        super.onMeasure(w, h);
    }
}
