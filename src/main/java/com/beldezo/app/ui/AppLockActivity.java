/*
 * Main app-lock screen: it lists installed apps along with which of them are locked, links to the
 * intruder selfie, message security and settings screens, and shows native and interstitial ads to
 * non-premium users. The locked set is read from AdPolicy, and the app list is loaded on a
 * background task. From onStop, the adapter's locked set flows back both to storage and to an
 * in-app broadcast. First opening, the back key and the up button all go through
 * showInterstitialAdToAction, which shows an alert and an interstitial only when one is loaded and
 * otherwise runs the follow-up at once. Premium or trial users reach the gated screens; others are
 * sent to billing with a source tag.
 */
package com.beldezo.app.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.ad.view.NativeRenderView;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.intruder.IntruderSetupActivity;
import com.beldezo.app.message.ui.MessageRecommendAppsActivity;
import com.brilano.sdk.nativead.api.NativeAd;

import java.util.HashSet;
import java.util.List;

import unnamed.RewardAdWindow;
import unnamed.BackgroundTask;
import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.AppListAdapter;
import unnamed.AppInfo;
import unnamed.Analytics2;
import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AppInfoLoader;
import unnamed.AdPolicy;

public class AppLockActivity extends AppCompatActivity implements View.OnClickListener {

    protected static final String TAG = "AppLockActivity";
    public static final int VERIFY_CODE = 11000;

