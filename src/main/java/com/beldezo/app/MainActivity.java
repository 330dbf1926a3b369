/*
 * Drives the home screen of an app-locking tool. On creation it reads a stored overlay flag, wires
 * the menu tiles and asks for usage access; after a delay it checks for an update and loads a
 * promoted-app config. A lock-opening animation chain reveals the ad card at its end and, unless
 * onNewIntent has run, may show promo and rate dialogs. A main-thread Handler polls for granted
 * access and cycles promoted apps, while onResume moves from the usage-access dialog to the
 * overlay-permission dialog. onDestroy drops pending handler work, cancels the config request and
 * releases native ads and image caches.
 */
package com.beldezo.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.beldezo.app.ad.view.NativeAdView;
import com.beldezo.app.bean.AlphaAd;
import com.beldezo.app.dialog.PromoDialog;
import com.beldezo.app.dialog.RateDialog;
import com.beldezo.app.dialog.UpdateDialog;
import com.beldezo.app.core.UsageAccessHelper;
import com.beldezo.app.config.ConfigLoader;
import com.beldezo.app.util.AppInstallHelper;
import com.beldezo.app.util.DensityUtil;
import com.beldezo.app.util.LockedAppsStore;
import com.beldezo.app.util.OverlayPermission;
import com.beldezo.app.theme.ThemeManager;
import com.beldezo.app.update.UpdateChecker;
import com.beldezo.app.update.UpdateModel;
import com.beldezo.app.ad.AdManager;

