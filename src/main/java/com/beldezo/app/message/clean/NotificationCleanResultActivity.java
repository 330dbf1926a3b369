/*
 * Shows the result of a clean, displaying the count taken from the CLEANED_COUNT extra and playing
 * a one-shot Lottie success animation. When the animation ends, the ConstraintLayout morphs from
 * the start layout to the end layout with a bounds change followed by a slide. It also asks
 * AdPolicy to load an ad when none is ready. onDestroy clears the animation listeners and pending
 * posts.
 */
package com.beldezo.app.message.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.beldezo.app.ui.BaseActivity;

import unnamed.AdPolicy;

public class NotificationCleanResultActivity extends BaseActivity {

    private LottieAnimationView mLottieAnimationView;
    private TextView mCleaningTextView;
    private ConstraintLayout mConstraintLayout;
    private Handler mHandler = new Handler();

    /**
     * Intent extra key for the number of cleaned notifications; NotificationCleaningActivity
     * forwards it here.
     */
    public static final String CLEANED_COUNT = "clean_count";

    private void clean() {
        mLottieAnimationView.playAnimation();
        mLottieAnimationView.setVisibility(View.VISIBLE);
        mLottieAnimationView.setAnimation("bs_success.zip");
        mLottieAnimationView.setRepeatCount(0);
        // On end, waits 120 ms and then another 200 ms, 320 ms in total, before changing the
        // layout.
        mLottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateToEndLayout();
                    }
                }, 120);
            }

            private void animateToEndLayout() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Copies the constraints from the end layout and applies them to the live
                        // layout. beginDelayedTransition must come before applyTo or the change
                        // happens without animation. Ordering is sequential, so ChangeBounds runs
                        // 300 ms and then Slide runs 300 ms.
                        ConstraintSet set = new ConstraintSet();
                        set.clone(NotificationCleanResultActivity.this, R.layout.activity_notifi_clean_result_end);
                        TransitionSet transitionSet = new TransitionSet();
                        transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
                        transitionSet.addTransition(new ChangeBounds());
                        transitionSet.addTransition(new Slide());
                        transitionSet.setDuration(300);
                        TransitionManager.beginDelayedTransition(mConstraintLayout, transitionSet);
                        set.applyTo(mConstraintLayout);
                    }
                }, 200);
            }
        });
        mLottieAnimationView.playAnimation();
    }

    @Override
    protected void initView() {
        super.initView();
        getSupportActionBar().setTitle(R.string.notification_cleaner);
        // Falls back to 0 when the extra is missing.
        int cleanedCount = getIntent().getIntExtra(CLEANED_COUNT, 0);
        mLottieAnimationView = findViewById(R.id.lav_finish);
        mCleaningTextView = findViewById(R.id.tv_cleaning);
        mConstraintLayout = findViewById(R.id.cl_layout);
        mCleaningTextView.setText("cleaned " + cleanedCount + " notifications");
        if (!AdPolicy.isAdReady()) {
            AdPolicy.loadAd();
        }
        clean();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        setContentView(R.layout.activity_notifi_clean_result_start);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed first so an ending animation cannot post the layout change after
        // destroy; then pending posts are dropped.
        mLottieAnimationView.removeAllAnimatorListeners();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
