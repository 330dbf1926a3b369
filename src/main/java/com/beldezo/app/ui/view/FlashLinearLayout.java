/*
 * Gives a LinearLayout a repeating shine that sweeps beneath its children. onSizeChanged scales
 * the shine bitmap to the layout height and builds an alpha mask. start runs a looping animator
 * that moves the shine and redraws, and onDraw composites shine and mask in an offscreen layer.
 * Detaching cancels a running animation and marks it for restart, and the next attach restarts it.
 * Touch state read at each repeat decides whether the next sweep shows.
 */
package com.beldezo.app.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.alpha.applock.R;

import unnamed.DisplayUtils;

/**
 * 可满足带闪光动画的LinearLayout布局
 */
public class FlashLinearLayout extends LinearLayout {

    /**
     * Read when start builds the animator, so a change applies from the next start.
     */
    private int repeatCount = ValueAnimator.INFINITE;
    /**
     * Set by start and cleared only when a running animator is cancelled on detach. start returns
     * early and onDraw draws the shine only while it is set.
     */
    private boolean running;
    /**
     * X offset of the shine's left edge, beginning one shine width off the left side.
     */
    private float leftLocation;
    /**
     * Sweep distance: layout width plus twice the shine width, zero until onSizeChanged accepts a
     * size.
     */
    private float animationWidth;
    private Bitmap flashBitmap;
    /**
     * Alpha mask of the whole layout, null until a size passes the checks in onSizeChanged.
     */
    private Bitmap coverBitmap;
    private Paint paint;
    /**
     * Mask blend mode, reset on each repeat to SRC_IN or CLEAR by touch state.
     */
    private PorterDuffXfermode duffXferMode;

    private boolean touching;

    /**
     * The current animator, kept so onDetachedFromWindow can cancel it, and cleared on every
     * detach.
     */
    private ValueAnimator flashAnimator;
    /**
     * Set when a running animation is cancelled on detach and consumed by the next attach.
     */
    private boolean restartOnAttach;

    public FlashLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        flashBitmap = DisplayUtils.drawableToBitmap(context.getResources().getDrawable(R.drawable.flash));
        leftLocation = -flashBitmap.getWidth();
        duffXferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // ViewGroups skip onDraw by default, so without this the shine would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverBitmap == null || !running) {
            return;
        }

        // The offscreen layer confines the blend mode to shine and mask; children are drawn
        // afterwards, on top.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        // draw shine bitmap
        canvas.drawBitmap(flashBitmap, leftLocation, 0, paint);

        // draw cover bitmap
        paint.setXfermode(duffXferMode);
        // SRC_IN keeps the white mask only where the shine was drawn; CLEAR wipes the layer so no
        // shine shows.
        canvas.drawBitmap(coverBitmap, 0, 0, paint);
        paint.setXfermode(null);

        canvas.restoreToCount(layerId);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Sizes that are empty, wider than the screen or taller than 100 dp are skipped and leave
        // the earlier bitmaps in place.
        if (w <= 0 || h <= 0 || w > metrics.widthPixels || h > Math.round(100f * metrics.density)) {
            return;
        }

        // Example: a 20 px tall shine on a 60 px layout gives ratio 3, turning a 10 px wide shine
        // into 30 px. Ratios above 5 skip the resize.
        float ratio = (float) h / flashBitmap.getHeight();
        if (ratio > 5) {
            return;
        }

        int bmpWidth = (int) (flashBitmap.getWidth() * ratio);

        // Scales the current bitmap, which an earlier size change may already have scaled.
        flashBitmap = DisplayUtils.scaleBitmap(flashBitmap, bmpWidth, h);
        animationWidth = w + flashBitmap.getWidth() * 2;

        // ALPHA_8 holds coverage only; the filled rectangle makes the mask cover the whole layout.
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(coverBitmap);
        RectF rectF = new RectF(0, 0, w, h);
        canvas.drawRect(rectF, paint);
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    /**
     * No earlier animator is cancelled here; only the running flag blocks a second start.
     */
    public void start() {
        if (running) {
            return;
        }

        running = true;

        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        flashAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction();
                // With a 1850 ms cycle the sweep takes about 574 ms (0.31034482 × 1850). It still
                // ends just past the right edge, since 0.31034482 × 3.2222223 ≈ 1, and the shine
                // holds there until the cycle restarts.
                if (value < 0.31034482f) {
                    leftLocation = -flashBitmap.getWidth() + animationWidth * value * 3.2222223f;
                    invalidate();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Drops the end and repeat listeners once the animator ends or is cancelled.
                animator.removeAllListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (running) {
                    // Touch state is sampled here, so a press affects only the following sweep.
                    duffXferMode = new PorterDuffXfermode(touching
                            ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_IN);
                } else {
                    // running is cleared only on detach, which cancels the animator directly, so
                    // this branch is not reached from this class.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            animator.cancel();
                        }
                    });
                }
            }
        });
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1850).setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before start, so one detach leads to at most one restart.
        if (restartOnAttach) {
            restartOnAttach = false;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only an animation still running at detach is marked for restart. running is cleared
        // before the cancel so that start can run again on attach, and the cancel then fires
        // onAnimationEnd, which drops the listeners.
        if (flashAnimator != null && flashAnimator.isRunning()) {
            restartOnAttach = true;
            running = false;
            flashAnimator.cancel();
        }
        flashAnimator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the flag changes; the event then goes through the layout's normal handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
        }
        return super.onTouchEvent(event);
    }

}
