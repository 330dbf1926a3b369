/*
 * Home screen that connects the feature tiles (app lock, vault, status saver, browser, theme
 * store, settings, VIP) to their activities and fits interstitial, banner and app-open ads, plus
 * permission, push and upsell dialogs, around them. onCreate prepares the window, inflates the
 * layout and calls initView. initView builds the pager, ads and click listeners, may open the
 * permission dialog, records the launch count and sends any recommendation intent through onClick.
 * The verified flag comes from the launch intent or from an OK result from VerifyActivity, and it
 * decides whether app lock and vault open at once or ask for verification first. Each onResume
 * shows at most one of billing, vault recommendation or push dialog, and only while no permission
 * dialog is showing.
 */
package com.beldezo.app.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.beldezo.app.LockApp;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.beldezo.app.privacy.browser.ui.BrowserSplashActivity;
import com.beldezo.app.statuses.saver.ui.StatusesSaverActivity;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.ui.adapter.HomeAdapter;
import com.beldezo.app.update.push.PushInfo;
import com.beldezo.app.vault.ui.VaultHomeActivity;
import com.beldezo.app.vault.ui.VaultRecommendFragment;
import com.beldezo.app.vault.ui.VaultSplashActivity;
import com.microsoft.appcenter.analytics.Analytics;
import com.brilano.sdk.banner.api.ATBannerView;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.AppUrlResolver;
import unnamed.Analytics2;
import unnamed.DisplayUtils;
import unnamed.ExcludedAppsSettings;
import unnamed.PermissionChecker;
import unnamed.PermitDialog;
import unnamed.Prefs;
import unnamed.PushDialog;
import unnamed.RewardResultView;

