/*
 * Draws four white dots centred in four equal horizontal cells and pulses them in turn as a
 * loading indicator. While the view is attached, a Handler message fires every 600 ms. Each firing
 * advances tick, restarts a 400 ms grow animation for dot tick % 4, and restarts a 100 ms shrink
 * animation for the previous dot, (tick - 1) % 4. The view itself listens to the grow animator,
 * and TrailDotUpdateListener listens to the shrink animator. Each listener writes one radius field
 * and invalidates. The loop starts when the window gains focus and stops on detach.
 */
package com.beldezo.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.beldezo.app.util.DensityUtil;

public class DotLoadingView extends View implements ValueAnimator.AnimatorUpdateListener {
    private Context context;
    private Paint paint;
    private float dotRadius1;
    private float dotRadius2;
    private float dotRadius3;
    private float dotRadius4;
    private float minDotRadius;
    private float maxDotRadius;
    private ValueAnimator expandAnimator;
    private ValueAnimator shrinkAnimator;
    /**
     * Counts handler firings. It goes from 0 to 1 before the first animation, so the second dot is
     * the first to grow (1 % 4 = 1).
     */
    private int tick;
    /**
     * Set on detach so the handler stops rescheduling itself. Cleared when the window gains focus
     * again.
     */
    private boolean detached;
    private int viewWidth;
    private int viewHeight;

    public DotLoadingView(Context context) {
        this(context, null);
    }

    public DotLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // Each dot pulses between 4 dp and 6 dp in radius.
        minDotRadius = DensityUtil.dpToPx(context, 4);
        maxDotRadius = DensityUtil.dpToPx(context, 6);

        dotRadius4 = dotRadius3 = dotRadius2 = dotRadius1 = minDotRadius;

        expandAnimator = ValueAnimator.ofFloat(minDotRadius, maxDotRadius);
        expandAnimator.setDuration(400);
        expandAnimator.setInterpolator(new DecelerateInterpolator());
        expandAnimator.addUpdateListener(this);

        shrinkAnimator = ValueAnimator.ofFloat(maxDotRadius, minDotRadius);
        shrinkAnimator.setDuration(100);
        shrinkAnimator.setInterpolator(new AccelerateInterpolator());
        shrinkAnimator.addUpdateListener(new TrailDotUpdateListener());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer cells with dots at their centres. For example, a width of 200 px gives cells of
        // 50 px and centres at x = 25, 75, 125 and 175.
        int cellWidth = viewWidth / 4;
        int halfCell = cellWidth / 2;
        canvas.drawCircle(halfCell, viewHeight / 2, dotRadius1, paint);
        canvas.drawCircle(halfCell + cellWidth, viewHeight / 2, dotRadius2, paint);
        canvas.drawCircle(halfCell + cellWidth * 2, viewHeight / 2, dotRadius3, paint);
        canvas.drawCircle(halfCell + cellWidth * 3, viewHeight / 2, dotRadius4, paint);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            detached = false;
            // Removing pending messages first keeps a single chain alive, so repeated focus gains
            // don't speed up the pulse.
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        // Cancelling stops both listeners from writing radii and invalidating after detach.
        expandAnimator.cancel();
        shrinkAnimator.cancel();
        handler.removeCallbacks(null);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // tick is incremented first, so the cancel, end and start calls below already target
            // the new pair of dots.
            tick++;
            expandAnimator.cancel();
            expandAnimator.start();
            shrinkAnimator.end();
            shrinkAnimator.start();
            if (!detached) {
                // The 600 ms period is longer than the 400 ms grow animation. Rescheduling stops
                // once detached is set.
                handler.sendEmptyMessageDelayed(1, 600);
            }
        }
    };

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The grow animation drives dot tick % 4. For example, tick 6 gives 2, which updates
        // dotRadius3.
        switch (tick % 4) {
            case 0:
                float percent = animation.getAnimatedFraction();
                dotRadius1 = (float) animation.getAnimatedValue();
                break;
            case 1:
                dotRadius2 = (float) animation.getAnimatedValue();
                break;
            case 2:
                dotRadius3 = (float) animation.getAnimatedValue();
                break;
            case 3:
                dotRadius4 = (float) animation.getAnimatedValue();
                break;
        }
        invalidate();
    }

    class TrailDotUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // There is no trailing dot on the first tick. From the second tick on, the shrinking
            // dot is the one that grew in the previous period; for example, tick 5 gives (5 - 1) %
            // 4 = 0, which is dotRadius1.
            if (tick > 1) {
                switch ((tick - 1) % 4) {
                    case 0:
                        dotRadius1 = (float) animation.getAnimatedValue();
                        break;
                    case 1:
                        dotRadius2 = (float) animation.getAnimatedValue();
                        break;
                    case 2:
                        dotRadius3 = (float) animation.getAnimatedValue();
                        break;
                    case 3:
                        dotRadius4 = (float) animation.getAnimatedValue();
                        break;
                }
                invalidate();
            }
        }
    }
}
