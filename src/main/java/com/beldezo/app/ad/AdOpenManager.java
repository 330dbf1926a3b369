/*
 * Shows a splash ad when the app comes to the foreground and keeps one ad loaded for the next
 * time. The constructor registers the instance for per-activity callbacks and for process-wide
 * lifecycle events. Activity callbacks track the live SplashActivity and a recency-ordered list of
 * started activities. Process onStart calls showAdIfAvailable, which either shows the ready ad or
 * starts a fetch. Load, show and dismiss callbacks update the shared flags and timestamps that the
 * show checks read.
 */
package com.beldezo.app.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.beldezo.app.LockApp;
import com.beldezo.app.ui.SplashActivity;
import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.splashad.api.ATSplashAd;
import com.brilano.sdk.splashad.api.ATSplashAdExtraInfo;
import com.brilano.sdk.splashad.api.ATSplashAdListener;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import unnamed.AdTimeTracker;
import unnamed.AdPolicy;

/**
 * Loads and shows the app open (splash) ad.
 */
public class AdOpenManager implements
        Application.ActivityLifecycleCallbacks,
        DefaultLifecycleObserver,
        ATSplashAdListener {
    private static final String LOG_TAG = "AppOpenManager";
    private final LockApp myApplication;
    /**
     * Static, so isShowingAd() can read it without an instance; onAdShow sets it and onAdDismiss
     * clears it.
     */
    private static boolean isShowingAd = false;
    /**
     * Zero until the first onAdLoaded, so before any load the age check sees the whole epoch time
     * and treats the ad as older than 4 hours.
     */
    private long loadTime = 0;
    /**
     * Zero until the first onAdShow, so the one-minute gap check always passes for the first show.
     */
    private long showTime = 0;
    /**
     * The last element is the most recently started tracked activity, because onActivityStarted
     * removes an activity and then appends it.
     */
    private final List<Activity> activityList = new LinkedList<>();
    /**
     * 60 * 1000 = 60,000 ms, the minimum gap between two ad shows.
     */
    private final static long LOAD_SPAN = 60 * 1000;

    /**
     * Must run on a thread with a Looper, because the mHandler field initializer calls new
     * Handler() on the constructing thread.
     */
    public AdOpenManager(LockApp myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static boolean isShowingAd(){
        return isShowingAd;
    }


    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example for numHours = 4: an ad loaded 3 hours ago gives 10,800,000, which is below
        // 14,400,000, so the method returns true.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Adds two checks that isAdAvailable lacks: a 500 ms gap since the last ad recorded by the
     * shared AdTimeTracker, and the one-minute gap since this class last showed an ad. Example: an
     * ad recorded 300 ms ago returns false at once.
     */
    public boolean canShowAd(){

        long now = System.currentTimeMillis();

        //检查是否满足展示条件
        long lastAdTime = AdTimeTracker.getInstance().getLastAdTime();
        if( now  - lastAdTime < 500 ){
            return false;
        }

        return splashAd != null &&
                splashAd.isAdReady() &&
                wasLoadTimeLessThanNHoursAgo(4 )
                && (new Date()).getTime() - showTime > LOAD_SPAN
                && !isShowingAd ;

    }


    private ATSplashAd splashAd;
    private boolean isLoadingAd = false;


    /** Request an ad. */
    public void fetchAd() {

        if(AdPolicy.isAdDisabled()){
            return;
        }

        // Have unused ad or a load in progress, no need to fetch another.
        if (isAdAvailable() || isLoadingAd) {
            return;
        }

        // Replaces any earlier ad object, so later show calls and readiness checks use only the
        // newest one.
        splashAd = new ATSplashAd(myApplication.getApplicationContext(),"YOUR_SPLASH_PLACEMENT_ID",
                this, 15000);
        // Set before loadAd, so a callback that arrives during loadAd clears the flag and does not
        // get overwritten afterwards.
        isLoadingAd = true;
        splashAd.loadAd();
    }

    public long getShowTime() {
        return showTime;
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return splashAd != null
                && splashAd.isAdReady()
                && wasLoadTimeLessThanNHoursAgo(4 );
    }

    private SplashActivity splashActivity;

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // showAdIfAvailable runs before goBackground is reset, so a return from background still
        // takes the delayed path; on the first start the field is still false.
        DefaultLifecycleObserver.super.onStart(owner);
        showAdIfAvailable();
        goBackground = false;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        goBackground = true;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            // Example: showTime was 45 s ago, so 45,000 is not above 60,000 and nothing is shown.
            // No fetch is started either, because a ready ad exists.
            long now = System.currentTimeMillis();
            if ((now - showTime) > LOAD_SPAN) {
                // On a return from background, the show waits 2000 ms. It then uses the
                // SplashActivity if one is alive at that moment, otherwise the most recently
                // started tracked activity. If neither exists, nothing is shown.
                if(goBackground){
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(null!=splashActivity){
                                splashActivity.stopCountdown();
                                splashAd.show(splashActivity, new FrameLayout(splashActivity));
                            }else {
                                if(activityList.size()>0){
                                    Activity act = activityList.get(activityList.size() - 1);
                                    splashAd.show(act, new FrameLayout(act));
                                }
                            }
                        }
                    }, 2000);
                }else {
                    // Without a background return, the ad is shown only on a live SplashActivity
                    // and is otherwise held for later.
                    if(null!=splashActivity){
                        splashActivity.stopCountdown();
                        splashAd.show(splashActivity, new FrameLayout(splashActivity));
                    }
                }

            }

        } else {
            // Also runs while an ad is showing; fetchAd then returns early if the current ad is
            // still ready or a load is running.
            fetchAd();
        }
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The reference is kept until onActivityDestroyed clears it, so the show paths can reach
        // the splash screen later.
        if(activity instanceof SplashActivity){
            splashActivity = (SplashActivity)activity;
        }

        Class actClz = activity.getClass();
        Package pack = actClz.getPackage();
        // Only activities whose package name contains "locker" are tracked, excluding class names
        // that contain FakeFingerprintActivity or FakeFPLockScreenActivity.
        if (pack != null && pack.getName().contains("locker") &&
                !actClz.getName().contains("FakeFingerprintActivity") &&
                !actClz.getName().contains("FakeFPLockScreenActivity") &&
                !actClz.getName().contains("FakeFingerprintActivity")){
            // Remove-then-add moves an already listed activity to the end, so the list holds no
            // duplicates.
            activityList.remove(activity);
            activityList.add(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if(activity instanceof SplashActivity){
            splashActivity = null;
        }
        // Runs for every destroyed activity; removing one that was never listed leaves the list
        // unchanged.
        activityList.remove(activity);
    }

    private boolean goBackground;
    private final Handler mHandler = new Handler();

    /**
     * True from process onStop until the end of the next process onStart.
     */
    public boolean justFromBackground(){
        return goBackground;
    }

    @Override
    public void onAdLoaded(boolean isFirstLoad) {
        // Clears the loading flag and stamps loadTime so the 4-hour freshness check starts from
        // now. The ad is then shown at once if the splash screen is alive and a minute has passed
        // since the last show, without going through showAdIfAvailable.
        isLoadingAd = false;
        loadTime = (new Date()).getTime();
        if (null != splashActivity && (new Date()).getTime() - showTime > LOAD_SPAN) {
            splashActivity.stopCountdown();
            splashAd.show(splashActivity, new FrameLayout(splashActivity));
        }
    }

    @Override
    public void onAdLoadTimeout() {
        isLoadingAd = false;
    }

    @Override
    public void onNoAdError(AdError adError) {
        isLoadingAd = false;
        adError.getFullErrorInfo();
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        isShowingAd = true;
        // This timestamp feeds every one-minute LOAD_SPAN check in this class.
        showTime = (new Date()).getTime();
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        // The splash screen moves on only after the ad closes. The flag is cleared before fetchAd
        // runs, so the next load is not blocked by a showing ad.
        if(null!= splashActivity){
            splashActivity.enterHome();
        }
        isShowingAd = false;

        fetchAd();
    }
}
