/*
 * Shows a native ad in a single banner layout. The constructor inflates the layout,
 * onFinishInflate looks up the icon, title, detail, action, AdChoices and loading views, and
 * bindAd fills them from a NativeAd before passing this view to nativeAd.a. When the view leaves
 * its window it calls s() on the bound ad, if there is one. It keeps the reference, so getBindAd
 * still returns that ad.
 */
package com.beldezo.app.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.applock.R;
import com.facebook.ads.NativeAd;
import com.wang.avi.AVLoadingIndicatorView;

public class NativeBannerView extends RelativeLayout {

    private NativeAd nativeAd;

    private ImageView iconView;

    private TextView titleView;

    private TextView detailView;

    private TextView actionView;

    private FrameLayout choicesContainer;

    private AVLoadingIndicatorView loadingView;

    public NativeBannerView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public NativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.ad_banner_layout, this, true);
    }

    public void bindAd(NativeAd nativeAd) {
        // There is no null check here, so the banner layout must contain every view looked up in
        // onFinishInflate.
        loadingView.a();
        actionView.setVisibility(VISIBLE);

        this.nativeAd = nativeAd;

        titleView.setText(nativeAd.g());
        detailView.setText(nativeAd.h());

        NativeAd
                .a(nativeAd.e(), iconView);

        com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(getContext(), nativeAd, true);
        // The container is cleared so that binding again replaces the AdChoices view instead of
        // adding a second one.
        choicesContainer.removeAllViews();
        choicesContainer.addView(adChoicesView);

        actionView.setText(nativeAd.i());

        nativeAd.a(this);
    }

    public NativeAd getBindAd() {
        return this.nativeAd;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Called by the framework when this view is inflated from XML, and by the code constructor
        // so that a view built in code also has its fields set.
        iconView = (ImageView) findViewById(R.id.iv_ad_icon);
        titleView = (TextView) findViewById(R.id.tv_ad_title);
        detailView = (TextView) findViewById(R.id.tv_ad_detail);
        actionView = (TextView) findViewById(R.id.tv_ad_action);
        choicesContainer = (FrameLayout) findViewById(R.id.ad_choices_container);
        loadingView = (AVLoadingIndicatorView) findViewById(R.id.ad_loading_view);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // nativeAd stays null if bindAd was never called.
        if (nativeAd != null) {
            nativeAd.s();
        }
    }
}