import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Loaded from LockedAppsStore in onCreate and set true as soon as the user taps the overlay
     * dialog's go button; once true, showFloatWindowDialog no longer builds the dialog and
     * onResume dismisses a showing one.
     */
    private boolean floatPermissionGranted;
    private AlertDialog usageDialog;

    private NativeAdView nativeAdView;
    private NativeAd fallbackAd;
    private NativeAd belowAd;
    private View topAdView;
    private View newBadge;
    private View lockIcon;
    private View topAnimView;
    private View bottomAnimView;
    private CardView adCardView;
    private AlertDialog floatDialog;
    private ConfigLoader adConfigLoader;

    private ImageView adIconTop;
    private TextView adTitleTop;
    /**
     * Set when requestUsageAccess reports false; it switches the message-100 poll from waiting on
     * usage access to waiting on the accessibility service.
     */
    private boolean accessibilityPending;
    /**
     * Promoted apps from the remote config that are not installed on the device; it is null until
     * loadAds succeeds with a non-empty list.
     */
    private List<AlphaAd> alphaAds;
    /**
     * Grows by one per rotation and is taken modulo the list size, so with 3 apps it selects
     * entries 0, 1, 2, 0, 1 and so on.
     */
    private int adIndex;
    /**
     * Set by onNewIntent and never cleared, so after any new intent the animation end skips the
     * promo and rate dialogs for the rest of this instance.
     */
    private boolean fromNewIntent;

    // 100: poll until the requested access is granted; 200: rotate the promoted apps
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each pass re-sends itself 200 ms later until the awaited access shows up; the early
            // return after restartSelf is what ends the poll.
            if (msg.what == 100) {
                if (accessibilityPending) {
                    if (AccessibilityHelperService.isAccessibilityServiceEnabled(MainActivity.this)) {
                        restartSelf();
                        return;
                    }
                } else {
                    if (UsageAccessHelper.hasUsageAccess(MainActivity.this)) {
                        restartSelf();
                        return;
                    }
                }
                handler.sendMessageDelayed(obtainMessage(100), 200);
            }
            if (msg.what == 200) {
                // Example: with 3 apps and adIndex 4, 4 % 3 picks entry 1, and the next message
                // 3000 ms later shows entry 2.
                AlphaAd ad = alphaAds.get(adIndex % alphaAds.size());
                adIndex++;
                adTitleTop.setText(ad.getName());
                Glide.with(MainActivity.this)
                        .load(ad.getIconUrl())
                        .into(adIconTop);
                // onClick reads this tag as the package name to open in the app store.
                topAdView.setTag(ad.getPackageName());
                handler.sendMessageDelayed(obtainMessage(200), 3000);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Handler field was created with no explicit Looper, so it runs on the thread that
        // built this activity, and every message and runnable here touches views from that thread.
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_main);
        floatPermissionGranted = LockedAppsStore.isFloatPermissionGranted(this);
        initViews();
        checkUsageAccess(this);
        // Update check and promoted-app loading start 1600 ms after creation; onDestroy removes
        // this runnable if the activity dies first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkUpdate();
                loadAds();
            }
        }, 1600);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Returns the screen to its pre-animation state (flat ad card, visible lock and cover
        // halves, animations cleared) and replays the chain 120 ms later.
        super.onNewIntent(intent);
        fromNewIntent = true;
        adCardView.setCardElevation(0);
        lockIcon.clearAnimation();
        topAnimView.clearAnimation();
        bottomAnimView.clearAnimation();
        lockIcon.setVisibility(View.VISIBLE);
        topAnimView.setVisibility(View.VISIBLE);
        bottomAnimView.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playLockAnimation();
            }
        }, 120);
    }

    /**
     * Shows a dialog that cannot be dismissed by the user only while usage access is missing. Its
     * button asks for usage access and polls every 200 ms; if the request call returns false, it
     * falls back to the accessibility service instead.
     */
    public void checkUsageAccess(Context context) {
        if (!UsageAccessHelper.hasUsageAccess(this)) {
            usageDialog = new AlertDialog.Builder(context).setView(R.layout.dialog_usage_access).create();
            usageDialog.setCanceledOnTouchOutside(false);
            usageDialog.setCancelable(false);
            usageDialog.show();
            usageDialog.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UsageAccessHelper.requestUsageAccess(MainActivity.this)) {
                        handler.sendMessageDelayed(handler.obtainMessage(100), 200);
                    } else {
                        accessibilityPending = true;
                        if (!AccessibilityHelperService.isAccessibilityServiceEnabled(MainActivity.this)) {
                            AccessibilityHelperService.openAccessibilitySettings(MainActivity.this);
                        }
                    }
                }
            });
            // An already-enabled accessibility service counts as enough, so the dialog just shown
            // is closed at once.
            if (AccessibilityHelperService.isAccessibilityServiceEnabled(this)) {
                usageDialog.dismiss();
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        overridePendingTransition(0, 0);
        this.titleView.setText(R.string.home);
        this.f().a(false);
        lockIcon = findViewById(R.id.iv_lock);
        topAnimView = findViewById(R.id.ani_top);
        bottomAnimView = findViewById(R.id.ani_bottom);
        // Clearing and showing the lock and both cover halves puts them in the start state that
        // playLockAnimation expects.
        lockIcon.clearAnimation();
        topAnimView.clearAnimation();
        bottomAnimView.clearAnimation();
        lockIcon.setVisibility(View.VISIBLE);
        topAnimView.setVisibility(View.VISIBLE);
        bottomAnimView.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_help).setOnClickListener(this);
        findViewById(R.id.ll_apps).setOnClickListener(this);
        findViewById(R.id.ll_theme).setOnClickListener(this);
        findViewById(R.id.ll_clean).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);

        newBadge = findViewById(R.id.iv_new);
        nativeAdView = (NativeAdView) findViewById(R.id.adView);
        adCardView = (CardView) findViewById(R.id.cv_ad_container);

        adIconTop = (ImageView) findViewById(R.id.iv_ad_top);
        adTitleTop = (TextView) findViewById(R.id.tv_ad_top);
        topAdView = findViewById(R.id.fl_action_ad_top);
        topAdView.setOnClickListener(this);

        // The animation and the placement preload run only when the stored launch count is above 1
        // or the device is below API 21; otherwise the views stay as set above.
        int count = LockedAppsStore.getLaunchCount(this);
        loadBelowAd();
        if (count > 1 || Build.VERSION.SDK_INT < 21) {
            AdManager.getInstance().preload("YOUR_FB_PLACEMENT_ID_1");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playLockAnimation();
                }
            }, 120);
        }
    }

    /**
     * Fills the bottom strip with the loaded ad's image and title and registers ll_ad_bottom for
     * the ad's clicks. The ad is kept in belowAd so onDestroy can tear it down, and errors are
     * ignored, leaving the strip's flag hidden.
     */
    private void loadBelowAd() {
        AdManager.getInstance().loadNativeAd("YOUR_FB_PLACEMENT_ID_2", new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ImageView adIcon = (ImageView) findViewById(R.id.iv_ad_below);
                TextView adTitle = (TextView) findViewById(R.id.tv_ad_below);
                View clickView = findViewById(R.id.ll_ad_bottom);
                belowAd = (NativeAd) ad;
                NativeAd.downloadAndDisplayImage(belowAd.e(), adIcon);
                adTitle.setText(belowAd.g());
                belowAd.registerViewForInteraction(clickView);
                findViewById(R.id.iv_ad_bottom_flag).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Either usage access or an enabled accessibility service closes the usage dialog and
        // moves on to the overlay-permission dialog.
        super.onResume();
        if (usageDialog != null && usageDialog.isShowing()) {
            if (UsageAccessHelper.hasUsageAccess(this)) {
                usageDialog.dismiss();
                showFloatWindowDialog();
            }
        }
        if (usageDialog != null && usageDialog.isShowing()) {
            if (AccessibilityHelperService.isAccessibilityServiceEnabled(this)) {
                usageDialog.dismiss();
                showFloatWindowDialog();
            }
        }
        if (floatDialog != null && floatDialog.isShowing()) {
            if (floatPermissionGranted) {
                floatDialog.dismiss();
            }
        }
        // A native ad is requested on every resume, but the view is rebound only when the
        // delivered ad differs from the one already bound.
        AdManager.getInstance().loadNativeAd("YOUR_FB_PLACEMENT_ID_3", new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAdView.getBindAd() == null || nativeAdView.getBindAd() != ad) {
                    nativeAdView.bindAd((NativeAd) ad);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        // The badge stays visible while fewer themes have been seen than exist; for example, 5
        // seen against 6 available shows it until the theme tile stores 6.
        if (LockedAppsStore.getSeenThemeCount(this) < ThemeManager.getInstance().getThemes().size()) {
            newBadge.setVisibility(View.VISIBLE);
        } else {
            newBadge.setVisibility(View.INVISIBLE);
        }
    }


    private void showFloatWindowDialog() {
        // Only prompts when overlay permission is missing and no earlier tap has been recorded.
        // The tap opens the system request, closes the dialog and persists the flag, so later
        // launches do not prompt again.
        if (!OverlayPermission.hasOverlayPermission(this)) {
            if (!floatPermissionGranted) {
                floatDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_float_window_permit).create();
                floatDialog.setCanceledOnTouchOutside(false);
                floatDialog.setCancelable(false);
                floatDialog.show();
                floatDialog.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OverlayPermission.requestOverlayPermission(MainActivity.this);
                        floatDialog.dismiss();
                        floatPermissionGranted = true;
                        LockedAppsStore.setFloatPermissionGranted(MainActivity.this, true);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all handler messages and runnables first stops polling, rotation and delayed
        // animations from touching views after teardown.
        handler.removeCallbacksAndMessages(null);
        // Each loader and ad is torn down only if present and then nulled, so the block is a no-op
        // for resources that never loaded.
        if (adConfigLoader != null) {
            adConfigLoader.cancel();
            adConfigLoader = null;
        }
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;
        }
        if (belowAd != null) {
            belowAd.s();
            belowAd = null;
        }
        if (fallbackAd != null) {
            fallbackAd.s();
            fallbackAd = null;
        }
        // Releases the three placements that this screen loads through AdManager.
        AdManager.getInstance().release("YOUR_FB_PLACEMENT_ID_3");
        AdManager.getInstance().release("YOUR_FB_PLACEMENT_ID_4");
        AdManager.getInstance().release("YOUR_FB_PLACEMENT_ID_2");
        Glide.a(getApplicationContext()).h();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onClick(View v) {
        // Every tile except the promoted-app slot opens its screen with a fade transition.
        switch (v.getId()) {
            case R.id.ll_setting:
                startActivityForResult(new Intent(MainActivity.this, SettingActivity.class), 10001);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.iv_help:
                startActivity(new Intent(this, HelpActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ll_apps:
                startActivity(new Intent(this, AppListActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ll_theme:
                startActivity(new Intent(this, ThemeActivity.class));
                // Stores the current theme count as seen, so the badge check in the next onResume
                // hides the badge.
                LockedAppsStore.setSeenThemeCount(this, ThemeManager.getInstance().getThemes().size());
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.fl_action_ad_top:
                Log.i("MainActivity", "click ad instaSave");
                // The tag is the package set by loadAds or the rotation. When a native ad fills
                // the slot instead, its click listener has been removed and this case is not
                // reached.
                AppInstallHelper.openAppStore(this, (String) v.getTag());
                break;
            case R.id.ll_clean:
                startActivity(new Intent(this, MemoryCleanActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                break;
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of this activity, which then gets
     * onNewIntent and replays the lock animation rather than running onCreate.
     */
    public void restartSelf() {
        Intent i = new Intent();
        i.setClass(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(i);
    }

    /**
     * Fetches update info and shows UpdateDialog only if the activity is not finishing and the
     * reported version code is greater than 141. Request failures and exceptions thrown while
     * building the checker are swallowed.
     */
    private void checkUpdate() {
        try {
            UpdateChecker updateChecker = new UpdateChecker("https://raw.githubusercontent.com/sample-dev/TestServer/master/applock_update.json", new UpdateChecker.UpdateCallback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSuccess(Call call, UpdateModel updateModel) {
                    if (!MainActivity.this.isFinishing()) {
                        if (updateModel != null && updateModel.getVersionCode() > 141) {
                            new UpdateDialog(MainActivity.this).show();
                        }
                    }
                }
            }, getApplicationContext());
            updateChecker.check();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chains three stages: the lock rotates 90 degrees about its centre over 950 ms with
     * overshoot. At its end the lock fades over 100 ms while both halves slide out after a 120 ms
     * offset for 550 ms, so the whole run takes about 950 + 120 + 550 = 1620 ms. fillAfter keeps
     * each final position.
     */
    private void playLockAnimation() {
        RotateAnimation lockAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        lockAnimation.setDuration(950);
        lockAnimation.setInterpolator(new OvershootInterpolator());
        lockAnimation.setFillAfter(true);

        // Moves from y 0 to -1 of the view's own height, so the top half slides fully upward; the
        // bottom half below uses +1 to slide down.
        final TranslateAnimation topAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        topAnimation.setDuration(550);
        topAnimation.setFillAfter(true);
        topAnimation.setStartOffset(120);
        topAnimation.setInterpolator(new AccelerateInterpolator(2f));

        final TranslateAnimation bottomAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        bottomAnimation.setDuration(550);
        bottomAnimation.setFillAfter(true);
        bottomAnimation.setStartOffset(120);
        bottomAnimation.setInterpolator(new AccelerateInterpolator(2f));

        bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                topAnimView.setVisibility(View.INVISIBLE);
                bottomAnimView.setVisibility(View.INVISIBLE);
                int shadow = DensityUtil.dpToPx(getApplicationContext(), 2.0f);
                adCardView.setCardElevation(shadow);
                nativeAdView.invalidate();
                if (!fromNewIntent) {
                    int launchCount = LockedAppsStore.getLaunchCount(MainActivity.this);
                    showPromoDialog(launchCount);
                    showRateDialog(launchCount);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        lockAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade runs as the lock's own next animation, so with fillAfter the lock stays
                // fully transparent while still marked visible.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(100);
                alphaAnimation.setFillAfter(true);
                lockIcon.startAnimation(alphaAnimation);

                topAnimView.startAnimation(topAnimation);
                bottomAnimView.startAnimation(bottomAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        lockIcon.startAnimation(lockAnimation);
    }

    /**
     * Runs only on launch counts 4, 12 and 20 and only while the stored promo flag is false; this
     * method does not set that flag itself.
     */
    private void showPromoDialog(int launchCount) {
        if (launchCount == 4 || launchCount == 12 || launchCount == 20) {
            if (!LockedAppsStore.isPromoShown(this)) {
                PromoDialog dialog = new PromoDialog(this);
                dialog.show();
            }
        }
    }

    private void showRateDialog(int launchCount) {
        // Shown at most once: it needs a launch count above 1, no earlier showing and no recorded
        // rating, and the shown flag is saved right after show.
        if (launchCount > 1 && !LockedAppsStore.isRateShown(this) && !LockedAppsStore.isRatedApp(this)) {
            RateDialog rateDialog = new RateDialog(this);
            rateDialog.show();
            LockedAppsStore.setRateShown(this, true);
        }
    }

    /**
     * Fetches the promoted-app config and keeps only apps not yet installed. More than one kept
     * app starts the 3-second rotation, exactly one is shown statically, and an empty result falls
     * back to a native ad in the same top slot. Every path is skipped if the activity is
     * finishing.
     */
    private void loadAds() {
        adConfigLoader = new ConfigLoader("http://www.vendor.example/config/applock/alphaAds_config.json", new ConfigLoader.ConfigCallback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, List<AlphaAd> ads) {
                if (!MainActivity.this.isFinishing()) {
                    Context ctx = MainActivity.this.getApplicationContext();
                    if (ads != null && ads.size() > 0) {
                        // Replaces any earlier list, so a repeated load restarts filtering from
                        // the new config.
                        alphaAds = new ArrayList<>();
                        for (AlphaAd ad : ads) {
                            if (!AppInstallHelper.isAppInstalled(ctx, ad.getPackageName())) {
                                alphaAds.add(ad);
                            }
                        }
                        if (alphaAds.size() > 1) {
                            MainActivity.this.findViewById(R.id.iv_ad_flag).setVisibility(View.VISIBLE);
                            MainActivity.this.handler.sendEmptyMessage(200);
                        } else if (alphaAds.size() > 0) {
                            MainActivity.this.findViewById(R.id.iv_ad_flag).setVisibility(View.VISIBLE);
                            adTitleTop.setText(alphaAds.get(0).getName());
                            try {
                                Glide.with(MainActivity.this)
                                        .load(alphaAds.get(0).getIconUrl())
                                        .into(adIconTop);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            topAdView.setTag(alphaAds.get(0).getPackageName());
                        } else {
                            // None of the listed apps is left after filtering, so the top slot is
                            // filled from native placement 4 instead.
                            AdManager.getInstance().loadNativeAd("YOUR_FB_PLACEMENT_ID_4", new AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    findViewById(R.id.iv_ad_flag).setVisibility(View.VISIBLE);
                                    NativeAd nativeAd = (NativeAd) ad;
                                    NativeAd.downloadAndDisplayImage(nativeAd.e(), adIconTop);
                                    adTitleTop.setText(nativeAd.g());
                                    // Clearing this activity's listener lets the ad's registered
                                    // interaction handle taps, instead of onClick opening the
                                    // store with an unset tag.
                                    topAdView.setOnClickListener(null);
                                    nativeAd.registerViewForInteraction(topAdView);
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }
                            });
                        }
                    } else {
                        // A null or empty config list takes the same native fallback, and this
                        // branch keeps the ad in fallbackAd so onDestroy can tear it down.
                        AdManager.getInstance().loadNativeAd("YOUR_FB_PLACEMENT_ID_4", new AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                fallbackAd = (NativeAd) ad;
                                findViewById(R.id.iv_ad_flag).setVisibility(View.VISIBLE);
                                NativeAd.downloadAndDisplayImage(fallbackAd.e(), adIconTop);
                                adTitleTop.setText(fallbackAd.g());
                                topAdView.setOnClickListener(null);
                                fallbackAd.registerViewForInteraction(topAdView);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }
                        });
                    }
                }
            }
        }, getApplicationContext());
        adConfigLoader.load();
    }
}
