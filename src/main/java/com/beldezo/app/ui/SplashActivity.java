package com.beldezo.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.beldezo.app.LockService;
import com.beldezo.app.SetupPasswordActivity;
import com.beldezo.app.billing.BillingService;
import com.beldezo.app.theme.Theme;
import com.brilano.sdk.nativead.api.NativeAd;

import unnamed.AdConfig;
import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.RecommendManager;

/**
 * Launch screen. It starts the services, picks password setup or home, and leaves only once a
 * current theme is available.
 */
public class SplashActivity extends BaseActivity implements AdLoadListener {
    public static final String INTENT_KEY = "openRecommend";
    public static final String INTENT_VAULT = "Vault";
    public static final String INTENT_STATUS_SAVER = "StatusSaver";
    public static final String INTENT_VIDEO_DOWNLOADER = "VideoDownloader";
    public static final String INTENT_PACKAGE = "packageName";

    private static final int WHAT_FINISH = 100;
    private boolean mMessageSecurity;
    private boolean mOpenIntruder;
    private boolean noPasswordSet;
    private String openRecommend = "";
    private String packageName = "";
    private boolean loadInterstitial;
    private boolean stopCountdown = false;

    private LottieAnimationView mLottieView;

    @Override
    protected void onCreate(@Nullable Bundle arg0) {
        super.onCreate(arg0);
        // Content is laid out behind the status and navigation bars, and both bars are made
        // transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);
        // Any failure while setting up closes the splash without opening a next screen.
        try {
            initData();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("notifyIssues", false);
            mMessageSecurity = intent.getBooleanExtra("MessageSecurity", false);
            mOpenIntruder = intent.getBooleanExtra("OpenIntruder", false);

            intent.getBooleanExtra("ClickGuardNotification", false);
            openRecommend = intent.getStringExtra(INTENT_KEY);
            packageName = intent.getStringExtra(INTENT_PACKAGE);
        }

        // From API 26 a background start needs startForegroundService, and the service must call
        // startForeground soon after or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(getApplicationContext(), LockService.class));
        } else {
            startService(new Intent(getApplicationContext(), LockService.class));
        }
        //启动billing service
        startService(new Intent(getApplicationContext(), BillingService.class));
        //判断是否已经有启动密码
        String pattern = AdPolicy.getPattern(this);
        String pin = AdPolicy.getPin(this);
        // With neither a pattern nor a PIN this is a first run, and recommendations start loading
        // now. Ads are requested only when a password exists and the user is neither premium nor
        // trial, and at most once per instance.
        if (TextUtils.isEmpty(pattern) && TextUtils.isEmpty(pin)) {
            noPasswordSet = true;
            RecommendManager.getInstance().loadRecommend();
        } else {
            if (!AdPolicy.isPremium() && !AdPolicy.isTrial() && !loadInterstitial) {
                loadInterstitial = true;
                AdConfig.getInstance().loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", getApplicationContext());
                AdManager.getInstance().loadAd("YOUR_NATIVE_PLACEMENT_ID", this);
            }
        }
        // 首次启动
        if (AdPolicy.getInstallTime() <= 0) {
            AdPolicy.recordInstallTime();
        }
    }

    /**
     * NEW_TASK is required because the given context may not be an activity.
     */
    public static void openRecommendActivity(Context context, String str, String packageName) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_KEY, str);
        intent.putExtra(INTENT_PACKAGE, packageName);
        context.startActivity(intent);
    }

    /**
     * The intruder and message-security flags take priority, but they lead to the same setup
     * screen as a missing password. Only the home route forwards openRecommend and packageName.
     */
    private void startNewActivity() {
        Intent intent;
        if (mMessageSecurity || mOpenIntruder) {
            intent = new Intent(this, SetupPasswordActivity.class);
            intent.putExtra("MessageSecurity", mMessageSecurity);
            intent.putExtra("OpenIntruder", mOpenIntruder);
            startActivity(intent);
        } else if (noPasswordSet) {
            intent = new Intent(this, SetupPasswordActivity.class);
            intent.putExtra("MessageSecurity", mMessageSecurity);
            intent.putExtra("OpenIntruder", mOpenIntruder);
            startActivity(intent);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra(INTENT_KEY, openRecommend);
            intent.putExtra(INTENT_PACKAGE, packageName);
            startActivity(intent);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * WHAT_FINISH re-posts itself every 450 ms until a theme exists. Navigation therefore waits on
     * the theme with no upper bound.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case WHAT_FINISH:
                Theme currentTheme = AppConfigManager.getInstance().getCurrentTheme();
                if (currentTheme == null) {
                    mHandler.sendEmptyMessageDelayed(WHAT_FINISH, 450);
                } else {
                    startNewActivity();
                }
                break;
            default:break;
            }
        }
    };

    /**
     * Drops the pending countdown and fires WHAT_FINISH at once. The theme check still applies.
     */
    public void enterHome() {
        mHandler.removeMessages(WHAT_FINISH);
        mHandler.sendEmptyMessage(WHAT_FINISH);
    }

    protected void initView() {
        super.initView();
        TextView view = findViewById(R.id.textview);
        try {
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), "ttf/splash.ttf");
            view.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Premium users wait 850 ms instead of the default 5250 ms before the first theme check.
        if (AdPolicy.isPremium()) {
            loadDuration = 850;
        }
        mHandler.sendEmptyMessageDelayed(WHAT_FINISH, loadDuration);
        AppConfigManager.getInstance().getCurrentTheme();
    }

    public void stopCountdown() {
        mHandler.removeMessages(WHAT_FINISH);
        stopCountdown = true;
    }

    long delayTime;
    long loadDuration = 5250;

    /**
     * Clears queued WHAT_FINISH messages so a destroyed splash never opens the next screen. It
     * also releases both ad placements.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        AdConfig.getInstance().destroyAd("YOUR_INTERSTITIAL_PLACEMENT_ID");
        AdManager.getInstance().destroyAd("YOUR_NATIVE_PLACEMENT_ID");
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
    }

    @Override
    public void onAdLoadError() {
    }

}
