/*
 * Shows an animated guide for the notification cleaner, then either opens
 * NotificationCleanActivity or sends the user to grant notification access. When access is
 * missing, cleanNow starts a poll on GuideHandler: the first check runs after 200 ms and later
 * ones every 160 ms. Once access appears, reOpenActivity brings this screen back to the front and
 * then opens the cleaner. onCreate skips the guide when access is already granted and the feature
 * flag is on. The guide animation starts only after the first layout pass, so view positions are
 * known.
 */
package com.beldezo.app.message.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.message.MessageMonitorService;

import java.util.HashSet;
import java.util.List;

import unnamed.BackgroundTask;
import unnamed.DefaultAppSelection;
import unnamed.ExcludedAppsSettings;
import unnamed.PackageUtils;

public class NotificationCleanGuideActivity extends AppCompatActivity {
    /**
     * Message code for the notification-access poll; cleanNow posts the first one and GuideHandler
     * reposts it until access is granted.
     */
    public static final int MESSAGE_PERMIT_NOTIFICATION = 100;

    private View mGuide1View;
    private View mGuide2View;
    private View mGuide3View;
    private View mGuide4View;
    private View mGuide5View;
    /**
     * Created on the main thread while the activity is constructed, so poll messages and the
     * delayed animation start run on the UI thread; onDestroy empties its queue.
     */
    private Handler mHandler = new GuideHandler();

    /**
     * Returns the vertical pixel distance that would put the view's top on mGuide1View's top in
     * window coordinates. For example, mGuide1View at y=300 and the view at y=700 gives -400, an
     * upward move. Only meaningful after layout.
     */
    private float getTranslationY(View view) {
        int pos1[] = new int[2];
        int pos2[] = new int[2];
        mGuide1View.getLocationInWindow(pos1);
        view.getLocationInWindow(pos2);
        return pos1[1] - pos2[1];
    }

    /**
     * Brings the existing guide back in front of the settings screen the user was sent to.
     * CLEAR_TOP plus SINGLE_TOP target the instance already on the stack, and NEW_TASK is needed
     * because the intent is built on the application context.
     */
    private void reOpenActivity() {
        Intent reopen = new Intent();
        reopen.setClass(LockApp.getInstance(), NotificationCleanGuideActivity.class);
        reopen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(reopen);
        finish();

        // finish() only takes effect later, so this still launches the cleaner from the closing
        // instance.
        Intent intent = new Intent(NotificationCleanGuideActivity.this, NotificationCleanActivity.class);
        startActivity(intent);
    }

    /**
     * On a background task, lists every package that has a launcher activity and keeps those found
     * in DefaultAppSelection.DEFAULT_ALLOWED_APPS. That set is then stored with
     * ExcludedAppsSettings.saveExcludedApps. It is static and uses the application context, so it
     * needs no activity instance. Any exception is printed, and if it happens before the save
     * nothing is stored.
     */
    public static void saveAllowApps() {
        new BackgroundTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    HashSet<String> appLabels = new HashSet<>();
                    PackageManager pm = LockApp.getInstance().getPackageManager();

                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // A package with several launcher activities shows up several times here; the
                    // HashSet keeps each package name once.
                    List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);

                    HashSet<String> notAllowedApps = DefaultAppSelection.DEFAULT_ALLOWED_APPS;
                    for (ResolveInfo info : apps) {
                        if (notAllowedApps.contains(info.activityInfo.packageName)) {
                            appLabels.add(info.activityInfo.packageName);
                        }
                    }

