/*
 * Shows a native ad in a RelativeLayout whose child layout is picked by an integer style read from
 * XML attributes, with 1 as the default. The constructor stores the style and inflates the
 * matching layout. When the view comes from XML, onFinishInflate then looks up the child views and
 * picks a random loading indicator. bindAd fills those views from a NativeAd and passes this view
 * to nativeAd.a. The adStyle field is shared across these steps, and only styles 1, 3 and 7 use
 * the detail text.
 */
package com.beldezo.app.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.applock.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.beldezo.app.StyleableAttrs;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Random;

public class NativeAdView extends RelativeLayout {
	private NativeAd nativeAd;
	private View topLayout;
	private View bodyLayout;
	private ImageView iconView;
	private TextView titleView;
	private TextView detailView;
	private MediaView mediaView;
	private ViewGroup choicesContainer;
	private TextView actionView;
	private AVLoadingIndicatorView loadingView;
	/**
	 * Candidate names for setIndicator; BallClipRotatePulseIndicator is listed twice, so it is
	 * picked with chance 2 in 7.
	 */
	String[] indicatorNames = { "SquareSpinIndicator", "LineScalePulseOutRapidIndicator",
			"BallClipRotatePulseIndicator", "BallSpinFadeLoaderIndicator", "PacmanIndicator",
			"BallClipRotatePulseIndicator", "LineScalePartyIndicator" };

	private int adStyle;

	public NativeAdView(Context context) {
		this(context, null);
	}

	public NativeAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.Styleable.AdViewStyle);
		// Reads index 0 of the styleable array; 1 is used when the attribute is absent.
		adStyle = typedArray.getInt(0, 1);
		typedArray.recycle();
		setClickable(true);
		inflateLayout(adStyle);
	}

	/**
	 * Style values outside 1 to 7 inflate nothing, so every later lookup returns null.
	 */
	private void inflateLayout(int style) {
		switch (style) {
		case 1:
			LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_normal, this, true);
			break;
		case 2:
			LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_two, this, true);
			break;
		case 3:
			LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_three, this, true);
			break;
		case 4:
			LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_four, this, true);
			break;
		case 5:
			LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_five, this, true);
			break;
		case 6:
			LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_six, this, true);
			break;
		case 7:
			LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_seven, this, true);
			break;
		}
	}

	public void bindAd(NativeAd nativeAd) {
		// Not every layout has a loading view, hence the null check.
		if (loadingView != null)
			loadingView.a();

		topLayout.setVisibility(VISIBLE);
		bodyLayout.setVisibility(VISIBLE);
		actionView.setVisibility(VISIBLE);

		this.nativeAd = nativeAd;
		titleView.setText(nativeAd.g());
		// This guard must match the one in onFinishInflate, because other styles leave detailView
		// null.
		if (adStyle == 1 || adStyle == 3 || adStyle == 7) {
			detailView.setText(nativeAd.h());
		}
		mediaView.setNativeAd(nativeAd);

		NativeAd.a(nativeAd.e(), iconView);

		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(getContext(), nativeAd, true);
		// Clearing the container first keeps a rebind from stacking a second AdChoices view.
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

		topLayout = findViewById(R.id.ll_ad_top);
		bodyLayout = findViewById(R.id.fl_ad_body);
		iconView = (ImageView) findViewById(R.id.iv_ad_icon);
		titleView = (TextView) findViewById(R.id.tv_ad_title);
		if (adStyle == 1 || adStyle == 3 || adStyle == 7) {
			detailView = (TextView) findViewById(R.id.tv_ad_detail);
		}
		mediaView = (MediaView) findViewById(R.id.ad_media_view);
		choicesContainer = (ViewGroup) findViewById(R.id.ad_choices_container);
		actionView = (TextView) findViewById(R.id.tv_ad_action);

		loadingView = (AVLoadingIndicatorView) findViewById(R.id.ad_loading_view);
		if (loadingView != null) {
			int index = new Random().nextInt(indicatorNames.length);
			loadingView.setIndicator(indicatorNames[index]);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.i("NativeAdView", "onDetachedFromWindow");
	}

	/**
	 * Calls s() on the ad and drops the reference, then removes all inflated children, so the view
	 * is empty afterwards.
	 */
	public void unbindAd() {
		if (nativeAd != null) {
			nativeAd.s();
			nativeAd = null;
		}
		removeAllViews();
	}

	private void adjustMediaHeight() {
		if (mediaView == null) {
			return;
		}
		// This cast requires the media view's parent to be a FrameLayout; missing params are
		// replaced with wrap_content ones.
		FrameLayout.LayoutParams mediaViewLp = (FrameLayout.LayoutParams) mediaView.getLayoutParams();
		if (mediaViewLp == null) {
			mediaViewLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// For example, a measured width of 1080 gives a height of (int)(1080 / 1.91) = 565.
		// Returning early when nothing changed avoids setLayoutParams, which requests another
		// layout on every measure.
		if (mediaViewLp.width == getMeasuredWidth() && mediaViewLp.height == (int) (getMeasuredWidth() / 1.91f)) {
			return;
		}
		mediaViewLp.width = getMeasuredWidth();
		mediaViewLp.height = (int) (getMeasuredWidth() / 1.91f);
		mediaView.setLayoutParams(mediaViewLp);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// This first pass supplies getMeasuredWidth for adjustMediaHeight.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		adjustMediaHeight();
		// Measure again so the media view is measured with its new size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
