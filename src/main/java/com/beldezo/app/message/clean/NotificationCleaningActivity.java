/*
 * Plays a one-shot "cleaning" animation, then opens NotificationCleanResultActivity with the
 * CLEANED_COUNT extra it was given. After the first layout, the parent view and four notification
 * views slide in from the left in turn and the head view rotates. Each notification then shrinks,
 * fades and drops toward the body view, and the head rotates back. The end listener starts the
 * result screen, sets result code 1000 and finishes. Back is ignored, and onDestroy detaches and
 * cancels the sequence.
 */
package com.beldezo.app.message.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.alpha.applock.R;
import com.beldezo.app.ui.BaseActivity;

public class NotificationCleaningActivity extends BaseActivity {

    /**
     * The view the notifications fall into; getTranslationY measures against its top.
     */
    private View mBodeyView;
    private View mHeadView;
    private View mNotifi1View;
    private View mNotifi2View;
    private View mNotifi3View;
    private View mNotifi4View;
    private View mParentView;
    /**
     * Kept so onDestroy can detach and cancel the running sequence.
     */
    private AnimatorSet mAnimatorSet;

    /**
     * Builds one disappearing step: over the given duration the view scales to 0 on both axes,
     * fades to 0 and moves so its top meets the body's top. The move is measured when the step is
     * built, before the sequence starts, while the view's vertical translation is still 0.
     */
    private AnimatorSet getDisappearAnimator(View view, long duration) {
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1, 0);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        float translationY = getTranslationY(view);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, translationY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY, alphaAnimator, translationYAnimator);
        animatorSet.setDuration(duration);
        return animatorSet;
    }

    /**
     * Body top minus view top in window coordinates. For example, a body at 900 and a view at 400
     * give 500, a downward move.
     */
    private float getTranslationY(View view) {
        int pos1[] = new int[2];
        int pos2[] = new int[2];
        mBodeyView.getLocationInWindow(pos1);
        view.getLocationInWindow(pos2);
        return pos1[1] - pos2[1];
    }

    private void startCleanAnimation() {
        // Shifting a view left by its x position plus its width puts it just past the window's
        // left edge; for example, x=40 and width=600 give -640. The offset is measured once from
        // notification 1 and reused for all four views, while the parent is shifted by its own
        // width.
        final int[] xy = new int[2];
        mNotifi1View.getLocationInWindow(xy);
        final float initialTransition = -xy[0] - mNotifi1View.getWidth();
        mParentView.setTranslationX(-mParentView.getWidth());
        mNotifi1View.setTranslationX(initialTransition);
        mNotifi2View.setTranslationX(initialTransition);
        mNotifi3View.setTranslationX(initialTransition);
        mNotifi4View.setTranslationX(initialTransition);

        mParentView.setVisibility(View.VISIBLE);
        mNotifi1View.setVisibility(View.VISIBLE);
        mNotifi2View.setVisibility(View.VISIBLE);
        mNotifi3View.setVisibility(View.VISIBLE);
        mNotifi4View.setVisibility(View.VISIBLE);

        // With one value, each animator runs from the current offset to 0, so the offsets set
        // above are the start positions.
        ObjectAnimator anim0 = ObjectAnimator.ofFloat(mParentView, View.TRANSLATION_X, 0);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mNotifi1View, View.TRANSLATION_X, 0);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mNotifi2View, View.TRANSLATION_X, 0);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(mNotifi3View, View.TRANSLATION_X, 0);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(mNotifi4View, View.TRANSLATION_X, 0);
        anim0.setDuration(250);
        anim1.setDuration(300);
        anim2.setDuration(300);
        anim3.setDuration(300);
        anim4.setDuration(300);
        anim0.setInterpolator(new AccelerateInterpolator());
        anim1.setInterpolator(new AccelerateInterpolator());
        anim2.setInterpolator(new AccelerateInterpolator());
        anim3.setInterpolator(new AccelerateInterpolator());
        anim4.setInterpolator(new AccelerateInterpolator());
        // Adds a 50 ms pause after the parent lands, before the first notification moves.
        anim1.setStartDelay(50);

        // The pivot sits on the right edge so the head swings around it; the width is real because
        // this runs after layout.
        mHeadView.setPivotX(mHeadView.getWidth());
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(mHeadView, View.ROTATION, 0, 70);
        rotateAnimator.setDuration(250);

        ObjectAnimator rotateAnimator1 = ObjectAnimator.ofFloat(mHeadView, View.ROTATION, 70, 0);
        rotateAnimator1.setDuration(250);

        AnimatorSet animatorSet = new AnimatorSet();
        // Steps run strictly in order: parent 250 ms, a 50 ms pause, four slides of 300 ms,
        // rotation 250 ms, disappearing steps for notifications 4, 3, 2 and 1 (300, 350, 400 and
        // 400 ms), then the rotation back 250 ms. That totals about 3,450 ms.
        animatorSet.playSequentially(anim0, anim1, anim2, anim3, anim4,
                rotateAnimator,
                getDisappearAnimator(mNotifi4View, 300),
                getDisappearAnimator(mNotifi3View, 350),
                getDisappearAnimator(mNotifi2View, 400),
                getDisappearAnimator(mNotifi1View, 400),
                rotateAnimator1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intent intent = new Intent(NotificationCleaningActivity.this, NotificationCleanResultActivity.class);
                // The count is forwarded unchanged, with 0 when it is missing.
                intent.putExtra(NotificationCleanResultActivity.CLEANED_COUNT, getIntent().getIntExtra(NotificationCleanResultActivity.CLEANED_COUNT, 0));
                startActivity(intent);
                // Result code 1000 is returned to a caller that started this activity for a
                // result.
                setResult(1000);
                finish();
            }
        });
        mAnimatorSet = animatorSet;
        animatorSet.start();
    }

    @Override
    protected void initView() {
        super.initView();
        mParentView = findViewById(R.id.parent);
        mBodeyView = findViewById(R.id.iv_body);
        mHeadView = findViewById(R.id.iv_head);
        mNotifi1View = findViewById(R.id.iv_notifi_1);
        mNotifi2View = findViewById(R.id.iv_notifi_2);
        mNotifi3View = findViewById(R.id.iv_notifi_3);
        mNotifi4View = findViewById(R.id.iv_notifi_4);

        // Waits for the first layout so the widths and window positions used by
        // startCleanAnimation are real; the listener removes itself so this runs once.
        mHeadView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeadView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startCleanAnimation();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except 26, where no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_notifi_cleaning);
        initView();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise start the result screen from a destroyed activity.
        if (mAnimatorSet != null) {
            mAnimatorSet.removeAllListeners();
            mAnimatorSet.cancel();
        }
        super.onDestroy();
    }
}
