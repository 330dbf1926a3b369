/*
 * Draws thin vertical connector lines between the visible permission rows, and slides a hand image
 * across a chosen switch to point at it. onFinishInflate caches the rows, icons and switches.
 * onLayout rebuilds lineCoords from whichever rows are visible, and dispatchDraw paints those
 * lines over the children, plus the hand while the animator runs. animateToSwitch puts the hand at
 * the row's vertical centre and starts a ValueAnimator whose updates move handX and redraw. If the
 * row has no position yet, the switch id is parked in pendingId and replayed from
 * onWindowFocusChanged.
 */
package com.beldezo.app.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.alpha.applock.R;

import unnamed.DisplayUtils;

public class PermitLinearLayout extends LinearLayout implements ValueAnimator.AnimatorUpdateListener {

    private Paint linePaint;
    private Bitmap handBitmap;
    /**
     * Vertical inset that keeps each line from touching the row centres it joins.
     */
    private float lineGap;
    private int lineStartX;
    /**
     * Up to three segments as (startX, startY, endX, endY) groups, the layout Canvas.drawLines
     * expects; zero entries mean a segment was not set.
     */
    private float[] lineCoords;

    private View usageRow;
    private View overdrawRow;
    private View autoRunRow;
    private View ignoreBatteryRow;
    private ImageView usageIcon;
    private ImageView overdrawIcon;
    private ImageView autoRunIcon;
    private ImageView ignoreBatteryIcon;
    private SwitchCompat usageSwitch;
    private SwitchCompat overdrawSwitch;
    private SwitchCompat autoRunSwitch;
    private SwitchCompat ignoreBatterySwitch;

    private ValueAnimator animator;
    private float handX;
    /**
     * Row centre used as the top of the hand bitmap, so the hand hangs just below the middle of
     * the row.
     */
    private float targetY;
    /**
     * -1 means nothing is waiting; onWindowFocusChanged only acts on positive values.
     */
    private int pendingId = -1;

