/*
 * Builds a full-screen splash ad view from an ad-info object. The constructor copies its settings,
 * inflates a portrait or landscape layout, loads the campaign image, and lays it out by its shape.
 * It then sets up the ad badge, click and skip listeners, and the first countdown text. Taps call
 * back into the owning ATSplashView and send numbered events through its bridge listener, using
 * the last touch point recorded in onInterceptTouchEvent; isPause blocks every tap handler.
 * Attach, visibility and focus hooks register adSession only when showMode is 1 and shakeView and
 * adSession are set; detaching calls release.
 */
package com.brilano.sdk.expressad.splash.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilano.sdk.core.common.wn.wwm;
import com.brilano.sdk.core.common.wvw.vm;
import com.brilano.sdk.core.common.wvw.www;
import com.brilano.sdk.expressad.foundation.vm.nn;
import com.brilano.sdk.expressad.foundation.vm.wvv;
import com.brilano.sdk.expressad.foundation.vn.wm.wn;
import com.brilano.sdk.expressad.foundation.vv.ww_2;
import com.brilano.sdk.expressad.foundation.wm.wm;
import com.brilano.sdk.expressad.shake.MBShakeView;
import com.brilano.sdk.expressad.widget.FeedBackButton;

/**
 * AT Splash 的 Native 广告视图基类
 */
public class BaseATSplashNativeView extends RelativeLayout {

    private static final String TAG = "MBSplashNativeView";
    protected ATSplashView splashView;
    /**
     * A value of 1 hides clickView and is one of the conditions for registering adSession in the
     * attach, visibility and focus hooks.
     */
    protected int showMode;
    private String placementId;
    private String requestId;
    /**
     * The constructor reads this without a null check in the image, click-view and ad-circle
     * steps, so the ad-info object must supply a non-null campaign.
     */
    protected wm campaign;
    /**
     * This class never assigns a non-null value here. It only registers and unregisters the
     * session while the view is shown, and nulls it in release.
     */
    protected com.brilano.sdk.core.express.wn.wv adSession;
    protected MBShakeView shakeView;
    protected int adType;
    protected int templateType;
    /**
     * A value of 1 makes the whole view the click target; any other value puts the click listener
     * only on clickView.
     */
    private int clickMode;
    /**
     * Screen coordinates of the last touch event seen by onInterceptTouchEvent. They stay 0 until
     * the first touch, and sendSplashEvent attaches them to every event.
     */
    private float touchRawX;
    private float touchRawY;
    /**
     * Set true by the feedback callback ww() and false by wv() or wn(). Each change is paired with
     * a visibility event to the bridge.
     */
    protected boolean isInteracting = false;
    /**
     * While true, the click and skip handlers ignore taps entirely, so neither the host nor the
     * bridge is notified.
     */
    protected boolean isPause = false;
    /**
     * Set true when the loaded image is taller than it is wide. setupAdCircle reads it once during
     * construction, so it only affects the badge if the image callback has already run by then.
     */
    boolean isPortraitImage;
    /**
     * Chooses the countdown wording in updateCountDown, and whether a skip tap also sends event 9.
     */
    protected boolean canSkip;
    protected int splashType;

    private String skipNotFormat;
    private String skipSecondsFormat;
    private String skipActionFormat;
    /**
     * Last value given to updateCountDown; it is sent with each visibility event so the bridge
     * knows the remaining count.
     */
    int countDown;
    /**
     * Extra margin added on every side in setNotchPadding; filled in inflateViews from
     * wvv.wv(context, 9.0f).
     */
    private int notchOffset;
    private int countDownTime;
    /**
     * A value of 1 hides clickView regardless of showMode.
     */
    private int clickStyle;
    /**
     * A value of 1 selects the portrait layout, and lets wide images use the foreground layout
     * with title and icon.
     */
    int orientation;
    /**
     * Any nonzero value puts the circle drawable beside the ad badge text.
     */
    private int showIcon;
    private boolean isChinese;
    private String skipFormat;
    private TextView adRectText;
    private TextView adCircleText;
    private RelativeLayout topController;
    private ImageView linkIcon;
    private FeedBackButton feedbackButton;
    MBNoRecycledCrashImageView bgImage;
    MBNoRecycledCrashImageView splashImage;
    protected TextView skipText;
    RelativeLayout foregroundLayout;
    MBNoRecycledCrashImageView appIcon;
    TextView titleText;
    MBNoRecycledCrashImageView foregroundImage;
    protected RelativeLayout appInfoLayout;
    protected TextView appInfoText;
    protected TextView privacyText;
    protected TextView permissionText;
    protected TextView appDescText;
    protected MBSplashClickView clickView;