                    ExcludedAppsSettings.saveExcludedApps(appLabels);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();
    }

    /**
     * Click handler for the clean button. Without access, it opens the access settings, requests
     * the notification permission and starts polling. With access, it fades over to
     * NotificationCleanActivity and closes the guide.
     */
    public void cleanNow(View view) {
        if (!MessageMonitorService.isNotificationAccessEnabled(this)) {
            MessageMonitorService.openNotificationAccessSettings(this);
            PackageUtils.requestNotificationPermission(this);
            // The first check runs 200 ms later; GuideHandler keeps re-checking until access shows
            // up or the activity is destroyed.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_PERMIT_NOTIFICATION), 200);
        } else {
            Intent intent = new Intent(NotificationCleanGuideActivity.this, NotificationCleanActivity.class);
            startActivity(intent);
            NotificationCleanGuideActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        // Turned on even before access is granted, so once access exists the next onCreate goes
        // straight to the cleaner.
        ExcludedAppsSettings.setNotificationCleanEnabled(true);
        saveAllowApps();
    }

    protected void initView() {
        mGuide1View = findViewById(R.id.iv_guide_1);
        mGuide2View = findViewById(R.id.iv_guide_2);
        mGuide3View = findViewById(R.id.iv_guide_3);
        mGuide4View = findViewById(R.id.iv_guide_4);
        mGuide5View = findViewById(R.id.iv_guide_5);

        // Translation targets come from getLocationInWindow, so the animation waits for the first
        // layout. The listener removes itself first so later layouts do not restart the animation.
        mGuide1View.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mGuide1View.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Guide views 5, 4 and 3 shrink horizontally to 70%, 80% and 90% while
                        // sliding up onto view 1's position, starting 0, 150 and 300 ms apart.
                        // Each target is measured here, before anything has moved.
                        ObjectAnimator translateAnimator5 = ObjectAnimator.ofFloat(mGuide5View, View.SCALE_X, 1, 0.7f);
                        ObjectAnimator scaleAnimator5 = ObjectAnimator.ofFloat(mGuide5View, View.TRANSLATION_Y, 0, getTranslationY(mGuide5View));
                        AnimatorSet animatorSet5 = new AnimatorSet();
                        animatorSet5.playTogether(translateAnimator5, scaleAnimator5);

                        ObjectAnimator translateAnimator4 = ObjectAnimator.ofFloat(mGuide4View, View.SCALE_X, 1, 0.8f);
                        ObjectAnimator scaleAnimator4 = ObjectAnimator.ofFloat(mGuide4View, View.TRANSLATION_Y, 0, getTranslationY(mGuide4View));
                        AnimatorSet animatorSet4 = new AnimatorSet();
                        animatorSet4.playTogether(translateAnimator4, scaleAnimator4);
                        animatorSet4.setStartDelay(150);

                        ObjectAnimator translateAnimator3 = ObjectAnimator.ofFloat(mGuide3View, View.SCALE_X, 1, 0.9f);
                        ObjectAnimator scaleAnimator3 = ObjectAnimator.ofFloat(mGuide3View, View.TRANSLATION_Y, 0, getTranslationY(mGuide3View));
                        AnimatorSet animatorSet3 = new AnimatorSet();
                        animatorSet3.playTogether(translateAnimator3, scaleAnimator3);
                        animatorSet3.setStartDelay(300);

                        AnimatorSet animatorSet = new AnimatorSet();
                        // The outer set's 1000 ms duration applies to every child, but the child
                        // start delays still hold, so the last child finishes at 1300 ms.
                        animatorSet.playTogether(animatorSet5, animatorSet3, animatorSet4);

                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // After the stack settles, guide view 1 fades in from transparent:
                                // 100 ms delay, then a 450 ms fade.
                                ObjectAnimator animator = ObjectAnimator.ofFloat(mGuide1View, View.ALPHA, 0, 1);
                                animator.setDuration(450);
                                animator.setStartDelay(100);
                                animator.start();
                            }
                        });

                        animatorSet.setDuration(1000);
                        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        animatorSet.start();
                    }
                }, 150);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both access and the feature flag are required to skip the guide. On that path no layout
        // is set, so initView must not run.
        if (MessageMonitorService.isNotificationAccessEnabled(this) &&
                ExcludedAppsSettings.isNotificationCleanEnabled()) {
            Intent intent = new Intent(NotificationCleanGuideActivity.this, NotificationCleanActivity.class);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.activity_notification_clean_guide);
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending poll messages and the delayed animation start so neither runs after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Non-static inner handler bound to this activity. Each MESSAGE_PERMIT_NOTIFICATION checks
     * access through the application context, then either reopens the guide or schedules another
     * check in 160 ms. Other codes are ignored.
     */
    private class GuideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_PERMIT_NOTIFICATION) {
                if (MessageMonitorService.isNotificationAccessEnabled(LockApp.getInstance())) {
                    reOpenActivity();
                } else {
                    mHandler.sendMessageDelayed(obtainMessage(MESSAGE_PERMIT_NOTIFICATION), 160);
                }
            }
        }
    }
}
