/*
 * Runs as a foreground service that checks every 200 ms which app is in front and shows a lock
 * view over apps in the locked set. A Timer thread reads the foreground package and posts it to
 * the main thread, where onForegroundChanged compares it with currentPackage, applies lockMode and
 * sends LOCK_START or LOCK_CLEAR to the handler. The handler creates the LockController when it is
 * missing and shows or hides the controller's view. After a successful unlock the controller calls
 * onAppUnlocked, which records the app in unlockedApps or unlockTimes so later polls let it
 * through. Broadcast receivers update the locked set, the mode and the controller settings, and
 * clear unlock state when the screen turns off.
 */
package com.beldezo.app;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.alpha.applock.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.beldezo.app.billing.ui.BillingAndRewardHelperActivity;
import com.beldezo.app.fingerprint.FakeFingerprintActivity;
import com.beldezo.app.intruder.IntruderAlertActivity;
import com.beldezo.app.intruder.data.IntruderProvider;
import com.beldezo.app.lockscreeen.ILockScreenService;
import com.beldezo.app.lockscreeen.LockScreenService;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.ui.SplashActivity;
import com.beldezo.app.update.push.PushInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdPackageProvider;
import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.Analytics2;
import unnamed.BackgroundTask;
import unnamed.ForegroundAppMonitor;
import unnamed.LockController;
import unnamed.ThemeNotifier;
import unnamed.UnlockAd;

