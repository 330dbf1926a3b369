/*
 * Sweeps a shine image across a button in a repeating animation. onSizeChanged scales the shine
 * bitmap to the button height and builds a full-size alpha mask. start runs a looping animator
 * whose updates move the shine's x offset and redraw, and onDraw composites shine and mask in an
 * offscreen layer over the normal button drawing. Touch state read at each repeat decides whether
 * the next sweep shows; stop ends the loop at the next repeat.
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

import androidx.appcompat.widget.AppCompatButton;

import com.alpha.applock.R;

import unnamed.DisplayUtils;

public class FlashButton extends AppCompatButton {

    private static final String TAG = "FlashButton";

    /**
     * Handed to the animator inside start, so a change takes effect only on the next start.
     */
    private int mRepeatCount = ValueAnimator.INFINITE;
    /**
     * Guards start against a second start and gates drawing in onDraw; stop only clears it.
     */
    private boolean mRunning;
    private ValueAnimator mAnimator;
    /**
     * X offset of the shine's left edge; it starts at minus the shine width, just off the left
     * side.
     */
    private float mLeftLocation;
    /**
     * Distance of one sweep: view width plus twice the shine width, set in onSizeChanged and zero
     * until then.
     */
    private float mAnimationWidth;
    private Bitmap mFlashBitmap;
    /**
     * Alpha mask covering the whole button; it stays null until a size passes the checks in
     * onSizeChanged, and onDraw adds nothing while it is null.
     */
    private Bitmap mCoverBitmap;
    private Paint mPaint;
    /**
     * Blend mode for the mask, set on each repeat to SRC_IN or CLEAR by touch state.
     */
    private PorterDuffXfermode mDuffXferMode;

    /**
     * True while a finger is down; read only when the animation repeats.
     */
    private boolean mTouching;

    public FlashButton(Context context) {
        super(context);
        init(context);
    }

    public FlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlashButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mFlashBitmap = DisplayUtils.drawableToBitmap(context.getResources().getDrawable(R.drawable.flash));
        mLeftLocation = -mFlashBitmap.getWidth();
        mDuffXferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCoverBitmap == null || !mRunning) {
            return;
        }

        // Compositing in an offscreen layer keeps the blend mode acting on the shine and mask
        // only, not on the text and background already drawn.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);

        // draw shine bitmap
        canvas.drawBitmap(mFlashBitmap, mLeftLocation, 0, mPaint);

        // draw cover bitmap
        mPaint.setXfermode(mDuffXferMode);
        // With SRC_IN the mask survives only where the shine was drawn, leaving the shine's shape
        // in the paint's white. With CLEAR the layer is wiped and no shine shows.
        canvas.drawBitmap(mCoverBitmap, 0, 0, mPaint);
        // Reset so the next shine draw, and the mask fill in onSizeChanged, use no blend mode.
        mPaint.setXfermode(null);

        canvas.restoreToCount(layerId);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Skips sizes that are empty, wider than the screen or taller than 100 dp, leaving the
        // earlier bitmaps in place.
        if (w <= 0 || h <= 0 || w > metrics.widthPixels || h > Math.round(100f * metrics.density)) {
            return;
        }

        // Example: a 20 px tall shine on a 60 px tall button gives ratio 3, so a 10 px wide shine
        // becomes 30 px wide. Ratios above 5 skip the resize.
        float ratio = (float) h / mFlashBitmap.getHeight();
        if (ratio > 5) {
            return;
        }

        int bmpWidth = (int) (mFlashBitmap.getWidth() * ratio);

        // Scales the current shine bitmap, which an earlier size change may already have scaled.
        mFlashBitmap = DisplayUtils.scaleBitmap(mFlashBitmap, bmpWidth, h);
        mAnimationWidth = w + mFlashBitmap.getWidth() * 2;

        // ALPHA_8 stores coverage only; filling the rectangle makes the mask cover the whole
        // button.
        mCoverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mCoverBitmap);
        RectF rectF = new RectF(0, 0, w, h);
        canvas.drawRect(rectF, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the flag changes; the event still gets the button's normal handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                break;
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setRepeatCount(int count) {
        mRepeatCount = count;
    }

    /**
     * Does nothing while running; otherwise an earlier animator is cancelled before a new one
     * starts.
     */
    public void start() {
        if (mRunning) {
            return;
        }

        mRunning = true;

        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        mAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction();
                // The sweep takes the first 450 ms of each 1450 ms cycle, since 0.31034482 × 1450
                // ≈ 450, and 3.2222223 is 1450 / 450. The offset therefore runs from minus the
                // shine width to the view width plus one shine width, just past the right edge,
                // and holds there until the cycle restarts.
                if (value < 0.31034482f) {
                    mLeftLocation = -mFlashBitmap.getWidth() + mAnimationWidth * value * 3.2222223f;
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
                // Touch state is sampled here, so a press changes the mask mode only from the next
                // sweep on.
                if (mRunning) {
                    mDuffXferMode = new PorterDuffXfermode(mTouching
                            ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_IN);
                } else {
                    // After stop, the cancel is posted to a handler for the current thread instead
                    // of running inside the repeat callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            animator.cancel();
                        }
                    });
                }
            }
        });
        animator.setRepeatCount(mRepeatCount);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1450).setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * The animator runs until its next repeat, but onDraw stops drawing the shine at once.
     */
    public void stop() {
        mRunning = false;
    }
}
