/*
 * Runs the theme browser: a tabbed pager of six theme fragments, a banner slot and interstitial
 * ads on entry and exit. onCreate calls initView, which builds the pager and the banner, and then
 * initData, which loads the theme list. initData sorts that list into per-tab subsets and posts
 * them to the fragments through mHandler on the main thread. The toolbar, the back key and
 * onNavigateBack all go through showThemeAdviceDialog, which either shows the advice dialog once
 * per process or loads an interstitial that finishes the activity when it closes. onResume
 * refreshes the visible fragments after a short delay, and onDestroy cancels pending posts and
 * releases the ads.
 */
package com.beldezo.app.theme.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.beldezo.app.LockApp;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.ui.BaseActivity;
import com.brilano.sdk.banner.api.ATBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.Analytics2;
import unnamed.DisplayUtils;
import unnamed.ThemeAdviceDialog;
import unnamed.ThemeRepository;
import unnamed.ToastUtil;

public class ThemeActivity extends BaseActivity {

    protected static final String TAG = "ThemeActivity";

    /**
     * Request code checked in onActivityResult; a RESULT_OK reply under it shows the applied-theme
     * toast.
     */
    public static final int SWITCH_THEME_CODE = 100;

    /**
     * Created during construction, so it is bound to the main looper. It carries the sorted theme
     * lists onto the UI thread and runs the delayed refresh; onDestroy clears every pending
     * callback.
     */
    private Handler mHandler = new Handler();

    private FrameLayout mBannerContainer;

    /**
     * Tab titles by pager position. getPageTitle indexes this array directly, so it must keep the
     * same length and order as mFragments.
     */
    private int[] mTitleRes = new int[]{R.string.tab_new, R.string.tab_hot, R.string.tab_live
            , R.string.tab_pattern, R.string.tab_pin, R.string.tab_local};

    /**
     * The fragments are created with the activity; after a recreation initView puts the restored
     * ones in their places. initData gives filtered lists to indices 0 and 2 to 5; index 1 gets no
     * data here.
     */
    private BaseFragment[] mFragments = new BaseFragment[]{new ThemeFragment()
            , new HotThemeFragment(), new ThemeFragment(), new ThemeFragment()
            , new ThemeFragment(), new ThemeFragment()};

    /**
     * Created only for users with neither premium nor an active trial; it stays null otherwise, so
     * onDestroy checks it before destroying.
     */
    private ATBannerView mBannerView;

    /**
     * Fetched lazily on the first isPackageInstalled call and reused for every later package
     * lookup.
     */
    private PackageManager mPackageManager;

    @Override
    protected void onNavigateBack() {
        // System back navigation takes the same path as the back key and the toolbar arrow: the
        // advice dialog or the exit interstitial.
        showThemeAdviceDialog();
    }