public class LockService extends Service
        implements LockController.Callback {

    /**
     * Stops polling and drops all unlock-once grants when the screen goes off, and restarts
     * polling when it comes on. Both screen events are passed to a bound lock screen service when
     * one is connected.
     */
    class ScreenStateReceiver extends BroadcastReceiver {

        /**
         * Null until the bind completes, and set back to null after a failed call or a disconnect,
         * so the next screen-off binds again.
         */
        ILockScreenService lockScreenService;

        /**
         * A bind only starts on a screen-off with no live binding, so this callback delivers that
         * pending screen-off itself once the connection exists.
         */
        ServiceConnection lockScreenConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // This is called when the connection with the service has been
                // established, giving us the service object we can use to
                // interact with the service.  We are communicating with our
                // service through an IDL interface, so get a client-side
                // representation of that from the raw service object.
                lockScreenService = ILockScreenService.Stub.asInterface(service);
                if (lockScreenService != null) {
                    try {
                        lockScreenService.onScreenOff();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                // This is called when the connection with the service has been
                // unexpectedly disconnected -- that is, its process crashed.
                lockScreenService = null;
            }
        };

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                // Clearing unlockedApps and setting currentPackage to an empty string means that
                // in mode 1 every locked app asks again after the screen returns, and the next
                // poll always counts as a change of app; LOCK_CLEAR hides any lock view still
                // showing.
                stopMonitor();
                unlockedApps.clear();
                currentPackage = "";
                handler.sendEmptyMessage(LOCK_CLEAR);
                if (lockScreenEnabled) {
                    if (lockScreenService != null) {
                        try {
                            lockScreenService.onScreenOff();
                        } catch (Exception e) {
                            e.printStackTrace();
                            lockScreenService = null;
                        }
                    } else {
                        // BIND_AUTO_CREATE creates LockScreenService if it is not running; the
                        // onScreenOff call for this event then happens in onServiceConnected.
                        bindService(new Intent(getApplicationContext(), LockScreenService.class), lockScreenConnection, Context.BIND_AUTO_CREATE);
                    }
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // The restarted Timer waits its 2000 ms initial delay before the first poll.
                startMonitor();

                if (lockScreenService != null) {
                    try {
                        lockScreenService.onScreenOn();
                    } catch (Exception e) {
                        e.printStackTrace();
                        lockScreenService = null;
                    }
                }
            } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {

            }
        }
    }

    /**
     * Applies settings broadcasts from inside the app to this service's fields and to the
     * LockController, one branch per action name; controller changes are skipped while no
     * controller exists, except where a branch builds a new one.
     */
    class AppEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("intent_sync_locked_apps")) {
                HashSet<String> lockedApps = (HashSet<String>) intent.getSerializableExtra("intent_sync_locked_apps_key");
                LockService.this.lockedApps.clear();
                // A missing or empty set in the broadcast reloads the stored set from AdPolicy
                // instead of leaving lockedApps empty.
                if (lockedApps == null || lockedApps.size() == 0) {
                    lockedApps = AdPolicy.getLockedApps(getApplicationContext());
                }
                LockService.this.lockedApps.addAll(lockedApps);
            } else if (intent.getAction().equals("intent_switch_lock_mode")) {
                int lockMode = intent.getIntExtra("intent_switch_lock_mode_key", 0);
                // Only 0, 1 and 2 change lockMode; any other value keeps the current mode. Mode 2
                // without a delay extra uses 60000 ms.
                if (lockMode == 0) {
                    LockService.this.lockMode = 0;
                } else if (lockMode == 1) {
                    LockService.this.lockMode = 1;
                } else if (lockMode == 2) {
                    LockService.this.lockMode = 2;
                    delayLockTime = intent.getLongExtra("intent_delay_lock_time_key", 60000L);
                }
            } else if (intent.getAction().equals("intent_vibrate_enabled")) {
                if (lockController != null) {
                    boolean vibrateEnabled = intent.getBooleanExtra("VibrateEnabled", true);
                    lockController.setVibrateEnabled(vibrateEnabled);
                }
            } else if (intent.getAction().equals("intent_switch_theme")) {
                int currentThemeId = intent.getIntExtra("CurrentThemeId", -1);
                Theme theme = intent.getParcelableExtra("CurrentTheme");
                // Nothing changes unless both a theme id of 0 or more and a theme object arrive;
                // the controller is then released and rebuilt so the lock view uses the new theme,
                // and loadPushInfo hands the cached push info to the new instance.
                if (currentThemeId >= 0 && theme != null) {
                    AppConfigManager.getInstance().setCurrentTheme(theme, true);

                    if (lockController != null) {
                        lockController.release();
                    }
                    lockController = new LockController(LockService.this, LockService.this);

                    loadPushInfo();
                }
            } else if (intent.getAction().equals("intent_In_Stealth_Mode")) {
                if (lockController != null) {
                    boolean inStealthMode = intent.getBooleanExtra("InStealthMode", true);
                    lockController.setStealthMode(inStealthMode);
                }
            } else if (intent.getAction().equals("intent_new_theme_action")) {
                AppConfigManager.getInstance().loadThemes(getApplicationContext());
                ThemeNotifier.showNotification(R.string.noti_new_theme);
            } else if (intent.getAction().equals("intent_lockscreen_enable")) {
                lockScreenEnabled = intent.getBooleanExtra("LockScreenEnabled", false);
                AdPolicy.setLockScreenEnabled(LockService.this, lockScreenEnabled);
            } else if (intent.getAction().equals("intent_paid_for_ad")) {
                // Either a purchase or a reward makes the controller treat the user as ad-free,
                // but only a purchase skips the VIP feature reset below.
                boolean paidForAds = intent.getBooleanExtra("paidForAd", false);
                boolean rewardedForVip = intent.getBooleanExtra("rewardedForVip", false);
                if (lockController != null) {
                    lockController.setPaidForAd(paidForAds || rewardedForVip);
                }

                if (!paidForAds) {
                    // Each VIP feature that is on and that AdPolicy reports as due for reset is
                    // turned off, with a notification telling the user.
                    if (AdPolicy.isFirstVipFeatureOn(LockService.this) && AdPolicy.shouldResetFirstVipFeature(LockService.this)) {
                        ThemeNotifier.notifyFirstVipFeatureOff();
                        AdPolicy.resetFirstVipFeature(LockService.this);
                    }
                    if (AdPolicy.isSecondVipFeatureOn(LockService.this) && AdPolicy.shouldResetSecondVipFeature(LockService.this)) {
                        ThemeNotifier.notifySecondVipFeatureOff();
                        AdPolicy.resetSecondVipFeature(LockService.this);
                    }
                }
            } else if (intent.getAction().equals("intent_fingerprint")) {
                if (lockController != null) {
                    lockController.updateFingerprint();
                }
            } else if (intent.getAction().equals("intent_hide_navigation")) {
                // The controller is rebuilt rather than updated in place; unlike a theme switch,
                // push info is not reloaded here.
                if (lockController != null) {
                    lockController.release();
                }
                lockController = new LockController(LockService.this, LockService.this);
            } else if (intent.getAction().equals("intent_intruder_enable")) {
                boolean intruderEnabled = intent.getBooleanExtra("IntruderEnabled", true);
                if (lockController != null) {
                    lockController.setIntruderEnabled(intruderEnabled);
                }
            } else if (intent.getAction().equals("intent_intruder_attempt")) {
                // Uses 3 attempts when the extra is absent.
                int intruderAttempt = intent.getIntExtra("IntruderAttempts", 3);
                if (lockController != null) {
                    lockController.setIntruderAttempts(intruderAttempt);
                }
            } else if (intent.getAction().equals("intent_new_push")) {
                PushInfo pushInfo = intent.getParcelableExtra("PushInfo");
                if (lockController != null) {
                    lockController.setPushInfo(pushInfo);
                }

                Bundle bundle = new Bundle();
                bundle.putString("value", "LockService");
                Analytics2.logEvent("Push", bundle);
            }
        }
    }

    /**
     * True only when the foreground package is this app and the top activity is one of the three
     * listed ones, so the poll skips those screens and they do not count as leaving a locked app.
     */
    private boolean isExemptActivity(String packageName) {
        String topFullClass = ForegroundAppMonitor.getInstance().getTopActivityName();
        return getPackageName().equals(packageName) && (FakeFingerprintActivity.class.getName().equals(topFullClass) || IntruderAlertActivity.class.getName().equals(topFullClass) || BillingAndRewardHelperActivity.class.getName().equals(topFullClass));
    }

    /**
     * Handler message codes: LOCK_START shows the lock view for currentPackage, LOCK_CLEAR hides
     * it.
     */
    private static final int LOCK_START = 1;
    private static final int LOCK_CLEAR = 2;

    /**
     * Created by the handler once a current theme exists and replaced on theme or navigation
     * broadcasts; every use checks for null to cover the time before that.
     */
    private LockController lockController;

    /**
     * Packages to lock; filled in init and replaced by the sync broadcast.
     */
    private HashSet<String> lockedApps = new HashSet<>();
    /**
     * Mode 1 grants, emptied on every screen-off.
     */
    private HashSet<String> unlockedApps = new HashSet<>();

    /**
     * Mode 2 unlock time in milliseconds for each package.
     */
    private HashMap<String, Long> unlockTimes = new HashMap<>();

    /**
     * Package whose lock view was last shown; set on LOCK_START and nulled on LOCK_CLEAR, so
     * repeated polls refresh the view only while it matches currentPackage.
     */
    private String loadedPackage;
    /**
     * Starts null, which equals and contains treat as no match, so the first poll is handled as a
     * change of app.
     */
    private String currentPackage;
    /**
     * Package that can trigger an unlock ad when the user switches to it from the app last
     * unlocked.
     */
    private String adPackage;
    // 0: lock every time, 1: lock once until the screen turns off, 2: lock again after delayLockTime
    private int lockMode;
    /**
     * Milliseconds that mode 2 waits after an unlock before locking that app again.
     */
    private long delayLockTime;
    private boolean lockScreenEnabled;

    private AppEventReceiver settingsReceiver;
    private ScreenStateReceiver screenReceiver;
    private TimerTask monitorTask;
    private Timer monitorTimer;

    /**
     * The no-argument Handler uses the looper of the thread that creates the service, the main
     * thread, so messages, posted polls and receiver callbacks all run on that one thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message first tries to create a missing controller, so a theme that loads
            // after startup is picked up at the next lock or clear.
            if (lockController == null && AppConfigManager.getInstance().getCurrentTheme() != null) {
                lockController = new LockController(LockService.this, LockService.this);
                loadPushInfo();
            }

            switch (msg.what) {
                case LOCK_START:
                    loadedPackage = currentPackage;
                    if (lockController != null) {
                        lockController.showLockView(currentPackage);
                    }
                    break;
                case LOCK_CLEAR:
                    loadedPackage = null;
                    if (lockController != null) {
                        lockController.hideLockView();
                    }
                    break;
            }
        }
    };

    /**
     * Channels are created before the foreground notification that uses them, and settings are
     * loaded before the receivers and the Timer start so the first poll sees them; the job is
     * scheduled 200 ms later through the handler.
     */
    private void init() {
        ThemeNotifier.createChannels();
        startForegroundNotification();

        lockedApps.addAll(AdPolicy.getLockedApps(this));
        lockMode = AdPolicy.getLockMode(this);
        delayLockTime = AdPolicy.getDelayLockTime(this);
        lockScreenEnabled = AdPolicy.isLockScreenEnabled(this);
        adPackage = AdPackageProvider.getAdPackage(this);

        registerReceivers();
        startMonitor();

        // schedule the periodic job shortly after start
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleJob();
            }
        }, 200);
    }

    /**
     * Runs on the main thread, posted by the Timer every 200 ms. Repeated polls of the same
     * package only refresh a lock view already shown for it.
     */
    private void onForegroundChanged(String packageName) {
        // A null package, from the monitor or a missing accessibility extra, is ignored and leaves
        // currentPackage as it was.
        if (packageName != null) {
            if (packageName.equals(currentPackage)) {
                if (currentPackage.equals(loadedPackage)) {
                    if (lockController != null) {
                        lockController.refreshLockView();
                    }
                }
            } else {
                // Leaving a locked app hides its lock view, and that switch is when an unlock ad
                // may be shown for the app being opened.
                if (lockedApps.contains(currentPackage)) {
                    handler.sendEmptyMessage(LOCK_CLEAR);
                    maybeShowAd(packageName, currentPackage);
                }
                if (lockedApps.contains(packageName)) {
                    if (lockMode == 0) {
                        currentPackage = packageName;
                        handler.sendEmptyMessage(LOCK_START);
                    } else if (lockMode == 1) {
                        // Locks only apps not yet unlocked since the last screen-off.
                        if (!unlockedApps.contains(packageName)) {
                            currentPackage = packageName;

                            handler.sendEmptyMessage(LOCK_START);
                        }
                    } else if (lockMode == 2) {
                        // Example with delayLockTime 60000: an app unlocked at t=0 and reopened at
                        // t=45000 stays open, since 45000 is not above 60000; reopened at t=61000
                        // it locks and its entry is removed, so the next unlock stores a fresh
                        // time.
                        if (unlockTimes.containsKey(packageName)) {
                            if (System.currentTimeMillis() - unlockTimes.get(packageName) > delayLockTime) {
                                currentPackage = packageName;
                                handler.sendEmptyMessage(LOCK_START);

                                unlockTimes.remove(packageName);
                            }
                        } else {
                            // An app never unlocked in mode 2 locks at once.
                            currentPackage = packageName;
                            handler.sendEmptyMessage(LOCK_START);
                        }
                    }
                }
            }
            // Set on every change, locked app or not, so onAppUnlocked records the package that
            // was in front.
            currentPackage = packageName;
        }
    }

    /**
     * Reads the cached push info off the main thread and gives it to whichever controller exists
     * when the read ends, which may be newer than the one present at the call.
     */
    private void loadPushInfo() {
        new BackgroundTask<Void, Void, PushInfo>() {
            @Override
            protected PushInfo doInBackground(Void... voids) {
                return PushInfo.getPushInfoFromCache();
            }

            @Override
            protected void onPostExecute(PushInfo pushInfo) {
                if (lockController != null) {
                    lockController.setPushInfo(pushInfo);
                }
            }
        }.execute();
    }

    /**
     * The settings receiver is not exported, so only this app's broadcasts reach it; from Android
     * 13 the screen receiver is registered with an explicit exported flag. If any step fails, the
     * exception goes to Crashlytics and every later registration in this method is skipped.
     */
    private void registerReceivers() {
        try {
            IntentFilter settingsFilter = new IntentFilter();
            settingsFilter.addAction("intent_sync_locked_apps");
            settingsFilter.addAction("intent_switch_lock_mode");
            settingsFilter.addAction("intent_switch_theme");
            settingsFilter.addAction("intent_vibrate_enabled");
            settingsFilter.addAction("intent_In_Stealth_Mode");
            settingsFilter.addAction("intent_new_theme_action");
            settingsFilter.addAction("intent_lockscreen_enable");
            settingsFilter.addAction("intent_paid_for_ad");
            settingsFilter.addAction("intent_fingerprint");
            settingsFilter.addAction("intent_intruder_enable");
            settingsFilter.addAction("intent_intruder_attempt");
            settingsFilter.addAction("intent_new_push");
            settingsFilter.addAction("intent_hide_navigation");
            settingsReceiver = new AppEventReceiver();
            ContextCompat.registerReceiver(this, settingsReceiver, settingsFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenFilter.addAction(Intent.ACTION_USER_PRESENT);
            screenFilter.setPriority(999);
            screenReceiver = new ScreenStateReceiver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(screenReceiver, screenFilter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(screenReceiver, screenFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Below Android 7.1 the foreground state goes through EcmoService's helper and that service is
     * started as well; from 7.1 a minimum-priority notification with id 1000, opening
     * SplashActivity, makes this service foreground. Failures are only printed.
     */
    private void startForegroundNotification() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                EcmoService.startForegroundCompat(this);
                this.startService(new Intent(this, EcmoService.class));
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.alpha.applock.1000")
                        .setSmallIcon(R.drawable.ic_foreground_noti)
                        .setContentTitle("Applock")
                        .setContentText("Protect your privacy")
                        .setPriority(NotificationCompat.PRIORITY_MIN);
                Intent intent = new Intent(LockApp.getInstance(), SplashActivity.class);
                intent.putExtra("ClickGuardNotification", true);
                PendingIntent pendingIntent = PendingIntent.getActivity(LockApp.getInstance(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);

                startForeground(1000, builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void maybeShowAd(String currentPackage, String lastPackage) {
        // All conditions must hold: not ad-free, unlock ads enabled, fewer than 3 shown, the new
        // package equals adPackage, UnlockAd counts more than one unlock, and the app just left is
        // the last one unlocked. Example: after unlocking app A, a switch from A to adPackage
        // shows an ad and raises the count to 1; after the third showing the count test stops
        // further ads.
        if (!AdPolicy.isAdFree() && AdPolicy.isUnlockAdEnabled() && AdPolicy.getUnlockAdShowCount() < 3 && !TextUtils.isEmpty(adPackage) && adPackage.equals(currentPackage) && UnlockAd.getUnlockCount() > 1 && !TextUtils.isEmpty(lastPackage) && lastPackage.equals(UnlockAd.getLastUnlockedPackage())) {
            try {
                // The ad and the count increment run after the current main-thread work finishes.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        new UnlockAd(getApplicationContext()).show();
                        AdPolicy.setUnlockAdShowCount(AdPolicy.getUnlockAdShowCount() + 1);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by LockController after a successful unlock. Mode 0 records nothing, so every return
     * to the app locks it again; mode 1 adds a grant and mode 2 stores the unlock time.
     */
    @Override
    public void onAppUnlocked() {
        handler.sendEmptyMessage(LOCK_CLEAR);

        if (lockMode == 1) {
            unlockedApps.add(currentPackage);
        } else if (lockMode == 2) {
            unlockTimes.put(currentPackage, System.currentTimeMillis());
        }

        UnlockAd.recordUnlock(currentPackage);
        // A positive lastMatchCount is set to -1 before the alert starts, so one positive count
        // opens the alert once; FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
        // service.
        if (IntruderProvider.lastMatchCount > 0) {
            try {
                IntruderProvider.lastMatchCount = -1;
                Intent intent = new Intent(this, IntruderAlertActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLockCleared() {

    }

    /**
     * A cancelled Timer cannot be scheduled again, so both references are nulled and startMonitor
     * builds new ones.
     */
    private void stopMonitor() {
        try {
            if (monitorTimer != null) {
                monitorTimer.cancel();
                monitorTimer = null;
            }
            if (monitorTask != null) {
                monitorTask.cancel();
                monitorTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startMonitor() {
        // Polls only in the process whose name equals the package name; stopping first keeps
        // repeated starts from leaving two timers running.
        if (getPackageName().equals(Analytics2.getProcessName(getPackageName()))) {
            stopMonitor();

            monitorTask = new TimerTask() {
                @Override
                public void run() {
                    // Holds a package name, which isExemptActivity and onForegroundChanged compare
                    // with package names.
                    final String fullClass = ForegroundAppMonitor.getInstance().getForegroundPackage();
                    if (!isExemptActivity(fullClass)) {
                        // Handed to the main thread, where the receivers and the unlock callback
                        // change the same sets and packages.
                        handler.post(() -> onForegroundChanged(fullClass));
                    }
                }
            };
            monitorTimer = new Timer();
            monitorTimer.schedule(monitorTask, 2000, 200);
        }
    }

    /**
     * Schedules JobSchedulerService as a persisted periodic job with id 1; scheduling again with
     * the same id replaces the earlier job. From Android 7.0 the platform's minimum period and
     * flex are used, and 90000 ms before that.
     */
    public void scheduleJob() {
        Analytics2.log("LockService-startAlarm");
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(getApplication(), JobSchedulerService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPeriodic(JobInfo.getMinPeriodMillis(), JobInfo.getMinFlexMillis());
        } else {
            builder.setPeriodic(90000);
        }
        builder.setRequiresCharging(false);
        builder.setPersisted(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
        builder.setRequiresDeviceIdle(false);
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        try {
            jobScheduler.schedule(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, so this service cannot be bound and only runs when started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Analytics2.log("LockService-create");
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics2.log("LockService-Destroy");
        // Polling stops first; on Android 8.0 and below the service starts itself again. If
        // unregistering the settings receiver fails, the screen receiver stays registered.
        stopMonitor();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            //if destroy, start service again
            startService(new Intent(getApplicationContext(), LockService.class));
        }

        try {
            unregisterReceiver(settingsReceiver);
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // From Android 7.1 up to but not including 9, this makes the service foreground again with
        // the same notification id 1000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.alpha.applock.1000")
                    .setSmallIcon(R.drawable.ic_foreground_noti)
                    .setContentTitle("Applock")
                    .setContentText("Protect your privacy")
                    .setPriority(NotificationCompat.PRIORITY_MIN);
            Intent resultIntent = new Intent(LockApp.getInstance(), SplashActivity.class);
            resultIntent.putExtra("ClickGuardNotification", true);
            PendingIntent pendingIntent = PendingIntent.getActivity(LockApp.getInstance(), 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);

            startForeground(1000, builder.build());
        }
        Analytics2.log("LockService-onStart");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Analytics2.log("LockService-onStartCommand");
        ThemeNotifier.createChannels();
        // From Android 9, each start makes the service foreground again, with the special-use type
        // from Android 14 on; a failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.alpha.applock.1000")
                    .setSmallIcon(R.drawable.ic_foreground_noti)
                    .setContentTitle("Applock")
                    .setContentText("Protect your privacy")
                    .setPriority(NotificationCompat.PRIORITY_MIN);

            Intent resultIntent = new Intent(LockApp.getInstance(), SplashActivity.class);
            resultIntent.putExtra("ClickGuardNotification", true);
            PendingIntent pendingIntent = PendingIntent.getActivity(LockApp.getInstance(), 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(1000, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                } else {
                    startForeground(1000, builder.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The action selects starting the poll, stopping it, or handling a package reported by the
        // accessibility service, directly on the main thread.
        if (intent != null) {
            if ("start_monitor".equals(intent.getAction())) {
                startMonitor();
            } else if ("stop_monitor".equals(intent.getAction())) {
                stopMonitor();
            } else if ("accessibility__window_action".equals(intent.getAction())) {
                // While the accessibility service is on, its window changes stand in for the poll.
                onForegroundChanged(intent.getStringExtra("accessibility_packageName"));
            }
            if (intent.getBooleanExtra("RecoveryService", false)) {
                Analytics2.log("RecoveryService");
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent, which the check above handles.
        return START_STICKY;
    }

}