    /**
     * These framework constructors do not inflate anything, so every view field stays null and the
     * setup methods would fail if called.
     */
    public BaseATSplashNativeView(Context context) {
        super(context);
    }

    public BaseATSplashNativeView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public BaseATSplashNativeView(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
    }

    /**
     * Setup order matters here: fields are copied first, then views are inflated, then the views
     * are filled and listeners attached. The countdown text is set last, once the skip formats
     * have been loaded.
     */
    public BaseATSplashNativeView(Context context, ATSplashView splashView, com.brilano.sdk.expressad.splash.ww.wv splashNativeAdInfo) {
        super(context);
        // A null ad-info object fails fast, before any view is created.
        if (splashNativeAdInfo == null) {
            throw new IllegalArgumentException("Parameters is NULL, can't gen view.");
        } else {
            placementId = splashNativeAdInfo.wv();
            requestId = splashNativeAdInfo.ww();
            campaign = splashNativeAdInfo.wn();
            this.splashView = splashView;
            countDownTime = splashNativeAdInfo.vw();
            clickStyle = splashNativeAdInfo.vv();
            clickMode = splashNativeAdInfo.vn();
            splashType = splashNativeAdInfo.vm();
            showMode = splashNativeAdInfo.nw();
            adType = splashNativeAdInfo.nv();
            templateType = splashNativeAdInfo.nn();
            orientation = splashNativeAdInfo.nm();
            canSkip = splashNativeAdInfo.wm();
            showIcon = splashNativeAdInfo.mw();
            // Everything after this line uses the view fields. If inflation fails, that failure is
            // swallowed, the fields stay null, and the later unguarded calls such as
            // skipText.setOnClickListener throw out of the constructor.
            inflateViews();
            
            // Some devices can throw while reading the locale, so the lookup is wrapped and
            // isChinese simply stays false on failure.
            try {
                isChinese = getContext().getResources().getConfiguration().locale.getLanguage().contains("zh");
            } catch (Throwable e) {
                e.getMessage();
            }
            
            // Passes the placement id to the campaign before the campaign is handed to the
            // feedback code below.
            if (campaign != null) {
                campaign.nm(placementId);
            }
            
            // When wv() returns true, three callbacks are registered for this placement. ww()
            // marks the user as interacting and reports the ad hidden, while wv() and wn() clear
            // the flag and report it visible. The feedback button and campaign are then passed
            // over; otherwise the button is hidden.
            if (com.brilano.sdk.expressad.foundation.vv.wv.ww().wv()) {
                com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, new ww_2() {
                    @Override
                    public final void ww() {
                        isInteracting = true;
                        sendVisibilityEvent(false);
                    }

                    @Override
                    public final void wv() {
                        isInteracting = false;
                        sendVisibilityEvent(true);
                    }

                    @Override
                    public final void wn() {
                        isInteracting = false;
                        sendVisibilityEvent(true);
                    }
                });
                com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, feedbackButton);
                com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, campaign);
            } else if (feedbackButton != null) {
                // 8 is View.GONE, so the hidden button takes no layout space.
                feedbackButton.setVisibility(8);
            }
            
            // A non-empty wnvw() string is requested through the image loader. All layout of the
            // main image happens inside the Bitmap callback, which may run after the rest of the
            // constructor.
            if (!TextUtils.isEmpty(campaign.wnvw())) {
                com.brilano.sdk.expressad.foundation.vn.wm.wv.ww(wwm.wv().vn())
                        .ww(campaign.wnvw(),
                                new wn() {
                                    @Override
                                    public final void ww(String s, String s1) {
                                    }

                                    @Override
                                    public final void ww(Bitmap bitmap, String s) {
                                        try {
                                            // A missing or recycled bitmap leaves every view
                                            // unchanged rather than drawing a recycled image.
                                            if (bitmap == null || bitmap.isRecycled()) return;
                                            
                                            int width = bitmap.getWidth();
                                            int height = bitmap.getHeight();
                                            
                                            // Example: a 720x1280 image takes this branch and
                                            // fills splashImage centred, with the foreground
                                            // hidden. A 1280x720 image takes the next branch if
                                            // orientation is 1, and the last branch otherwise.
                                            if (width < height) {
                                                isPortraitImage = true;
                                                foregroundLayout.setVisibility(View.INVISIBLE);
                                                splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                                splashImage.setImageBitmap(bitmap);
                                            } else if (orientation == 1) {
                                                foregroundLayout.setVisibility(View.VISIBLE);
                                                try {
                                                    int radius = wvv.wv(wwm.wv().vn(), 10.0f);
                                                    Bitmap blurBitmap = com.brilano.sdk.expressad.foundation.vm.www.ww(bitmap, radius);
                                                    if (blurBitmap != null && !blurBitmap.isRecycled()) {
                                                        foregroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        foregroundImage.setImageBitmap(blurBitmap);
                                                    }
                                                } catch (Throwable e) {
                                                    try {
                                                        e.getMessage();
                                                        foregroundImage.setImageBitmap(bitmap);
                                                    } catch (Throwable ex) {
                                                        ex.getMessage();
                                                    }
                                                }
                                                // The title and app icon are filled only in this
                                                // wide-image, portrait-layout case, since only here
                                                // is the foreground layout visible.
                                                titleText.setText(campaign.wnwv());
                                                loadAppIcon();
                                            } else {
                                                foregroundLayout.setVisibility(View.INVISIBLE);
                                                splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                                splashImage.setImageBitmap(bitmap);
                                            }
                                            
                                            // vm.ww may return a processed bitmap, which replaces
                                            // splashImage only when it is a different, live
                                            // bitmap. In the wide portrait-layout branch, this
                                            // callback or the catch below is the only place
                                            // splashImage gets an image.
                                            try {
                                                vm.ww(wwm.wv().vn(), bitmap, new com.brilano.sdk.core.common.wvw.ww() {
                                                    @Override
                                                    public final void ww(Bitmap processedBitmap) {
                                                        if (processedBitmap != null && !processedBitmap.isRecycled() && processedBitmap != bitmap) {
                                                            splashImage.setImageBitmap(processedBitmap);
                                                        }
                                                    }
                                                });
                                            } catch (Throwable e) {
                                                splashImage.setImageBitmap(bitmap);
                                            }
                                        } catch (Throwable e) {
                                            e.getMessage();
                                        }
                                    }
                                });
            } else {
                // Without an image string, the main image view is hidden but keeps its space.
                splashImage.setVisibility(View.INVISIBLE);
            }
            // setupAdCircle runs before the subclass hook so subclasses see the badge already
            // configured.
            setupAdCircle();
            onSetupContent();
            
            // clickStyle 1 or showMode 1 hides clickView. Only in the remaining case is it
            // initialised with campaign.nwnv.
            if (clickStyle == 1) {
                clickView.setVisibility(View.GONE);
            } else if (showMode == 1) {
                clickView.setVisibility(View.GONE);
            } else {
                clickView.initView(campaign.nwnv);
            }
            
            // If clickMode is not 1 and clickView was hidden above, the listener goes on a view
            // that is gone, so no tap target reports clicks.
            if (clickMode == 1) {
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        if (!isPause) {
                            // The host is notified first, then event 8 is sent to the bridge with
                            // the last touch point.
                            splashView.notifyClickEvent();
                            sendSplashEvent(8);
                        }
                    }
                });
            } else {
                clickView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        if (!isPause) {
                            splashView.notifyClickEvent();
                            sendSplashEvent(8);
                        }
                    }
                });
            }
            // A skip tap always sends event 10 after notifying the host, and also sends event 9
            // when canSkip is true.
            skipText.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    if (!isPause) {
                        splashView.notifySkipEvent();
                        sendSplashEvent(10);
                        if (canSkip) {
                            sendSplashEvent(9);
                        }
                    }
                }
            });
            // onSetupLayout runs after all listeners are set, and the first countdown text is
            // written last using countDownTime from the ad info.
            onSetupLayout();
            updateCountDown(countDownTime);
        }
    }

    /**
     * Loads the campaign icon into appIcon; an empty wnwm() string hides the icon instead.
     */
    private void loadAppIcon() {
        if (TextUtils.isEmpty(campaign.wnwm())) {
            appIcon.setVisibility(View.INVISIBLE);
            return;
        }

        com.brilano.sdk.expressad.foundation.vn.wm.wv.ww(wwm.wv().vn()).ww(
                campaign.wnwm(),
                new wn() {
                    @Override
                    public final void ww(String s, String s1) {
                    }

                    @Override
                    public final void ww(Bitmap bitmap, String s) {
                        try {
                            // The null check on appIcon guards against a failed inflation, which
                            // would leave the field unset when the callback arrives.
                            if (bitmap != null && !bitmap.isRecycled() && appIcon != null) {
                                appIcon.setImageBitmap(bitmap);
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                });
    }

    /**
     * Inflates the layout for the current orientation, looks up every child view by resource name,
     * and loads the countdown format strings.
     */
    private void inflateViews() {
        try {
            int layoutId;
            // orientation must already be set, which is why the constructor copies it before
            // calling this method.
            if (orientation == 1) {
                layoutId = nn.ww(getContext().getApplicationContext(), 
                        "brilano_splash_portrait", "layout");
            } else {
                layoutId = nn.ww(getContext().getApplicationContext(), 
                        "brilano_splash_landscape", "layout");
            }
            
            // Inflating with a null root means layout attributes on the inflated root are not
            // applied; addView gives it this RelativeLayout's default params.
            View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
            addView(view);
            
            // Each lookup returns null if the layout lacks that id. A type mismatch throws
            // ClassCastException into the outer catch, leaving this and every later field null.
            bgImage = (MBNoRecycledCrashImageView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_iv_image_bg", "id"));
            splashImage = (MBNoRecycledCrashImageView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_iv_image", "id"));
            topController = (RelativeLayout) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_topcontroller", "id"));
            linkIcon = (ImageView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_iv_link", "id"));
            feedbackButton = (FeedBackButton) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_feedback", "id"));
            skipText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_skip", "id"));
            foregroundLayout = (RelativeLayout) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_landscape_foreground", "id"));
            appIcon = (MBNoRecycledCrashImageView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_iv_icon", "id"));
            titleText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_title", "id"));
            foregroundImage = (MBNoRecycledCrashImageView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_iv_foregroundimage", "id"));
            adRectText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_adrect", "id"));
            appInfoLayout = (RelativeLayout) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_layout_appinfo", "id"));
            appInfoText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_appinfo", "id"));
            privacyText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_privacy", "id"));
            permissionText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_permission", "id"));
            appDescText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_app_desc", "id"));
            clickView = (MBSplashClickView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_click", "id"));
            adCircleText = (TextView) view.findViewById(
                    nn.ww(getContext().getApplicationContext(), 
                            "brilano_splash_tv_adcircle", "id"));
            
            // These four strings are combined in updateCountDown; they must load before the first
            // countdown call or the text will contain null.
            int skipTextId = nn.ww(getContext().getApplicationContext(), 
                    "brilano_splash_count_time_can_skip", "string");
            int skipNotTextId = nn.ww(getContext().getApplicationContext(), 
                    "brilano_splash_count_time_can_skip_not", "string");
            int skipSecondsId = nn.ww(getContext().getApplicationContext(), 
                    "brilano_splash_count_time_can_skip_s", "string");
            int skipActionId = nn.ww(getContext().getApplicationContext(), 
                    "brilano_splash_count_time_can_skip_action", "string");
            
            skipFormat = getContext().getResources().getString(skipTextId);
            skipNotFormat = getContext().getResources().getString(skipNotTextId);
            skipSecondsFormat = getContext().getResources().getString(skipSecondsId);
            skipActionFormat = getContext().getResources().getString(skipActionId);
            // If the 9.0f conversion throws, notchOffset stays 0 and setNotchPadding adds nothing
            // extra.
            notchOffset = wvv.wv(getContext(), 9.0f);
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Runs the constructor's setup sequence again on already inflated views, from the locale check
     * through the first countdown text. Each call registers the feedback callbacks again and
     * replaces the click listeners.
     */
    private void setupView() {
        try {
            isChinese = getContext().getResources().getConfiguration().locale.getLanguage().contains("zh");
        } catch (Throwable t) {
            t.getMessage();
        }

        if (campaign != null) {
            campaign.nm(placementId);
        }

        if (com.brilano.sdk.expressad.foundation.vv.wv.ww().wv()) {
            com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, new ww_2() {
                @Override
                public final void ww() {
                    isInteracting = true;
                    sendVisibilityEvent(false);
                }

                @Override
                public final void wv() {
                    isInteracting = false;
                    sendVisibilityEvent(true);
                }

                @Override
                public final void wn() {
                    isInteracting = false;
                    sendVisibilityEvent(true);
                }
            });
            com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, feedbackButton);
            com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, campaign);
        } else if (feedbackButton != null) {
            // Same effect as the constructor's setVisibility(8) call.
            feedbackButton.setVisibility(View.GONE);
        }

        // The image handling matches the constructor: a tall image fills splashImage; a wide image
        // in the portrait layout shows the derived copy, title and icon; any other wide image
        // fills splashImage.
        if (!TextUtils.isEmpty(campaign.wnvw())) {
            com.brilano.sdk.expressad.foundation.vn.wm.wv.ww(wwm.wv().vn())
                    .ww(campaign.wnvw(),
                            new wn() {
                                @Override
                                public final void ww(String s, String s1) {
                                }

                                @Override
                                public final void ww(Bitmap bitmap, String s) {
                                    try {
                                        if (bitmap == null || bitmap.isRecycled()) return;

                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();

                                        if (width < height) {
                                            isPortraitImage = true;
                                            foregroundLayout.setVisibility(View.INVISIBLE);
                                            splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            splashImage.setImageBitmap(bitmap);
                                        } else if (orientation == 1) {
                                            foregroundLayout.setVisibility(View.VISIBLE);
                                            try {
                                                int radius = wvv.wv(wwm.wv().vn(), 10.0f);
                                                Bitmap blurBitmap = com.brilano.sdk.expressad.foundation.vm.www.ww(bitmap, radius);
                                                if (blurBitmap != null && !blurBitmap.isRecycled()) {
                                                    foregroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                                    foregroundImage.setImageBitmap(blurBitmap);
                                                }
                                            } catch (Throwable e) {
                                                try {
                                                    e.getMessage();
                                                    foregroundImage.setImageBitmap(bitmap);
                                                } catch (Throwable ex) {
                                                    ex.getMessage();
                                                }
                                            }
                                            titleText.setText(campaign.wnwv());
                                            loadAppIcon();
                                        } else {
                                            foregroundLayout.setVisibility(View.INVISIBLE);
                                            splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            splashImage.setImageBitmap(bitmap);
                                        }

                                        try {
                                            vm.ww(wwm.wv().vn(), bitmap, new com.brilano.sdk.core.common.wvw.ww() {
                                                @Override
                                                public final void ww(Bitmap processedBitmap) {
                                                    if (processedBitmap != null && !processedBitmap.isRecycled() && processedBitmap != bitmap) {
                                                        splashImage.setImageBitmap(processedBitmap);
                                                    }
                                                }
                                            });
                                        } catch (Throwable e) {
                                            splashImage.setImageBitmap(bitmap);
                                        }
                                    } catch (Throwable e) {
                                        e.getMessage();
                                    }
                                }
                            });
        } else {
            splashImage.setVisibility(View.INVISIBLE);
        }

        setupAdCircle();
        onSetupContent();

        if (clickStyle == 1) {
            clickView.setVisibility(View.GONE);
        } else if (showMode == 1) {
            clickView.setVisibility(View.GONE);
        } else {
            clickView.initView(campaign.nwnv);
        }

        if (clickMode == 1) {
            setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!isPause) {
                        splashView.notifyClickEvent();
                        sendSplashEvent(8);
                    }
                }
            });
        } else {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!isPause) {
                        splashView.notifyClickEvent();
                        sendSplashEvent(8);
                    }
                }
            });
        }
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!isPause) {
                    splashView.notifySkipEvent();
                    sendSplashEvent(10);
                    if (canSkip) {
                        sendSplashEvent(9);
                    }
                }
            }
        });
        onSetupLayout();
        updateCountDown(countDownTime);
    }

    /**
     * Sets up the small ad badge. The badge goes in the circle text when the portrait layout shows
     * a tall image, and in the rectangle text otherwise; the unused one is hidden.
     */
    private void setupAdCircle() {
        wvv.ww(linkIcon, campaign, getContext(), true);
        int imageId = nn.ww(getContext().getApplicationContext(), 
                "brilano_splash_m_circle", "drawable");
        Drawable drawable = null;

        try {
            // An invalid drawable id throws here and is caught, leaving drawable null so the badge
            // shows text only.
            drawable = getResources().getDrawable(imageId);
            // setCompoundDrawables draws using the drawable's own bounds, so both sides are set to
            // the same wvv.wv(context, 10.0f) size; without bounds the drawable would not appear.
            drawable.setBounds(0, 0,
                    wvv.wv(getContext(), 10.0f),
                    wvv.wv(getContext(), 10.0f));
        } catch (Throwable t) {
            t.getMessage();
        }

        // Example: orientation 1 with a 720x1280 image already loaded uses adCircleText;
        // orientation 1 with the image not yet loaded uses adRectText.
        if (orientation == 1 && isPortraitImage) {
            if (showIcon != 0 && drawable != null) {
                adCircleText.setCompoundDrawables(drawable, null, null, null);
            }
            // setText with an int treats the value from nn.ww as a string resource id.
            adCircleText.setText(nn.ww(wwm.wv().vn(),
                    "brilano_splash_ad_text", "string"));
            adRectText.setVisibility(View.INVISIBLE);
        } else {
            if (showIcon != 0 && drawable != null) {
                adRectText.setCompoundDrawables(drawable, null, null, null);
            }
            adRectText.setText(nn.ww(wwm.wv().vn(),
                    "brilano_splash_ad_text", "string"));
            adCircleText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hook for subclasses, called during construction after the image request and badge setup. It
     * runs inside the superclass constructor, so subclass fields initialised in their declarations
     * are not yet set.
     */
    protected void onSetupContent() {
    }

    /**
     * Hook for subclasses, called after all listeners are attached and just before the first
     * countdown text. The same constructor-order limits as onSetupContent apply.
     */
    protected void onSetupLayout() {
    }

    /**
     * Sends nothing unless the host has both a bridge and a bridge listener. Event codes used in
     * this class are 8 for a click, 10 for every skip tap, and 9 for a skip when skipping is
     * allowed.
     */
    protected final void sendSplashEvent(int jsEventType) {
        if (splashView.getSplashJSBridgeImpl() != null && 
                splashView.getSplashJSBridgeImpl().getSplashBridgeListener() != null) {
            try {
                // The event is built from the type and the last touch point, then combined with
                // the campaign into a wm, which goes to the listener.
                wm event = com.brilano.sdk.expressad.splash.ww.ww.ww
                        .ww(com.brilano.sdk.expressad.splash.ww.ww.ww
                                .ww(jsEventType, touchRawX, touchRawY), campaign);
                splashView.getSplashJSBridgeImpl().getSplashBridgeListener()
                        .ww(event);
            } catch (Throwable t) {
                // If building or sending the event throws, the listener receives the bare campaign
                // instead, so it still gets called once.
                t.getMessage();
                splashView.getSplashJSBridgeImpl().getSplashBridgeListener()
                        .ww(campaign);
            }
        }
    }

    /**
     * Registering with a null session is skipped, so callers can invoke this without checking
     * adSession themselves.
     */
    private void registerAdSession() {
        if (adSession != null) {
            com.brilano.sdk.core.express.wn.ww.ww().ww(adSession);
        }
    }

    /**
     * Safe to call repeatedly: every hide, focus loss or release ends here, and a null session is
     * ignored.
     */
    private void unregisterAdSession() {
        if (adSession != null) {
            com.brilano.sdk.core.express.wn.ww.ww().wv(adSession);
        }
    }

    /**
     * Performs only the campaign and feedback step of the constructor: it passes the placement id
     * to the campaign and registers the interaction callbacks, or hides the feedback button.
     */
    private void setupFeedbackListeners() {
        if (campaign != null) {
            campaign.nm(placementId);
        }
        if (com.brilano.sdk.expressad.foundation.vv.wv.ww().wv()) {
            com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, new ww_2() {
                @Override
                public final void ww() {
                    isInteracting = true;
                    sendVisibilityEvent(false);
                }

                @Override
                public final void wv() {
                    isInteracting = false;
                    sendVisibilityEvent(true);
                }

                @Override
                public final void wn() {
                    isInteracting = false;
                    sendVisibilityEvent(true);
                }
            });
            com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, feedbackButton);
            com.brilano.sdk.expressad.foundation.vv.wv.ww().ww(placementId, campaign);
        } else if (feedbackButton != null) {
            feedbackButton.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches only the click and skip listeners, following the same clickMode rule as the
     * constructor.
     */
    private void setClickListeners() {
        if (clickMode == 1) {
            setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!isPause) {
                        splashView.notifyClickEvent();
                        sendSplashEvent(8);
                    }
                }
            });
        } else {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!isPause) {
                        splashView.notifyClickEvent();
                        sendSplashEvent(8);
                    }
                }
            });
        }
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!isPause) {
                    splashView.notifySkipEvent();
                    sendSplashEvent(10);
                    if (canSkip) {
                        sendSplashEvent(9);
                    }
                }
            }
        });
    }

    /**
     * Applies the constructor's clickView rule: clickStyle 1 or showMode 1 hides the view,
     * otherwise it is initialised with campaign.nwnv.
     */
    private void setupClickView() {
        if (clickStyle == 1) {
            clickView.setVisibility(View.GONE);
        } else if (showMode == 1) {
            clickView.setVisibility(View.GONE);
        } else {
            clickView.initView(campaign.nwnv);
        }
    }

    /**
     * Starts only the main image request, with the same tall, wide-portrait and wide-landscape
     * handling as the constructor.
     */
    private void loadSplashImage() {
        if (!TextUtils.isEmpty(campaign.wnvw())) {
            com.brilano.sdk.expressad.foundation.vn.wm.wv.ww(wwm.wv().vn())
                    .ww(campaign.wnvw(),
                            new wn() {
                                @Override
                                public final void ww(String s, String s1) {
                                }

                                @Override
                                public final void ww(Bitmap bitmap, String s) {
                                    try {
                                        if (bitmap == null || bitmap.isRecycled()) return;

                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();

                                        if (width < height) {
                                            isPortraitImage = true;
                                            foregroundLayout.setVisibility(View.INVISIBLE);
                                            splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            splashImage.setImageBitmap(bitmap);
                                        } else if (orientation == 1) {
                                            foregroundLayout.setVisibility(View.VISIBLE);
                                            try {
                                                int radius = wvv.wv(wwm.wv().vn(), 10.0f);
                                                Bitmap blurBitmap = com.brilano.sdk.expressad.foundation.vm.www.ww(bitmap, radius);
                                                if (blurBitmap != null && !blurBitmap.isRecycled()) {
                                                    foregroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                                    foregroundImage.setImageBitmap(blurBitmap);
                                                }
                                            } catch (Throwable e) {
                                                try {
                                                    e.getMessage();
                                                    foregroundImage.setImageBitmap(bitmap);
                                                } catch (Throwable ex) {
                                                    ex.getMessage();
                                                }
                                            }
                                            titleText.setText(campaign.wnwv());
                                            loadAppIcon();
                                        } else {
                                            foregroundLayout.setVisibility(View.INVISIBLE);
                                            splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            splashImage.setImageBitmap(bitmap);
                                        }

                                        try {
                                            vm.ww(wwm.wv().vn(), bitmap, new com.brilano.sdk.core.common.wvw.ww() {
                                                @Override
                                                public final void ww(Bitmap processedBitmap) {
                                                    if (processedBitmap != null && !processedBitmap.isRecycled() && processedBitmap != bitmap) {
                                                        splashImage.setImageBitmap(processedBitmap);
                                                    }
                                                }
                                            });
                                        } catch (Throwable e) {
                                            splashImage.setImageBitmap(bitmap);
                                        }
                                    } catch (Throwable e) {
                                        e.getMessage();
                                    }
                                }
                            });
        } else {
            splashImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports 2 when the ad becomes visible and 1 when it is hidden, together with the current
     * count. Example: feedback opened at countDown 3 sends ww(1, 3). Nothing is sent without a
     * bridge listener.
     */
    private void sendVisibilityEvent(boolean isVisible) {
        if (splashView.getSplashJSBridgeImpl() != null && 
                splashView.getSplashJSBridgeImpl().getSplashBridgeListener() != null) {
            splashView.getSplashJSBridgeImpl().getSplashBridgeListener()
                    .ww(isVisible ? 2 : 1, countDown);
        }
    }

    /**
     * Unregisters and drops the session, then passes the placement id to wn() of the same object
     * that received the feedback callbacks. Finally it detaches every child with the low-level
     * ViewGroup call. Only Exception is caught here.
     */
    public void release() {
        try {
            if (adSession != null) {
                unregisterAdSession();
                adSession = null;
            }
            com.brilano.sdk.expressad.foundation.vv.wv.ww().wn(placementId);
            // After this the view has no children. Since onDetachedFromWindow calls release,
            // attaching the view again shows no content.
            detachAllViewsFromParent();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Lets the host block tap handling, for example while its countdown is paused, without
     * removing the listeners.
     */
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    /**
     * Each margin of the top controller becomes the given inset plus notchOffset. Example: top 80
     * with notchOffset 27 gives a top margin of 107. The params are changed in place and no
     * relayout is requested here, so they apply on the next layout pass.
     */
    public void setNotchPadding(int left, int right, int top, int bottom) {
        try {
            if (topController == null) return;
            // The cast assumes the top controller sits in a RelativeLayout; a different parent
            // throws ClassCastException, which is caught and leaves the margins unchanged.
            LayoutParams params = (LayoutParams) topController.getLayoutParams();
            params.leftMargin = left + notchOffset;
            params.rightMargin = right + notchOffset;
            params.topMargin = top + notchOffset;
            params.bottomMargin = bottom + notchOffset;
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Builds the skip label from the loaded formats. Example with countDown 5: if canSkip,
     * skipFormat + " 5" + skipSecondsFormat; if not, "5" + skipSecondsFormat + " " +
     * skipNotFormat. Zero or a negative count shows skipActionFormat alone.
     */
    public void updateCountDown(int countDown) {
        if (skipText != null) {
            // The count is stored only when the skip view exists, so visibility events report the
            // last value actually shown.
            this.countDown = countDown;
            String countText;
            if (countDown > 0) {
                if (canSkip) {
                    countText = skipFormat + " " + countDown + skipSecondsFormat;
                } else {
                    countText = countDown + skipSecondsFormat + " " + skipNotFormat;
                }
            } else {
                countText = skipActionFormat;
            }
            skipText.setText(countText);
        }
    }

    /**
     * Registers the session on attach only in showMode 1 with a shake view and a session; failures
     * are swallowed so attachment itself is never interrupted.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (showMode == 1 && shakeView != null && adSession != null) {
                registerAdSession();
            }
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching always releases the session, the placement and the child views.
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Records every touch event passing through this layout, including move and up, before
     * children handle it. The click handlers therefore send the point of the latest event,
     * normally the lift.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchRawX = ev.getRawX();
        touchRawY = ev.getRawY();
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Visibility tracking uses this callback on API 24 and above, and onVisibilityChanged below
     * 24, so exactly one of the two acts on any device.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (Build.VERSION.SDK_INT >= 24) {
            if (isVisible) {
                if (showMode == 1 && shakeView != null && adSession != null) {
                    registerAdSession();
                }
            } else {
                // Hiding unregisters without the showMode check, so a session registered under any
                // path is removed.
                unregisterAdSession();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Below API 24, onVisibilityAggregated is not called by the framework, so this hook
        // handles the same register and unregister rules.
        if (Build.VERSION.SDK_INT < 24) {
            if (visibility == View.VISIBLE) {
                if (showMode == 1 && shakeView != null && adSession != null) {
                    registerAdSession();
                }
            } else {
                unregisterAdSession();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus, for example to a dialog, unregisters the session. Regaining focus
        // registers it again under the usual three conditions.
        if (!hasWindowFocus) {
            unregisterAdSession();
        } else {
            if (showMode == 1 && shakeView != null && adSession != null) {
                registerAdSession();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        
        if (skipText != null && skipText.getParent() != null &&
                skipText.getParent() instanceof ViewGroup) {
            ViewGroup.LayoutParams params = ((ViewGroup) skipText.getParent()).getLayoutParams();
            // LayoutParams here is RelativeLayout.LayoutParams, so containers placed in any other
            // layout type skip the adjustment.
            if (params instanceof LayoutParams) {
                LayoutParams layoutParams = (LayoutParams) params;
                
                int desiredTop = layoutParams.topMargin;
                desiredTop += www.wv(getContext());
                
                int[] location = new int[2];
                skipText.getLocationOnScreen(location);
                
                int actualTop = location[1];
                
                if (actualTop < desiredTop) {
                    int offset = desiredTop - actualTop;
                    ViewParent parent = skipText.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup parentView = (ViewGroup) parent;
                        parentView.setPadding(
                                parentView.getPaddingLeft(),
                                parentView.getPaddingTop() + offset,
                                parentView.getPaddingRight(),
                                parentView.getPaddingBottom() + offset);
                    }
                }
            }
        }
    }
}
