/*
 * Renders a full-screen lock screen that shows memory, storage and battery levels as animated
 * circular waves, with a slide-in settings panel, a memory "clean" animation and a native ad.
 * onCreate inflates the layout and runs initViews, which finds the views, starts the wave
 * animators, builds the reusable animations and calls initData to read storage, register the
 * battery receiver and load the running-app list in the background. onResume then needs
 * processManager from initData to draw the memory level and requests the ad. The clean animation
 * writes its results into static fields on LockApplication, and onResume reads them back while
 * LockApplication.canClean() is false. onDestroy undoes the receiver, animators, ad and clock
 * setup.
 */
package com.beldezo.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alpha.applock.R;
import com.analytics.tracking.AnalyticsTracker;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.gelitenight.waveview.library.WaveView;
import com.beldezo.app.ad.AdManager;
import com.beldezo.app.ad.view.NativeAdView;
import com.beldezo.app.data.AppInfo;
import com.beldezo.app.data.BatteryStatus;
import com.beldezo.app.data.MemoryManager;
import com.beldezo.app.util.BackgroundTask;
import com.beldezo.app.util.DensityUtil;
import com.beldezo.app.util.LockedAppsStore;
import com.beldezo.app.util.ToastUtils;
import com.beldezo.app.view.LockScreenClock;
import com.beldezo.app.view.ScreenLockLayout;
import com.beldezo.app.view.ShimmerController;
import com.beldezo.app.view.ShimmerTextView;

import java.util.HashMap;
import java.util.List;

