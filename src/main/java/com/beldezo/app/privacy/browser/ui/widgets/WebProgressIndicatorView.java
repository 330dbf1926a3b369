/*
 * A thin bar that imitates page-load progress with animations rather than drawing the reported
 * value. start shows the bar and creeps it linearly toward 95 percent. A setProgress of 95 or more
 * switches to a finish run that hurries to 95, then fills to 100 while fading out. The state field
 * links the calls: startAnimation sets it to 1 and setFinishing to 2. The end of a finish run
 * resets it to 0, hiding the bar and restoring alpha only when state was 2 and progress reached
 * 100. Durations are static, shared by all instances and scaled to view width.
 */
package com.beldezo.app.privacy.browser.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebProgressIndicatorView extends View {

  private float progress = 0.0f;
  private Paint progressPaint;
  private Paint trackPaint;
  @ColorInt
  private int progressColor;
  @ColorInt
  private int trackColor;
  private int screenWidth;
  private Animator currentAnimator;
  /**
   * Holds 1 after any animation starts, 2 after setFinishing, and 0 after a finish run ends or is
   * cancelled.
   */
  private int state = 0;
  /**
   * Static, so a resize of any one instance changes the speeds of every instance.
   */
  private static int slowDuration = 3000;
  private static int fastDuration = 450;
  private ValueAnimator.AnimatorUpdateListener progressUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      float value = (float) animation.getAnimatedValue();
      progress = value;
      invalidate();
    }
  };
  private AnimatorListenerAdapter animationEndListener = new AnimatorListenerAdapter() {
    @Override
    public void onAnimationEnd(Animator animation) {
      // Animator.cancel also delivers onAnimationEnd, so cancelling a finish run through reset, a
      // restart or detaching lands here too.
      resetAfterFinish();
    }
  };

  private void resetAfterFinish() {
    // Hiding needs both setFinishing and a run that reached exactly 100, the last value of the 95
    // to 100 animator.
    if (state == 2) {
      if (progress == 100) {
        setVisibility(View.INVISIBLE);
        progress = 0;
        /**
         * 隐藏后属性动画的值 setAlpha 值就不恢复了，除非手动恢复下~~
         */
        setAlpha(1);
      }
    }
    state = 0;
  }

  public WebProgressIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WebProgressIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints(context, attrs);
  }

  private void initPaints(Context context, AttributeSet attrs) {
    progressColor = Color.parseColor("#2196F3");
    trackColor = Color.parseColor("#d8d8d8");
    trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setColor(progressColor);
    progressPaint.setDither(true);
    progressPaint.setStrokeCap(Paint.Cap.SQUARE);
    trackPaint.setColor(trackColor);
    trackPaint.setDither(true);
    trackPaint.setStrokeCap(Paint.Cap.SQUARE);
    screenWidth = context.getResources().getDisplayMetrics().widthPixels;
  }

  private void startAnimation(boolean finish) {
    if (currentAnimator != null && currentAnimator.isStarted()) {
      currentAnimator.cancel();
    }
    float end = finish ? 100.0f : 95.0f;
    float current = progress == 0 ? 1e-8f : progress;
    progress = current;
    if (!finish) {
      ValueAnimator animator = ValueAnimator.ofFloat(current, end);
      // The duration shrinks with progress already made. From about 0 the slow run lasts 3000 ×
      // 0.95 = 2850 ms. From 50 it lasts 3000 × 0.45 = 1350 ms.
      float unAnimateSpace = 1.0f - progress / 100 - 0.05f;
      animator.setInterpolator(new LinearInterpolator());
      animator.setDuration((long) (slowDuration * unAnimateSpace));
      animator.addUpdateListener(progressUpdateListener);
      animator.start();
      currentAnimator = animator;
    } else {
      ValueAnimator workAnimator = null;
      // From 50, the catch-up leg runs 50 to 95 in 450 × 0.45 ≈ 202 ms with acceleration. At 95 or
      // more it is skipped, and only the 600 ms fill-and-fade plays.
      if (current < 95) {
        workAnimator = ValueAnimator.ofFloat(current, 95);
        float unAnimateSpace = 1.0f - progress / 100 - 0.05f;
        workAnimator.setInterpolator(new AccelerateInterpolator());
        workAnimator.setDuration((long) (fastDuration * unAnimateSpace));
        workAnimator.addUpdateListener(progressUpdateListener);
      }
      final ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
      alpha.setDuration(600);
      ValueAnimator animator = ValueAnimator.ofFloat(95, 100);
      animator.setDuration(600);
      animator.addUpdateListener(progressUpdateListener);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(alpha, animator);
      if (workAnimator != null) {
        AnimatorSet currentSet = new AnimatorSet();
        currentSet.play(animatorSet).after(workAnimator);
        animatorSet = currentSet;
      }
      animatorSet.addListener(animationEndListener);
      animatorSet.start();
      currentAnimator = animatorSet;
    }
    // Set after the new animation starts, so it overrides the 0 written by the end listener when
    // the cancel above stops a finish run.
    state = 1;
  }

  public void setFinishing() {
    state = 2;
  }

  public void reset() {
    // Progress is zeroed without invalidate or a visibility change, so the bar keeps its last
    // drawn width until something redraws it.
    progress = 0;
    if (currentAnimator != null && currentAnimator.isStarted()) {
      currentAnimator.cancel();
    }
  }

  public void start() {
    // Only a bar that is not visible restarts. Calling start while visible leaves the running
    // animation alone.
    if (getVisibility() != View.VISIBLE) {
      setVisibility(View.VISIBLE);
      progress = 0;
      startAnimation(false);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (currentAnimator != null && currentAnimator.isStarted()) {
      currentAnimator.cancel();
      currentAnimator = null;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
    // The filled width scales with progress: at 40 on a 1000 px wide view it ends at 400 px.
    canvas.drawRect(0, 0, progress / 100 * getWidth(), getHeight(), progressPaint);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    screenWidth = getMeasuredWidth();

    int realScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
    // A view as wide as the display keeps the full durations. A 540 px view on a 1080 px display
    // gets percent 0.5, so 1500 ms and 225 ms.
    if (screenWidth >= realScreenWidth) {
      fastDuration = 450;
      slowDuration = 3000;
      return;
    }
    float percent = screenWidth * 1.0f / realScreenWidth;

    slowDuration = (int) (3000 * percent);
    fastDuration = (int) (450 * percent);
  }

  public void setProgress(int newProgress) {
    if (getVisibility() != View.VISIBLE) {
      setVisibility(View.VISIBLE);
    }
    // Below 95 the value only makes the bar visible, since the drawn progress comes from the
    // animators. Each call at 95 or more restarts the finish run while state is not 2.
    if (newProgress >= 95 && state != 2) {
      startAnimation(true);
    }
  }
}