    @Override
    protected void initView() {
        super.initView();
        // On Android 15 and later the root view pads itself by the system bars' left, right and
        // bottom insets. Its top padding stays at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                return insets;
            });
        }
        // The result is used without a null check, so a support action bar must already exist once
        // super.initView returns.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.theme);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showThemeAdviceDialog();
                }
            });
        }
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // Keeps one page on each side of the current one alive. FragmentPagerAdapter keeps farther
        // fragment instances and only drops their views.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);

        // Each new fragment gets its tab index under "key_tag_id" before it is attached. A
        // restored instance that replaces it below keeps the arguments saved with it.
        for (int i = 0; i < mFragments.length; i++) {
            BaseFragment fragment = mFragments[i];
            Bundle data = new Bundle();
            data.putInt("key_tag_id", i);
            fragment.setArguments(data);
        }
        // After a recreation the manager holds the tabs it restored, under the tags the pager's
        // adapter gave them. The pager shows those instances, so they take the places of the new
        // ones before any data is set.
        for (int i = 0; i < mFragments.length; i++) {
            // This tag matches the one FragmentPagerAdapter builds from the pager id and the item
            // id, which by default equals the position.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            if (restored != null) {
                mFragments[i] = (BaseFragment) restored;
            }
        }
        // getItem always returns the instances in mFragments, so any data set on them reaches the
        // page shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(mTitleRes[position]);
            }
        });
        mBannerContainer = findViewById(R.id.bannerContainer);

        // Premium or trial users get no banner, and the container is collapsed with GONE so it
        // takes no space.
        if (!AdPolicy.isPremium() && !AdPolicy.isTrialActive()) {
            initBannerView();
            loadAd();
        } else {
            mBannerContainer.setVisibility(View.GONE);
        }
    }

    private void initBannerView() {
        mBannerView = new ATBannerView(this);
        mBannerView.setPlacementId("b6221d4f6036b1");
        // The banner fills the container's width and takes the container's layout height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, mBannerContainer.getLayoutParams().height);
        mBannerContainer.addView(mBannerView, params);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A launch from a notification is counted before the themes load, whatever the load's
            // outcome.
            if (intent.getBooleanExtra("fromNotification", false)) {
                Bundle data = new Bundle();
                data.putString("value", "open");
                Analytics2.logEvent("notifyTheme", data);
            }
        }

        // loadThemes reports through this callback, and a failure does nothing, so every tab keeps
        // whatever data it had.
        ThemeRepository.loadThemes(new ThemeRepository.ThemeLoadCallback() {
            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onThemesLoaded(List<Theme> themes) {
                // A null or empty list returns before anything is posted, so the fragments and the
                // recorded theme count stay untouched.
                if (themes == null || themes.size() == 0) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<Theme> firstList = new ArrayList<>();
                        ArrayList<Theme> thirdList = new ArrayList<>();
                        ArrayList<Theme> fourthList = new ArrayList<>();
                        ArrayList<Theme> fifthList = new ArrayList<>();
                        ArrayList<Theme> sixList = new ArrayList<>();
                        // Plugin themes that are left out of the theme lists
                        HashSet<String> ignoreSet = new HashSet<>();
                        String skull = "com.alpha.applock.plugin.skull.cartoon";
                        String skullTwo = "com.alpha.applock.plugin.skull.cartoon.one";
                        String sandglass = "com.alpha.applock.plugin.sandglass";
                        String puddy =  "com.alpha.applock.plugin.pudding";
                        String redlightPattern = "com.alpha.applock.plugin.pattern.redlight";
                        String redlightPin = "com.alpha.applock.plugin.pin.redlight";
                        String zombie = "com.alpha.applock.plugin.monster";
                        String astronaut = "com.alpha.applock.plugin.ice";
                        String easterEgg = "com.alpha.applock.plugin.easter.second";
                        String patternPlanet = "com.alpha.applock.plugin.pattern.digital.planet";
                        String pinPlanet = "com.alpha.applock.plugin.pin.digital.planet";
                        String cheese = "com.alpha.applock.plugin.cheese";
                        String xmasRed = "com.alpha.applock.plugin.christmas.red";
                        String candy = "com.alpha.applock.plugin.candy";
                        String patternWinter = "com.alpha.applock.plugin.pattern.winter";
                        String pinWinter = "com.alpha.applock.plugin.pin.winter";
                        String patternRobot = "com.alpha.applock.plugin.live.robotpattern";
                        String pinRobot = "com.alpha.applock.plugin.live.robotpin";
                        ignoreSet.add(skull);
                        ignoreSet.add(skullTwo);
                        ignoreSet.add(sandglass);
                        ignoreSet.add(puddy);
                        ignoreSet.add(redlightPattern);
                        ignoreSet.add(redlightPin);
                        ignoreSet.add(zombie);
                        ignoreSet.add(astronaut);
                        ignoreSet.add(easterEgg);
                        ignoreSet.add(patternPlanet);
                        ignoreSet.add(pinPlanet);
                        ignoreSet.add(cheese);
                        ignoreSet.add(xmasRed);
                        ignoreSet.add(candy);
                        ignoreSet.add(patternWinter);
                        ignoreSet.add(pinWinter);
                        ignoreSet.add(patternRobot);
                        ignoreSet.add(pinRobot);
                        // Each theme outside ignoreSet goes into the first list and into exactly
                        // one of the fourth and fifth lists, chosen by whether its theme type is
                        // 200. Video themes also go into the third list. Example: a non-ignored
                        // video theme with type 200 and res type 1000 lands in lists one, three,
                        // four and six.
                        for (Theme theme : themes) {
                            if (ignoreSet.contains(theme.getPackageName())) {
                                continue;
                            }
                            firstList.add(theme);
                            if (theme.isVideo()) {
                                thirdList.add(theme);
                            }
                            if (theme.getThemeType() == 200) {
                                fourthList.add(theme);
                            } else {
                                fifthList.add(theme);
                            }
                            // Res type 1000 always qualifies for the sixth list, and res type 2000
                            // only when its package is installed. Any other res type never does.
                            if (theme.getResType() == 1000) {
                                sixList.add(theme);
                            } else if (theme.getResType() == 2000) {
                                if (isPackageInstalled(theme.getPackageName())) {
                                    sixList.add(theme);
                                }
                            }
                        }
                        mFragments[0].setData(firstList);
                        mFragments[2].setData(thirdList);
                        mFragments[3].setData(fourthList);
                        mFragments[4].setData(fifthList);
                        mFragments[5].setData(sixList);
                        // Records the size of the unfiltered list, so ignored themes are counted
                        // too.
                        AdPolicy.recordThemeCount(LockApp.getInstance(), themes.size());
                    }
                });
            }
        }, false);

        // When the alert is enabled for this placement, the interstitial loads only after the
        // alert fragment is dismissed; otherwise it loads at once. Either way, closing the ad
        // destroys that placement's ad.
        if (AdConfig.getInstance().isAlertEnabled("b6221b9c98b736")) {
            InterstitialAlertFragment.show(ThemeActivity.this, dialog -> {
                AdConfig.getInstance().loadAd(ThemeActivity.this, "b6221b9c98b736", new ThemeAdCallback(ThemeActivity.this));
            });
        } else {
            AdConfig.getInstance().loadAd(this, "b6221b9c98b736", new AdCallback() {
                @Override
                public void onAdClosed(boolean interstitialAd) {
                    AdConfig.getInstance().destroyAd("b6221b9c98b736");
                }
            });
        }
    }

    /**
     * Returns true only when PackageManager knows the package; NameNotFoundException is swallowed
     * and gives false.
     */
    private boolean isPackageInstalled(String packageName) {
        if (mPackageManager == null) {
            mPackageManager = getPackageManager();
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = mPackageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return packageInfo != null;
    }

    public void onAdmobAdClosed() {
    }

    public void onFbAdClosed() {
    }

    public void onInterceptAdAction() {
    }

    private void loadAd() {
        // The container is shown before loading. The screen width and a 60 dp height are passed to
        // the banner as local extras ahead of loadAd.
        mBannerContainer.setVisibility(View.VISIBLE);
        Map<String, Object> local = new HashMap<>();
        local.put("key_width", getResources().getDisplayMetrics().widthPixels);
        local.put("key_height", DisplayUtils.dpToPx(this, 60.0F));
        mBannerView.setLocalExtra(local);
        mBannerView.loadAd();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        setContentView(R.layout.activity_theme);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After 350 ms, refreshDataSet runs on each fragment that is visible at that moment, and
        // hidden ones are skipped. onDestroy removes the post if the activity dies first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (BaseFragment fragment : mFragments) {
                    if (fragment.isVisible()) {
                        fragment.refreshDataSet();
                    }
                }
            }
        }, 350);
    }

    /**
     * Static, so it outlives any single ThemeActivity: after the first advice dialog in the
     * process, every later exit goes straight to the interstitial.
     */
    private static boolean hasAdvised = false;

    private void showThemeAdviceDialog() {
        Theme theme = AppConfigManager.getInstance().getCurrentTheme();
        if (theme != null) {
            // Only a current theme with id 0 or 2 triggers the dialog. That exit attempt then
            // leaves the activity open, and the next attempt loads the interstitial.
            if ((theme.getId() == 0 || theme.getId() == 2) && !hasAdvised) {
                ThemeAdviceDialog dialog = new ThemeAdviceDialog(this);
                dialog.show();
                hasAdvised = true;
                Analytics2.logEvent("ThemeAdviceDialog");
                return;
            }
        }
        // The activity finishes only from onAdClosed, so leaving depends on AdConfig calling this
        // callback.
        AdConfig.getInstance().loadAd(this, "b6221b9c98b736", new AdCallback() {
            @Override
            public void onAdClosed(boolean interstitialAd) {
                ThemeActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        showThemeAdviceDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Pending handler posts are removed so that neither the theme sorting nor the refresh runs
        // after destruction. The banner, two placements' ads and Glide's memory cache are then
        // released.
        mHandler.removeCallbacksAndMessages(null);
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        AdManager.getInstance().destroyAd("b622bf571de4e6");
        Glide.get(this).clearMemory();
        AdConfig.getInstance().destroyAd("b6221b9c98b736");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On return from the background, if this placement isn't blocked and the open-ad manager
        // allows it, an alert fragment shows first. Dismissing it calls showAdIfAvailable.
        if (!AdConfig.getInstance().isAdBlocked("b6221b9c98b736")) {
            if (LockApp.getInstance().mAdOpenManager.justFromBackground()) {
                if (LockApp.getInstance().mAdOpenManager.canShowAd()) {
                    InterstitialAlertFragment.show(ThemeActivity.this,
                            (dialog) -> LockApp.getInstance().mAdOpenManager.showAdIfAvailable(), false, 1250L);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SWITCH_THEME_CODE) {
            ToastUtil.showToast(getApplicationContext(), R.string.apply_theme);
        }
    }
}