public class LockScreenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Drives the shimmer on the hint text; onDestroy stops it.
     */
    private ShimmerController shimmerController;
    private WaveView memoryWave, storageWave, batteryWave;
    private TextView memoryPercent, storagePercent, batteryPercent;
    private ImageView chargingIcon;
    private View settingLayout;
    /**
     * Set only once a clean has started, so onDestroy cancels it only in that case.
     */
    private ValueAnimator cleanAnimator;
    /**
     * Built once in initAnimations and reused each time the settings panel opens or closes.
     */
    private TranslateAnimation hideAnimation, showAnimation;
    private AlphaAnimation chargingBlink;

    private PopupWindow settingPopup;
    private SwitchCompat systemSwitch;

    private LockScreenClock clockView;

    private BatteryReceiver batteryReceiver;
    /**
     * Stays null until the background load in initData finishes; startCleanAnimation refuses to
     * run until it holds at least one entry.
     */
    private List<AppInfo> appList;
    private MemoryManager processManager;
    private ScreenLockLayout lockLayout;

    private NativeAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyguard window type and the show-when-locked and dismiss-keyguard flags let this
        // window appear over the device lock screen.
        getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        getWindow().addFlags(
                          WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // If the layout fails to inflate, the activity finishes at once. Android then goes to
        // onDestroy without onStart or onResume, which is why onDestroy checks every field for
        // null.
        try {
            setContentView(R.layout.activity_lock_screen);
        }catch (Exception e){
            e.printStackTrace();
            finish();
            return;
        }

        AnalyticsTracker.logEvent("LockScreenActivity");

        initViews();
    }
    private void initViews(){
        lockLayout = (ScreenLockLayout) findViewById(R.id.lockLayout);
        lockLayout.setLockScreenActivty(this);

        clockView = (LockScreenClock) findViewById(R.id.clockView);
        adView = (NativeAdView) findViewById(R.id.adView);

        settingLayout = findViewById(R.id.ll_setting);
        systemSwitch = (SwitchCompat) findViewById(R.id.sc_enable);
        systemSwitch.setChecked(LockedAppsStore.isLockScreenEnabled(this));
        // Each toggle stores the new lock-screen setting and logs it with an "activity_enable"
        // property.
        systemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                LockedAppsStore.setLockScreenEnabled(LockScreenActivity.this, b);

                HashMap<String,String> properties = new HashMap<>();
                properties.put("activity_enable",b? "true":"false");

                AnalyticsTracker.logEvent("EnableLockScreen",properties);
            }
        });

        memoryWave = (WaveView) findViewById(R.id.waveView);
        storageWave = (WaveView)findViewById(R.id.waveView2);
        batteryWave = (WaveView)findViewById(R.id.waveView3);

        memoryPercent = (TextView) findViewById(R.id.tv_percent);
        storagePercent = (TextView)findViewById(R.id.tv_percent2);
        batteryPercent = (TextView)findViewById(R.id.tv_percent3);

        chargingIcon = (ImageView) findViewById(R.id.iv_charging);

        setupWave(memoryWave);
        setupWave(storageWave);
        setupWave(batteryWave);

        memoryWave.setOnClickListener(this);
        // The options icon, the back arrow and the memory wave all send their clicks to onClick,
        // which routes them by view id.
        findViewById(R.id.iv_option).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        // Must run before initData, because the battery receiver that initData registers uses
        // chargingBlink.
        initAnimations();
        initData();
    }

    private void setupWave(WaveView waveView){
        waveView.a(DensityUtil.dipToPxFloat(this, 0.4f),
                Color.WHITE);
        waveView.setCircleMargin(DensityUtil.dipToPxFloat(this, 2f));
        waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        waveView.setShowWave(true);
        waveView.a(false);
        waveView.setAmplitudeRatio(0.03f);

        //start animation
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView,
                "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(2000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        waveShiftAnim.start();

        // The tag keeps the animator so releaseWaveAnimators can find and cancel it later.
        waveView.setTag(waveShiftAnim);
    }


    private void initData(){

        processManager = new MemoryManager(getApplicationContext());

        // A null status leaves the storage wave and its text as the layout set them.
        BatteryStatus status = processManager.getStorageStatus();
        if(status != null){

            // Example: total 64 and free 16 give used 48, a ratio of 0.75 and the text "75".
            long total = status.total;
            long used = total - status.free;
            float percent = used * 1.0f/ total;
            storageWave.setWaterLevelRatio(percent);
            storagePercent.setText("" + (int)(percent * 100));
        }


        IntentFilter iFilter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state right away and the wave fills without waiting for a change.
        iFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver();
        registerReceiver(batteryReceiver, iFilter);


        // The running-app scan runs off the main thread; onPostExecute stores the result on the
        // main thread for startCleanAnimation.
        new BackgroundTask<Void,Void,List<AppInfo>>(){

            @Override
            protected List<AppInfo> doInBackground(Void... voids) {
                return processManager.getRunningApps();
            }

            @Override
            protected void onPostExecute(List<AppInfo> appInfos) {
                appList = appInfos;
            }
        }.execute();

    }

    /**
     * Runs on the main thread for each battery update. It sets the battery wave and text from the
     * level, and it shows or hides the blinking charging icon.
     */
    class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){
                // Reads the level as a 0 to 100 figure, so level 42 becomes a water ratio of 0.42.
                // A missing extra counts as 0.
                int level = intent.getIntExtra("level", 0);
                batteryWave.setWaterLevelRatio(level * 1.0f/100);
                batteryPercent.setText("" + level);

            }

            // A missing status extra comes back as -1, which takes the not-charging branch and
            // hides the icon.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

            if(status == BatteryManager.BATTERY_STATUS_CHARGING){
                //blink the charging icon
                if(chargingIcon.getVisibility() == View.INVISIBLE){

                    chargingIcon.setVisibility(View.VISIBLE);
                    chargingIcon.startAnimation(chargingBlink);
                }
            }else{
                chargingIcon.setVisibility(View.INVISIBLE);
                chargingIcon.clearAnimation();
            }
        }
    }

    /**
     * Builds a new popup on each call and places it below the anchor so that its right edge lines
     * up with the anchor's horizontal center.
     */
    private void showSettingPopup(View anchor){


        View content = LayoutInflater.from(this).inflate(R.layout.layout_settting_popup_window,null);

        content.findViewById(R.id.tv_setting).setOnClickListener(this);
        settingPopup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        settingPopup.setTouchable(true);
        settingPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.lock_screen_popup_bg));


        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);

        // Measuring with unspecified specs gives the wrap-content size before the popup is shown,
        // which the x offset needs.
        content.measure(0, 0);

        // Example: anchor at x 1000, width 48 and popup width 300 give 1000 - 300 + 24 = 724.
        int x = loc[0] - content.getMeasuredWidth() + anchor.getWidth()/2;
        int y = loc[1] + anchor.getHeight() + DensityUtil.dipToPx(this,2f);



        settingPopup.showAtLocation(anchor,Gravity.NO_GRAVITY, x, y);
    }

    private void initAnimations(){
        // Slides the panel in from one full width to its right to its resting place over 350 ms.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setDuration(350);
        showAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        // Slides the panel out to the right. The view becomes GONE only when the animation ends,
        // so it stays visible while it moves.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        hideAnimation.setDuration(300);
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                settingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Fades from opaque to transparent over 1300 ms, then back, without end.
        chargingBlink = new AlphaAnimation(1, 0);
        chargingBlink.setDuration(1300);
        chargingBlink.setRepeatMode(Animation.REVERSE);
        chargingBlink.setRepeatCount(Animation.INFINITE);

        //Shimmer the hint text, each pass lasting 1500 ms.
        ShimmerTextView tv = (ShimmerTextView) findViewById(R.id.shimmer_text_view);
        shimmerController = new ShimmerController();
        shimmerController.setDuration(1500);
        shimmerController.setTarget(tv);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows live usage while a clean is allowed and otherwise the usage that the last clean
        // stored. Example: a total of 2000, a live used figure of 1200 and a stored 900 show "60"
        // or "45".
        int totalMemory = processManager.getTotalMemory();
        int usedMemory = totalMemory - processManager.getFreeMemory();

        float percent = (LockApplication.canClean() ? usedMemory : LockApplication.usedMemoryAfterClean) * 1.0f/ totalMemory;
        memoryWave.setWaterLevelRatio(percent);
        memoryPercent.setText("" + (int)(percent * 100));


        AdManager.getInstance().loadAd("YOUR_PLACEMENT_ID", new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                if(adView != null){
                    adView.setVisibility(View.INVISIBLE);
                }
            }

            // Binds the ad only when the view holds no ad or a different one, so a repeat callback
            // for the same ad doesn't bind it again.
            @Override
            public void a(Ad ad) {
                if(adView.getBindAd() == null || adView.getBindAd() != ad)
                    adView.bindAd((NativeAd) ad);
            }

            @Override
            public void b(Ad ad) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Paired with startSession in onStart, so each visible stretch is one analytics session.
        AnalyticsTracker.endSession(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsTracker.startSession(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(clockView != null){
            clockView.release();
            clockView = null;
        }

        // Clears the layout's reference back to this activity.
        if(lockLayout != null)
            lockLayout.setLockScreenActivty(null);

        if(adView != null){
            adView.destroy();
            adView = null;
        }

        // Unregisters the receiver that initData registered. Nulling the field keeps a later pass
        // from unregistering it twice.
        if(batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }

        if(shimmerController != null){
            shimmerController.stop();
        }

        // Cancelled before releaseWaveAnimators nulls memoryWave. The update listener also checks
        // memoryWave for null.
        if(cleanAnimator != null){
            cleanAnimator.cancel();
        }

        releaseWaveAnimators();

        AdManager.getInstance().unloadAd("YOUR_PLACEMENT_ID");
        // Only asks the runtime to collect; the JVM need not act on it.
        Runtime.getRuntime().gc();

    }

    /**
     * Acts only when all three waves are still set. It cancels the shift animator kept in each
     * tag, then drops the tags and the view references.
     */
    private void releaseWaveAnimators(){
        if(memoryWave !=null && storageWave !=null&& batteryWave!=null){
            Object obj = memoryWave.getTag();
            if(obj!=null&& obj instanceof ObjectAnimator){
                ((ObjectAnimator) obj).cancel();
            }
            obj = storageWave.getTag();
            if(obj!=null&& obj instanceof ObjectAnimator){
                ((ObjectAnimator) obj).cancel();
            }
            obj = batteryWave.getTag();
            if(obj!=null&& obj instanceof ObjectAnimator){
                ((ObjectAnimator) obj).cancel();
            }

            memoryWave.setTag(null);
            memoryWave = null;
            storageWave.setTag(null);
            storageWave = null;
            batteryWave.setTag(null);
            batteryWave = null;
        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_option:
                // Ignores the tap while the popup is already showing, so popups don't stack.
                if(settingPopup != null && settingPopup.isShowing()){
                    return;
                }
                showSettingPopup(view);
                break;
            case R.id.tv_setting:
                if(settingPopup != null){
                    settingPopup.dismiss();
                }
                settingLayout.setVisibility(View.VISIBLE);
                settingLayout.startAnimation(showAnimation);

                break;
            case R.id.waveView:

                // When no clean is allowed, shows the "boosted" message instead of animating.
                if(!LockApplication.canClean())

                    ToastUtils.show(getApplicationContext(),R.string.boosted);
                else
                    startCleanAnimation();
                break;
            case R.id.iv_back:

                // The hide animation's end listener sets the panel to GONE.
                settingLayout.startAnimation(hideAnimation);
                break;

        }

    }

    /**
     * Sums the memory of the running apps, stores the post-clean figures in LockApplication, then
     * animates the memory wave and text down by that amount over 2500 ms.
     */
    private void startCleanAnimation(){
        if(appList == null || appList.size()==0){
            ToastUtils.show(getApplicationContext(), R.string.loading_process);
            return;
        }

        // The sum is an int, so a very large total memory could overflow it.
        int cleanSize = 0;
        for(AppInfo runningApp : appList){
            cleanSize += runningApp.getMemory();
        }

        final int total = processManager.getTotalMemory();
        // usedM holds the value from getFreeMemory; the arithmetic below treats total minus usedM
        // as used memory.
        final int usedM = processManager.getFreeMemory();

        final float percent = cleanSize * 1.0f/ total;
        int len = appList.size();


        // Example: total 2000, usedM 800 and cleanSize 300 store 2000 - 800 - 300 = 900 as used
        // memory after the clean.
        LockApplication.usedMemoryAfterClean = total - usedM  - cleanSize;
        LockApplication.lastCleanTime = System.currentTimeMillis();
        LockApplication.cleanedMemory = cleanSize;


        cleanAnimator = ValueAnimator.ofFloat(0,1).setDuration(2500);
        cleanAnimator.setInterpolator(new LinearInterpolator());
        // cleanSize changes in the loop above, so the anonymous listener needs this final copy.
        final int cleanSnapShot = cleanSize;
        cleanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                float animPercent = valueAnimator.getAnimatedFraction();
                // With the figures above, the text goes from 2000 - 800 = 1200, shown as 60, down
                // to 2000 - 1100 = 900, shown as 45. The percentage uses integer division.
                int displayMemory = total - (int)(usedM + cleanSnapShot*animPercent);
                memoryPercent.setText(""+( displayMemory * 100)/total);

                if(memoryWave!=null) {
                    // Falls in a straight line from 1200 / 2000 = 0.6 to 0.6 - 0.15 = 0.45 while
                    // the outer ring turns one full circle.
                    memoryWave.setWaterLevelRatio(((total - usedM) * 1.0f / total) - percent * animPercent);
                    memoryWave.setOuterRotate(360 * animPercent);
                }

            }
        });
        cleanAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.show(getApplicationContext(),cleanSnapShot+"M cleaned");
            }
        });
        cleanAnimator.start();

    }

    @Override
    public void onBackPressed() {

        // super is never called, so Back never closes this screen; it only hides the settings
        // panel when that is visible.
        if(settingLayout.getVisibility() == View.VISIBLE)
            settingLayout.startAnimation(hideAnimation);

    }
}