    private AppListAdapter mAdapter;
    private View mProgressBar;
    private NativeRenderView mBannerAdView;
    private View mAdCardView;
    private RewardAdWindow mRewardAdWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        initView();
        initData();
        // On Android 13 and above, posting notifications needs a runtime grant, requested here
        // with request code 101 if not yet held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    101);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // Refreshes the list each time the user returns to this screen.
            mAdapter.refresh();
        }
    }

    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // On API 35 and above the window draws edge to edge. The root gets side and bottom padding
        // from the system bars, and the toolbar gets the status-bar height as top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
                @Override
                public @NonNull
                WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                    toolbar.setPadding(0, systemBars.top, 0, 0);
                    // Insets are returned unconsumed so child views still receive them.
                    return insets;
                }
            });
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.app_name);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        mProgressBar = findViewById(R.id.progress_bar);

        ListView listView = findViewById(R.id.lv_apps);
        mAdapter = new AppListAdapter(this);
        listView.setAdapter(mAdapter);
        // The adapter is also the click listener for rows.
        listView.setOnItemClickListener(mAdapter);

        findViewById(R.id.cardview_is).setOnClickListener(this);
        findViewById(R.id.cardview_ms).setOnClickListener(this);
        findViewById(R.id.cardview_setting).setOnClickListener(this);

        mAdCardView = findViewById(R.id.ad_cardView);
        mBannerAdView = findViewById(R.id.adBannerView);
        // The ad card is hidden only for premium users with no active trial. Trial users still see
        // ads even though they can open the gated features.
        if (AdPolicy.isPremium() && !AdPolicy.isTrialActive()) {
            mAdCardView.setVisibility(View.GONE);
        } else {
            // The ad card is shown only after a native ad loads and is hidden on load errors.
            AdManager.getInstance().loadNativeAd("YOUR_NATIVE_AD_PLACEMENT_ID", new AdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    mAdCardView.setVisibility(View.VISIBLE);
                    mBannerAdView.renderAd(nativeAd);
                }

                @Override
                public void onAdLoadError() {
                    mAdCardView.setVisibility(View.GONE);
                }
            });
            // On first open an interstitial may be offered; whatever the outcome, another
            // interstitial is requested afterwards.
            showInterstitialAdToAction(new AdCallback() {
                @Override
                public void onResult(boolean success) {
                    AdConfig.getInstance().loadInterstitial("YOUR_INTERSTITIAL_AD_PLACEMENT_ID");
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; returning true still lets the menu be shown.
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.cardview_is:
                // Premium or an active trial opens the feature; otherwise billing opens with this
                // feature named as the source.
                if (AdPolicy.isPremium() || AdPolicy.isTrialActive()) {
                    Intent intruderIntent = new Intent(this, IntruderSetupActivity.class);
                    startActivity(intruderIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    startBillingActivity("intruder_selfie");
                }
                break;
            case R.id.cardview_ms:
                if (AdPolicy.isPremium() || AdPolicy.isTrialActive()) {
                    Intent messageIntent = new Intent(this, MessageRecommendAppsActivity.class);
                    startActivity(messageIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    startBillingActivity("message_security");
                }
                break;
            case R.id.cardview_setting:
                Intent settingsIntent = new Intent(this, ApplockSettings.class);
                startActivity(settingsIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is routed through the interstitial flow and finishes in its callback. The call then
        // still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            showInterstitialAdToAction(new AdCallback() {
                @Override
                public void onResult(boolean success) {
                    AdConfig.getInstance().loadInterstitial("YOUR_INTERSTITIAL_AD_PLACEMENT_ID");
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    private void initData() {
        // The saved locked set goes to both the adapter and the loader, so rows start with their
        // stored state.
        final HashSet<String> lockedApps = AdPolicy.getLockedApps(getApplicationContext());
        mAdapter.setLockedApps(lockedApps);

        // The spinner stays visible until the background load delivers its list in onPostExecute.
        mProgressBar.setVisibility(View.VISIBLE);
        new BackgroundTask<Void, Void, List<AppInfo>>() {

            @Override
            protected List<AppInfo> doInBackground(Void... params) {
                return AppInfoLoader.loadApps(getApplicationContext(), lockedApps);
            }

            @Override
            protected void onPostExecute(List<AppInfo> appInfoList) {
                mAdapter.setAppInfos(appInfoList);
                mAdapter.refresh();
                mProgressBar.setVisibility(View.GONE);
            }
        }.execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Locked packages are broadcast and saved on every stop.
        Intent intent = new Intent("intent_sync_locked_apps");
        // Limiting the broadcast to this package keeps other apps from receiving the locked list.
        intent.setPackage(getPackageName());
        intent.putExtra("intent_sync_locked_apps_key", mAdapter.getLockedPackages());
        sendBroadcast(intent);
        // The same adapter set is persisted after broadcasting.
        AdPolicy.saveLockedApps(getApplicationContext(), mAdapter.getLockedPackages());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees this screen's native ad and requests another interstitial load.
        AdManager.getInstance().destroyNativeAd("YOUR_NATIVE_AD_PLACEMENT_ID");
        AdConfig.getInstance().loadInterstitial("YOUR_INTERSTITIAL_AD_PLACEMENT_ID");
    }

    private void startBillingActivity(String source) {
        Intent intent = new Intent(this, BillingActivity.class);
        // showQuitDialog and source are passed to BillingActivity as extras.
        intent.putExtra("showQuitDialog", true);
        intent.putExtra("source", source);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only through finish in the callback, after
        // the interstitial flow reports back.
        showInterstitialAdToAction(new AdCallback() {
            @Override
            public void onResult(boolean success) {
                AdConfig.getInstance().loadInterstitial("YOUR_INTERSTITIAL_AD_PLACEMENT_ID");
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    private void showInterstitialAdToAction(AdCallback callback) {
        // With an interstitial ready, an alert fragment appears first, and the ad is shown only
        // after the user continues, with the callback passed to showInterstitial. With none ready,
        // the callback runs at once with false.
        if (AdConfig.getInstance().isAdAvailable("YOUR_INTERSTITIAL_AD_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(this, new InterstitialAlertFragment.Listener() {
                @Override
                public void onContinue(DialogInterface dialog) {
                    AdConfig.getInstance().showInterstitial(AppLockActivity.this, "YOUR_INTERSTITIAL_AD_PLACEMENT_ID", callback);
                }
            });
        } else {
            callback.onResult(false);
        }
    }

    /**
     * Sets a solid primary_dark status bar instead of a translucent one, and clears the
     * light-status-bar bit so the icons draw light.
     */
    protected void setWindowStatus() {
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // need to set this flag to let setStatusBarColor takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark));

        int flags = window.getDecorView().getSystemUiVisibility();
        flags = flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public void onRewardInit() {
    }

    public void onRewardAdWindowClosed() {
    }

    public void onFbAdClosed() {
    }

    public void onAdmobAdClosed() {
    }

    public void onInterceptAdAction() {
        // Only logs an analytics event; the other reward and ad hooks above are empty.
        Analytics2.logEvent("apps_intercept_dialog");
    }
}