/**
 * Implements RecommendListener so the vault recommendation fragment can report acceptance through
 * onPermit and dismissal through onRecommendDialogDismiss.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        VaultRecommendFragment.RecommendListener {

    protected static final String TAG = "MainActivity";

    /**
     * Handler on the thread that builds the activity; it runs the delayed push-info read, and
     * onDestroy removes all of its pending posts.
     */
    private Handler mHandler = new Handler();

    private HomeAdapter mHomeAdapter;
    /**
     * Elapsed-realtime stamp of the last accepted click; onClick drops clicks that arrive within
     * 850 ms of it. Starting at 0 lets the first click through.
     */
    private long lastTimeClicked = 0;
    private FrameLayout mBannerContainer;
    private ATBannerView mBannerView;

    private PushDialog mPushDialog;
    private PermitDialog mPermitDialog;
    /**
     * Set from the "verified" launch extra or from an OK result of either verification request; it
     * decides whether app lock and vault open directly.
     */
    private boolean verified;

    /**
     * The status saver and browser flags mark a click that is waiting for its interstitial
     * callback; a second click while the flag is set opens the destination directly, and both
     * paths clear the flag.
     */
    private boolean mStatusSaverClicked = false;
    private boolean mBrowserClicked;
    private boolean mApplockClicked;

    /**
     * Launch count as read before logStartCount stores the next value; onResume offers the vault
     * recommendation only when it is above 3.
     */
    private int startCount;
    private AppOpsManager.OnOpChangedListener mOpChangedListener;
    private PushInfo mPushInfo;
    /**
     * Set once the vault recommendation has been shown, so onResume and onBackPressed show it at
     * most once per activity instance.
     */
    private boolean mRecommendVault;
    /**
     * URL resolved for a VideoDownloader recommendation; startBrowserActivity passes it as the
     * "URL" extra and then clears it.
     */
    private String mRecommendUrl;

    /**
     * Used when super.onResume threw: on API 28 and below it sets Activity's private mCalled field
     * by reflection, so the framework counts the super call as made; any reflection failure is
     * only printed.
     */
    private void callUpActivity() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                Field field = Activity.class.getDeclaredField("mCalled");
                field.setAccessible(true);
                field.setBoolean(this, true);
                Analytics.trackEvent("onResume_Hook");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Billing is offered only when the policy asks for it, the user is not VIP and billing is not
     * blocked.
     */
    private boolean canShowBilling() {
        return AdPolicy.shouldShowBilling(this) && !AdPolicy.isVip() && !AdPolicy.isBillingBlocked();
    }

    /**
     * Turns the openRecommend extra into a tile click by passing the matching view to onClick, so
     * the 850 ms throttle and the ad flow apply as for a real tap. StatusSaver maps to
     * themes_layout, whose click opens StatusesSaverActivity. Unknown or empty values do nothing.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            String recommend = intent.getStringExtra("openRecommend");
            final String pkg = intent.getStringExtra("packageName");
            if (!TextUtils.isEmpty(recommend)) {
                if ("StatusSaver".equals(recommend)) {
                    onClick(findViewById(R.id.themes_layout));
                } else if ("Vault".equals(recommend)) {
                    onClick(findViewById(R.id.vault_layout));
                } else if ("VideoDownloader".equals(recommend)) {
                    // Resolved before the click so that startBrowserActivity, reached directly or
                    // from the ad callback, finds the URL in mRecommendUrl.
                    mRecommendUrl = AppUrlResolver.resolve(pkg);
                    onClick(findViewById(R.id.browser_layout));
                }
            }
        }
    }

    /**
     * The banner fills the container's width and takes the height from the container's layout
     * params, so the container must already come from the inflated layout.
     */
    private void initBannerView() {
        mBannerView = new ATBannerView(this);
        mBannerView.setPlacementId("YOUR_BANNER_PLACEMENT_ID");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                mBannerContainer.getLayoutParams().height);
        mBannerContainer.addView(mBannerView, params);
    }

    private void initView() {
        Analytics2.logEvent("MainActivity:onCreate");

        ViewPager vp = findViewById(R.id.viewpager);
        mHomeAdapter = new HomeAdapter(this, vp);
        vp.setAdapter(mHomeAdapter);

        LottieAnimationView vipView = findViewById(R.id.iv_vip);
        mBannerContainer = findViewById(R.id.bannerContainer);

        // VIP users get no badge animation, no banner and no interstitial preload; only non-VIP
        // users get the VIP click target.
        if (AdPolicy.isVip()) {
            vipView.setVisibility(View.INVISIBLE);
            mBannerContainer.setVisibility(View.GONE);
        } else {
            findViewById(R.id.vip_container).setOnClickListener(this);
            vipView.setAnimation("vip.zip");

            // Preloads the interstitial placement that the tiles and the back press later check
            // with isReady.
            AdConfig.getInstance().load("YOUR_INTERSTITIAL_PLACEMENT_ID", this);

            // Shows an interstitial on entry only when the permission is granted, no app-open ad
            // is available, and more than 20 s have passed since the last app-open ad. Example:
            // last shown at 1,000,000 ms and now 1,025,000 ms gives a gap of 25,000, which passes.
            if (PermissionChecker.hasPermission(this)
                    && !LockApp.getInstance().mAdOpenManager.canShowAd()
                    && new Date().getTime() -
                    LockApp.getInstance().mAdOpenManager.getShowTime() > 20 * 1000) {
                AdConfig.getInstance().show(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", null);
            }

            initBannerView();
            loadAd();
        }

        View storeView = findViewById(R.id.lav_store);
        findViewById(R.id.vault_layout).setOnClickListener(this);
        findViewById(R.id.applock_layout).setOnClickListener(this);
        findViewById(R.id.themes_layout).setOnClickListener(this);
        findViewById(R.id.browser_layout).setOnClickListener(this);
        findViewById(R.id.iv_setting).setOnClickListener(this);
        storeView.setOnClickListener(this);

        // On the first recorded start the current config version is saved, the same value
        // startThemeActivity saves when the store opens.
        startCount = AdPolicy.getStartCount(this);
        if (startCount == 1) {
            AdPolicy.saveConfigVersion(this, AppConfigManager.getInstance().getConfigVersion());
        }

        // If the dialog throws while showing, mPermitDialog is set to null so noDialogShow and
        // onResume treat it as absent.
        if (!PermissionChecker.hasPermission(this)) {
            try {
                mPermitDialog = new PermitDialog(this);
                mPermitDialog.show();
                Analytics2.logEvent("PermitDialog_show");
            } catch (Exception e) {
                e.printStackTrace();
                mPermitDialog = null;
            }
        }
        // Push info is read from cache 200 ms later, so an onResume that runs before then finds
        // mPushInfo null and shows no push dialog.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                mPushInfo = PushInfo.getPushInfoFromCache();
            }
        }, 200);
        // log启动次数
        logStartCount(startCount);
        // verified is read before handleIntent, so a Vault recommendation in the same intent
        // already sees it.
        if (getIntent() != null) {
            verified = getIntent().getBooleanExtra("verified", false);
        }
        handleIntent(getIntent());
    }

    /**
     * Makes the container visible and asks for a banner as wide as the screen in pixels and 60 dp
     * tall, converted to pixels.
     */
    private void loadAd() {
        mBannerContainer.setVisibility(View.VISIBLE);
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put("key_width", getResources().getDisplayMetrics().widthPixels);
        localExtras.put("key_height", DisplayUtils.dp2px(this, 60.0F));
        mBannerView.setLocalExtra(localExtras);
        mBannerView.loadAd();
    }

    /**
     * Saves count + 1 as the start count that the next launch will read.
     */
    private void logStartCount(int count) {
        AdPolicy.setStartCount(this, count + 1);
    }

    /**
     * True when no permission dialog was created or the one created is no longer showing.
     */
    private boolean noDialogShow() {
        return mPermitDialog == null || !mPermitDialog.isShowing();
    }

    /**
     * Lays content out under a transparent status bar: LAYOUT_FULLSCREEN extends the decor behind
     * the bar and LAYOUT_STABLE keeps the insets steady.
     */
    private void setWindowStatus() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Runs the callback after an interstitial when one is ready and not blocked; the ad is shown
     * from the alert fragment's dismiss listener. If not, the callback runs at once with false, so
     * the action goes ahead without an ad.
     */
    private void showInterstitialAdToAction(AdCallback callback) {
        final String interstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        if (AdConfig.getInstance().isReady(interstitialId) &&
                !AdConfig.getInstance().isBlocked(interstitialId)) {
            InterstitialAlertFragment.show(this, dialog -> AdConfig.getInstance().show(MainActivity.this,
                    interstitialId, callback));
        } else {
            callback.onFinished(false);
        }
    }

    /**
     * mPushDialog is never reset in this class, so at most one push dialog is shown per activity
     * instance.
     */
    private void showPushDialog() {
        if (mPushDialog != null) {
            return;
        }
        // Shows only while showCount < count, and then only if forced, if the target package is
        // not installed, or if upgradeVersion is above 451. Example: count 3 and showCount 1 gives
        // a dialog, after which showCount becomes 2.
        if (mPushInfo != null && mPushInfo.getShowCount() < mPushInfo.getCount()) {
            boolean isUpgrade = false;
            int upgradeVersion = mPushInfo.getUpgradeVersion();
            if (upgradeVersion > 0 && upgradeVersion > 451) {
                isUpgrade = true;
            }
            if (mPushInfo.isForce() || !Analytics2.isAppInstalled(LockApp.getInstance(),
                    mPushInfo.getPackageName()) || isUpgrade) {
                int showCount = mPushInfo.getShowCount();
                mPushDialog = new PushDialog(this, mPushInfo);
                mPushDialog.show();
                // The raised show count and the show time are written back to the cache, so later
                // launches see fewer shows left.
                mPushInfo.setShowCount(showCount + 1);
                mPushInfo.setShowTime(System.currentTimeMillis());
                Bundle bundle = new Bundle();
                bundle.putString("value", "show");
                Analytics2.logBundleEvent("PushDialog", bundle);
                PushInfo.cachePushInfo(mPushInfo);
            }
        }
    }

    /**
     * Unverified users go to VerifyActivity with VERIFY_CODE; onActivityResult opens
     * AppLockActivity on success.
     */
    private void startApplockActivity() {
        if (verified) {
            startActivity(new Intent(MainActivity.this, AppLockActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            Bundle bundle = new Bundle();
            bundle.putString("value", "Applock");
            Analytics2.logBundleEvent("HomeButton", bundle);
        } else {
            startActivityForResult(new Intent(this, VerifyActivity.class), AppLockActivity.VERIFY_CODE);
        }
    }

    /**
     * Opens billing tagged with the given source and with showQuitDialog set.
     */
    private void startBillingActivity(String source) {
        Intent billingIntent = new Intent(this, BillingActivity.class);
        billingIntent.putExtra("showQuitDialog", true);
        billingIntent.putExtra("source", source);
        startActivity(billingIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Every branch starts BrowserMainActivity with any pending URL. When browser_init is unset, or
     * the browser process is not live, BrowserSplashActivity is started right after it, so the
     * splash sits on top; only the live-check branch adds the BrowserSplash extra.
     */
    private void startBrowserActivity() {
        if (BrowserConfig.Companion.getBoolean("browser_init")) {
            if (LockApp.getInstance().isBrowserProcessLive()) {
                Intent intent = new Intent(this, BrowserMainActivity.class);
                if (mRecommendUrl != null) {
                    intent.putExtra("URL", mRecommendUrl);
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                Intent intent = new Intent(this, BrowserMainActivity.class);
                if (mRecommendUrl != null) {
                    intent.putExtra("URL", mRecommendUrl);
                }
                startActivity(intent);

                Intent splash = new Intent(this, BrowserSplashActivity.class);
                splash.putExtra("BrowserSplash", true);
                startActivity(splash);
            }
        } else {
            Intent intent = new Intent(this, BrowserMainActivity.class);
            if (mRecommendUrl != null) {
                intent.putExtra("URL", mRecommendUrl);
            }
            startActivity(intent);
            startActivity(new Intent(this, BrowserSplashActivity.class));
        }

        // Cleared so a later plain browser tap does not reuse the recommendation URL.
        mRecommendUrl = null;

        Bundle bundle = new Bundle();
        bundle.putString("value", "Browser");
        Analytics2.logBundleEvent("HomeButton", bundle);
    }

    private void startThemeActivity() {
        startActivity(new Intent(this, ThemeActivity.class));
        // Saves the current config version each time the store opens.
        AdPolicy.saveConfigVersion(this, AppConfigManager.getInstance().getConfigVersion());
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        Bundle bundle = new Bundle();
        bundle.putString("value", "Themes");
        Analytics2.logBundleEvent("HomeButton", bundle);
    }

    /**
     * Checks READ_MEDIA_VIDEO on API 33 and above and WRITE_EXTERNAL_STORAGE below. Without the
     * permission or vault_init, VaultSplashActivity handles setup. Verified users go to vault home
     * if its process is live, or else to the splash with VaultSplash set. Others go to
     * VerifyActivity with request 12000.
     */
    private void startVaultActivity() {
        boolean storagePermissionsGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissionsGranted = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            storagePermissionsGranted = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        if (storagePermissionsGranted && Prefs.Companion.getBoolean("vault_init")) {
            if (verified) {
                if (LockApp.getInstance().isVaultProcessLive()) {
                    VaultHomeActivity.launch(MainActivity.this);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    Intent splash = new Intent(MainActivity.this, VaultSplashActivity.class);
                    splash.putExtra("VaultSplash", true);
                    startActivity(splash);
                }
            } else {
                Intent intent = new Intent(this, VerifyActivity.class);
                startActivityForResult(intent, 12000);
            }
        } else {
            startActivity(new Intent(this, VaultSplashActivity.class));
        }
    }

    /**
     * Also removes the task from recents; if that throws, a plain finish runs.
     */
    @Override
    public void finish() {
        try {
            super.finishAndRemoveTask();
        } catch (Exception e) {
            e.printStackTrace();
            super.finish();
        }
    }

    /**
     * 10001 returns from settings. VERIFY_CODE and 12000 set verified on RESULT_OK and then open
     * app lock or vault along the same paths as the direct launches. Any other result leaves
     * verified unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            // Nothing to do when returning from settings
        } else if (requestCode == AppLockActivity.VERIFY_CODE) {
            if (resultCode == RESULT_OK) {
                verified = true;
                startActivity(new Intent(this, AppLockActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else if (requestCode == 12000) {
            if (resultCode == RESULT_OK) {
                verified = true;
                if (LockApp.getInstance().isVaultProcessLive()) {
                    VaultHomeActivity.launch(MainActivity.this);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    Intent splash = new Intent(this, VaultSplashActivity.class);
                    splash.putExtra("VaultSplash", true);
                    startActivity(splash);
                }
            }
        }
    }

    /**
     * A back press may first show the vault recommendation once, when the vault is not set up and
     * the excluded-apps setting is on. Otherwise a ready ad is shown and then the activity
     * finishes through MainActivityFinisher. A loading ad uses the alert fragment with true and
     * 4000 and finishes after the ad callback. With neither, it finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (!Prefs.Companion.getBoolean("vault_init") && !mRecommendVault &&
                ExcludedAppsSettings.isEnabled()) {
            VaultRecommendFragment.show(this, this);
            mRecommendVault = true;
        } else {
            final String interstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
            if (AdConfig.getInstance().isReady(interstitialId)) {
                InterstitialAlertFragment.show(this, dialog -> AdConfig.getInstance().show(MainActivity.this,
                        interstitialId, new MainActivityFinisher(MainActivity.this)));
            } else if (AdConfig.getInstance().isLoading(interstitialId)) {
                InterstitialAlertFragment.show(this, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        AdConfig.getInstance().show(MainActivity.this,
                                interstitialId, new AdCallback() {
                                    @Override
                                    public void onFinished(boolean isSkip) {
                                        finish();
                                    }
                                });
                    }
                }, true, 4000);
            } else {
                finish();
            }
        }
    }

    /**
     * Drops clicks within 850 ms of the last accepted one; the stamp changes only on accepted
     * clicks. Example: accepted at 10,000 ms, then a click at 10,500 is ignored and one at 10,900
     * is accepted.
     */
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 850) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            // Verified users open AppLockActivity directly and the click is logged. Others go to
            // VerifyActivity with VERIFY_CODE, and the result is handled in onActivityResult.
            case R.id.applock_layout:
                if (mApplockClicked) {
                    startApplockActivity();
                    mApplockClicked = false;
                } else {
                    mApplockClicked = true;
                    if (verified) {
                        mApplockClicked = false;
                        startActivity(new Intent(MainActivity.this, AppLockActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        Bundle bundle = new Bundle();
                        bundle.putString("value", "Applock");
                        Analytics2.logBundleEvent("HomeButton", bundle);
                    } else {
                        mApplockClicked = false;
                        Intent intent = new Intent(this, VerifyActivity.class);
                        startActivityForResult(intent, AppLockActivity.VERIFY_CODE);
                    }
                }
                break;
            // Asks for storage permission with request code 1 only below API 33 and not on API 29
            // (Q). On other versions, or once it is granted, the status saver opens through the ad
            // flow.
            case R.id.themes_layout:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.
                        WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                        Build.VERSION.SDK_INT != Build.VERSION_CODES.Q &&
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.
                            permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.
                            READ_EXTERNAL_STORAGE}, 1);
                } else {
                    if (mStatusSaverClicked) {
                        startActivity(new Intent(this, StatusesSaverActivity.class));
                        mStatusSaverClicked = false;
                    } else {
                        mStatusSaverClicked = true;
                        // The callback gets the same call whether the ad was shown or skipped, so
                        // the status saver opens either way.
                        showInterstitialAdToAction(new AdCallback() {
                            @Override
                            public void onFinished(boolean userClick) {
                                // Releases the interstitial placement before moving on, as every
                                // ad callback in this class does.
                                AdConfig.getInstance().release("YOUR_INTERSTITIAL_PLACEMENT_ID");
                                startActivity(new Intent(MainActivity.this, StatusesSaverActivity.class));
                                mStatusSaverClicked = false;
                            }
                        });
                    }
                }
                break;
            // The Vault tap is logged whichever screen startVaultActivity chose.
            case R.id.vault_layout:
                startVaultActivity();
                Bundle bundle2 = new Bundle();
                bundle2.putString("value", "Vault");
                Analytics2.logBundleEvent("HomeButton", bundle2);
                break;
            case R.id.browser_layout:
                if (mBrowserClicked) {
                    mBrowserClicked = false;
                    startBrowserActivity();
                } else {
                    mBrowserClicked = true;
                    showInterstitialAdToAction(new AdCallback() {
                        @Override
                        public void onFinished(boolean userClick) {
                            AdConfig.getInstance().release("YOUR_INTERSTITIAL_PLACEMENT_ID");
                            mBrowserClicked = false;
                            startBrowserActivity();
                        }
                    });
                }
                break;
            case R.id.lav_store:
                startThemeActivity();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.iv_setting:
                // Settings opens after the ad with request 10001, which onActivityResult takes
                // without action.
                showInterstitialAdToAction(new AdCallback() {
                    @Override
                    public void onFinished(boolean userClick) {
                        AdConfig.getInstance().release("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                        startActivityForResult(intent, 10001);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                break;
            case R.id.vip_container:
                startBillingActivity("HomeVipLogo");
                Bundle bundle = new Bundle();
                bundle.putString("value", "Vip");
                Analytics2.logBundleEvent("HomeButton", bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate.
        shield.runtime.hooks.Activity.onCreate(this);
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView, and initView needs the inflated views, so
        // the order matters.
        setWindowStatus();
        setContentView(R.layout.activity_main);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Undoes what initView and the listeners set up: permission dialog, app-ops watcher,
        // adapter, pending handler posts such as the push-info read, Glide memory cache, ad
        // placements and banner. mHomeAdapter is always created in initView.
        super.onDestroy();
        Analytics2.logEvent("MainActivity:onDestroy");
        if (mPermitDialog != null) {
            mPermitDialog.dismiss();
            mPermitDialog.release();
        }
        stopWatchOps();
        mHomeAdapter.destroy();
        mHandler.removeCallbacksAndMessages(null);
        Glide.get(getApplicationContext()).clearMemory();
        AdConfig.getInstance().release("YOUR_INTERSTITIAL_PLACEMENT_ID");
        AdManager.getInstance().destroy("YOUR_AD_PLACEMENT_ID");
        if (mBannerView != null) {
            mBannerView.destroy();
        }
    }

    /**
     * Sends recommendation extras to a running instance; unlike initView it does not read the
     * verified extra again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Called when the user accepts the vault recommendation; it opens the vault splash without the
     * VaultSplash extra.
     */
    @Override
    public void onPermit() {
        startActivity(new Intent(this, VaultSplashActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onRecommendDialogDismiss() {

    }

    /**
     * requestCode is not checked; the status saver opens whenever the first requested permission,
     * WRITE_EXTERNAL_STORAGE, was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, StatusesSaverActivity.class));
        }
    }

    @Override
    protected void onResume() {
        // If super.onResume throws, callUpActivity marks the call as made and the rest of onResume
        // still runs.
        try {
            super.onResume();
        } catch (Exception e) {
            callUpActivity();
            e.printStackTrace();
        }

        Analytics2.logEvent("MainActivity:onResume");

        // Drops the permission dialog once the user has granted what it asks for, so the chain
        // below can run on this resume.
        if (mPermitDialog != null) {
            if (mPermitDialog.isPermitted()) {
                mPermitDialog.dismiss();
                mPermitDialog = null;
            }
        }
        // Priority order: billing first, then the vault recommendation (more than 3 starts, vault
        // not set up, excluded-apps setting on, not yet shown), then the push dialog.
        if (noDialogShow()) {
            if (canShowBilling()) {
                AdPolicy.markBillingShown(this);
                startBillingActivity("ShowSelf");
            } else {
                if (startCount > 3 && !Prefs.Companion.getBoolean("vault_init") &&
                        !mRecommendVault && ExcludedAppsSettings.isEnabled()) {
                    VaultRecommendFragment.show(this, this);
                    mRecommendVault = true;
                } else {
                    showPushDialog();
                }
            }
        }

        // Reads the flag from the multi-process key-value store and, when it is set, lays the
        // reward result over the content view.
        if (LockApp.getMultiProcessMMKV().decodeBool("showRewardResult",
                false)) {
            new RewardResultView((ViewGroup) findViewById(android.R.id.content), this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only a return from background with an app-open ad available shows the alert fragment
        // (false, 1250 ms), and closing it shows the ad.
        if (LockApp.getInstance().mAdOpenManager.justFromBackground() &&
                LockApp.getInstance().mAdOpenManager.canShowAd()) {
            InterstitialAlertFragment.show(this, dialog ->
                    LockApp.getInstance().mAdOpenManager.showAdIfAvailable(), false, 1250L);
        }
    }

    /**
     * Registers one listener for the overlay (SYSTEM_ALERT_WINDOW) op on all packages; a call
     * while one is registered returns early. When this app's op changes it flips the dialog's
     * overlay-checked state, tells PermitDialog, and unregisters itself, so it fires once per
     * registration.
     */
    @TargetApi(19)
    public void startWatchOps() {
        if (mOpChangedListener == null) {
            mOpChangedListener = new AppOpsManager.OnOpChangedListener() {
                public void onOpChanged(String op, String packageName) {
                    if (getPackageName().equals(packageName) &&
                            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW.equals(op)) {
                        mPermitDialog.release();
                        mPermitDialog.setOverlayChecked(!mPermitDialog.isOverlayChecked());
                        PermitDialog.onOverlayPermissionChanged();
                        stopWatchOps();
                    }
                }
            };
        } else {
            return;
        }
        AppOpsManager aom = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        if (aom != null) {
            aom.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, null,
                    mOpChangedListener);
        }
    }

    /**
     * Does nothing when no listener is registered; clearing the field lets startWatchOps register
     * again.
     */
    public void stopWatchOps() {
        AppOpsManager aom = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        if (aom != null && mOpChangedListener != null) {
            aom.stopWatchingMode(mOpChangedListener);
            mOpChangedListener = null;
        }
    }
}
