/*
 * Frame layout that shows a randomly chosen loading animation until a native ad view replaces it.
 * renderAdView swaps the ad view in and looks up its call-to-action and options children. When
 * touch interception is on, onInterceptTouchEvent lets touches reach only those two children and
 * takes every other touch itself.
 */
package com.beldezo.app.ad.max;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alpha.applock.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Random;

public class MaxNativeView extends FrameLayout {

    private MaxAd nativeAd;
    private View callToActionView;
    private View optionsView;
    /**
     * Set on every render; renderAd always passes false.
     */
    private boolean interceptTouches;
    private AVLoadingIndicatorView loadingView;
    /**
     * BallClipRotatePulseIndicator appears twice, so it is picked in 2 of the 7 draws.
     */
    String[] indicatorNames = new String[]{
            "SquareSpinIndicator",
            "LineScalePulseOutRapidIndicator",
            "BallClipRotatePulseIndicator",
            "BallSpinFadeLoaderIndicator",
            "PacmanIndicator",
            "BallClipRotatePulseIndicator",
            "LineScalePartyIndicator",
    };

    public MaxNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets this view consume the touches that onInterceptTouchEvent takes
        // over.
        this.setClickable(true);
        initLoadingView();
    }

    private void initLoadingView() {
        // Attaches the loading layout as a child of this view; the first renderAdView call removes
        // it with removeAllViews.
        LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_loading, this, true);
        loadingView = findViewById(R.id.ad_loading_view);
        if (loadingView != null) {
            Random random = new Random();
            int index = random.nextInt(indicatorNames.length);
            loadingView.setIndicator(indicatorNames[index]);
        }
    }

    public void renderAd(final MaxAd nativeAd, final MaxNativeAdView adView) {
        renderAdView(nativeAd, adView, false);
    }

    public void resetAd() {

    }

    /**
     * Must run on the UI thread, since it changes the child views; an exception is printed and
     * then swallowed, so lookups after the failing step are skipped.
     */
    public void renderAdView(final MaxAd nativeAd, final MaxNativeAdView adView, boolean interceptTouches) {
        this.interceptTouches = interceptTouches;
        this.nativeAd = nativeAd;
        try {
            removeAllViews();
            addView(adView);
            // findViewById searches the newly added ad view's subtree; it gives null if the layout
            // lacks these ids.
            callToActionView = findViewById(R.id.native_ad_call_to_action);
            optionsView = findViewById(R.id.ad_options_view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public MaxAd getNativeAd() {
        return this.nativeAd;
    }

    /**
     * 事件是否允许透过
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Hit tests use screen coordinates on both sides: getRawX and getRawY against
        // getLocationOnScreen plus the view size.
        if (interceptTouches) {
            Rect ctaRect = new Rect();
            if (callToActionView != null) {
                int location[] = new int[2];
                callToActionView.getLocationOnScreen(location);
                ctaRect.set(location[0], location[1], location[0] + callToActionView.getWidth(), location[1] + callToActionView.getHeight());
                if (ctaRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Returning false leaves the touch with the child, so the call-to-action
                    // button gets its own click.
                    return false;
                } else {
                    if (optionsView != null) {
                        optionsView.getLocationOnScreen(location);
                        ctaRect.set(location[0], location[1], location[0] + optionsView.getWidth(), location[1] + optionsView.getHeight());
                        if (ctaRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                            return false;
                        }
                    }
                    // Touches outside both areas are taken by this view, so the rest of the ad
                    // does not react.
                    return true;
                }
            }
        }
        // Also reached when interception is on but no call-to-action view was found, so then
        // nothing is blocked.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        String log = "onLayout getWidth():" + getWidth();
        String log2 = "onLayout getMeasuredWidth():" + getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