    public PermitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawing();
    }

    private void initDrawing() {
        setWillNotDraw(false);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.indicator_disable));
        linePaint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1.0F));
        // dp values are converted to pixels for the screen density, e.g. 6dp becomes 12px at
        // density 2.0.
        lineGap = DisplayUtils.dp2px(getContext(), 6.0F);
        lineStartX = DisplayUtils.dp2px(getContext(), 28.0F);
        handBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.permission_hand);
        lineCoords = new float[12];
    }

    /**
     * Expects one of the four switch ids, which selects both the row that gives the hand's height
     * and the switch the hand travels across.
     */
    public void animateToSwitch(int switchId) {
        SwitchCompat target = null;
        switch (switchId) {
            case R.id.sc_app_usage:
                target = usageSwitch;
                // getHeight() / 2 is integer division, e.g. a row at y=100 with height 61 gives
                // targetY 130.
                targetY = usageRow.getY() + usageRow.getHeight() / 2;
                break;
            case R.id.sc_overdraw:
                target = overdrawSwitch;
                targetY = overdrawRow.getY() + overdrawRow.getHeight() / 2;
                break;
            case R.id.sc_ignore_battery:
                target = ignoreBatterySwitch;
                targetY = ignoreBatteryRow.getY() + ignoreBatteryRow.getHeight() / 2;
                break;
            case R.id.sc_auto_run:
                target = autoRunSwitch;
                targetY = autoRunRow.getY() + autoRunRow.getHeight() / 2;
                break;
        }
        // not laid out yet: retry once the window gets focus
        if (targetY <= 0) {
            pendingId = switchId;
            return;
        }

        // A running animation is cancelled before replacing it, so only one animator feeds handX.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            invalidate();
        }
        // The hand moves from the switch's left edge two thirds of the way across; with width 100,
        // 100 / 3 * 2 is 66 in integer maths, so it ends at x+66.
        animator = ValueAnimator.ofFloat(target.getX(), target.getX() + target.getWidth() / 3 * 2);
        animator.addUpdateListener(this);
        // Two repeats give three passes of 1100 ms each, and RESTART jumps the hand back to the
        // left edge each time.
        animator.setRepeatCount(2);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1100);
        animator.setStartDelay(120);
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after super.dispatchDraw so the lines sit on top of the child views.
        canvas.drawLines(lineCoords, linePaint);
        // The hand is only painted while the animator reports running.
        if (animator != null && animator.isRunning()) {
            canvas.drawBitmap(handBitmap, handX, targetY, null);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // ofFloat produces Float values, so the cast holds; invalidate then triggers dispatchDraw
        // at the new x.
        handX = (float) animation.getAnimatedValue();
        invalidate();//通知draw
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so the lookups happen here rather than
        // in the constructor.
        usageRow = findViewById(R.id.ll_usage);
        overdrawRow = findViewById(R.id.ll_overdraw);
        autoRunRow = findViewById(R.id.ll_autoRun);
        ignoreBatteryRow = findViewById(R.id.ll_ignore_battery);
        usageIcon = findViewById(R.id.iv_usage);
        overdrawIcon = findViewById(R.id.iv_overdraw);
        autoRunIcon = findViewById(R.id.iv_autorun);
        ignoreBatteryIcon = findViewById(R.id.iv_ignore_battery);
        usageSwitch = findViewById(R.id.sc_app_usage);
        overdrawSwitch = findViewById(R.id.sc_overdraw);
        autoRunSwitch = findViewById(R.id.sc_auto_run);
        ignoreBatterySwitch = findViewById(R.id.sc_ignore_battery);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared on every layout so segments from an earlier visibility state don't linger.
        for (int i = 0; i < lineCoords.length; i++) {
            lineCoords[i] = 0;
        }

        // The first visible row opens segment one just below its centre (centre + lineGap).
        if (usageRow.getVisibility() == View.VISIBLE) {
            lineCoords[0] = lineStartX;
            lineCoords[1] = usageRow.getY() + usageRow.getHeight() / 2.0F + lineGap;
        }
        if (overdrawRow.getVisibility() == View.VISIBLE) {
            // A nonzero start x means a row above already opened segment one, so this row closes
            // it; otherwise this row opens it.
            if (lineCoords[0] > 0) {
                lineCoords[2] = lineStartX;
                lineCoords[3] = overdrawRow.getY() + overdrawRow.getHeight() / 2.0F - lineGap;
            } else {
                lineCoords[0] = lineStartX;
                lineCoords[1] = overdrawRow.getY() + overdrawRow.getHeight() / 2.0F + lineGap;
            }
        }
        if (autoRunRow.getVisibility() == View.VISIBLE) {
            // A nonzero index 3 means segment one already ends at the overdraw row, so a second
            // segment runs from just below that row down to this one; with only a start point,
            // this row closes segment one.
            if (lineCoords[3] > 0) {
                lineCoords[4] = lineStartX;
                lineCoords[5] = overdrawRow.getY() + overdrawRow.getHeight() / 2.0F + lineGap;
                lineCoords[6] = lineStartX;
                lineCoords[7] = autoRunRow.getY() + autoRunRow.getHeight() / 2.0F - lineGap;
            } else if (lineCoords[0] > 0) {
                lineCoords[2] = lineStartX;
                lineCoords[3] = autoRunRow.getY() + autoRunRow.getHeight() / 2.0F - lineGap;
            }
        }
        // With all four rows visible this adds the third segment, giving usage→overdraw,
        // overdraw→autoRun and autoRun→ignoreBattery.
        if (ignoreBatteryRow.getVisibility() == View.VISIBLE) {
            if (lineCoords[7] > 0) {
                lineCoords[8] = lineStartX;
                lineCoords[9] = autoRunRow.getY() + autoRunRow.getHeight() / 2.0F + lineGap;
                lineCoords[10] = lineStartX;
                lineCoords[11] = ignoreBatteryRow.getY() + ignoreBatteryRow.getHeight() / 2.0F - lineGap;
            } else if (lineCoords[3] > 0) {
                // The second segment starts below the nearest visible row above this one.
                View preRow;
                if (autoRunRow.getVisibility() == View.VISIBLE) {
                    preRow = autoRunRow;
                } else if (overdrawRow.getVisibility() == View.VISIBLE) {
                    preRow = overdrawRow;
                } else {
                    preRow = null;
                }
                lineCoords[4] = lineStartX;
                lineCoords[5] = preRow.getY() + preRow.getHeight() / 2.0F + lineGap;
                lineCoords[6] = lineStartX;
                lineCoords[7] = ignoreBatteryRow.getY() + ignoreBatteryRow.getHeight() / 2.0F - lineGap;
            } else if (lineCoords[0] > 0) {
                lineCoords[2] = lineStartX;
                lineCoords[3] = ignoreBatteryRow.getY() + ignoreBatteryRow.getHeight() / 2.0F - lineGap;
            }
        }

        // Index 2 still zero means no segment was closed, so at most one row is visible. The start
        // point is cleared and the first visible row's icon is shown instead.
        if (lineCoords[2] == 0) {//只有一行, 不画线
            lineCoords[0] = 0;
            lineCoords[1] = 0;

            if (usageRow.getVisibility() == View.VISIBLE) {
                usageIcon.setVisibility(VISIBLE);
                usageIcon.setImageResource(R.mipmap.ic_launcher);
            } else if (overdrawRow.getVisibility() == View.VISIBLE) {
                overdrawIcon.setVisibility(VISIBLE);
                overdrawIcon.setImageResource(R.mipmap.ic_launcher);
            } else if (autoRunRow.getVisibility() == View.VISIBLE) {
                autoRunIcon.setVisibility(VISIBLE);
                autoRunIcon.setImageResource(R.mipmap.ic_launcher);
            } else if (ignoreBatteryRow.getVisibility() == View.VISIBLE) {
                ignoreBatteryIcon.setVisibility(VISIBLE);
                ignoreBatteryIcon.setImageResource(R.mipmap.ic_launcher);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // By the time the window has focus the rows have positions, so the parked request is
        // replayed once and then cleared.
        if (pendingId > 0) {
            animateToSwitch(pendingId);
            pendingId = -1;
        }
    }
}
