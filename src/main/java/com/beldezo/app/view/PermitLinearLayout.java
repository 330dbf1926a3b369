/*
 * A LinearLayout holding three rows that draws vertical connector lines between the visible rows
 * and an animated hand sliding over one row's switch. onFinishInflate looks up the rows, icons and
 * switches by id. onLayout recomputes up to two line segments from the rows' positions.
 * dispatchDraw paints the lines and, while handAnimator runs, the hand bitmap above the children.
 * startHandAnimation defers itself through pendingSwitchId when the row has no position yet;
 * otherwise it starts an animator whose updates move handX.
 */
package com.beldezo.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alpha.applock.R;
import com.beldezo.app.util.DensityUtil;

public class PermitLinearLayout extends LinearLayout implements ValueAnimator.AnimatorUpdateListener {

    private View usageRow;
    private View overdrawRow;
    private View autoRunRow;
    private Paint linePaint;
    private float lineOffset;
    private ImageView usageIcon;
    private ImageView overdrawIcon;
    private ImageView autoRunIcon;
    private SwitchCompat usageSwitch;
    private SwitchCompat overdrawSwitch;
    private SwitchCompat autoRunSwitch;

    private int lineX;
    /**
     * Holds up to two segments for Canvas.drawLines, each as startX, startY, stopX, stopY. Entries
     * left at 0 mark unused slots, and onLayout tests them that way.
     */
    private float[] guideLines;

    private Bitmap handBitmap;
    private float handX;
    private float handY;
    /**
     * -1 means nothing is pending. onWindowFocusChanged tests for > 0, relying on resource ids
     * being positive.
     */
    private int pendingSwitchId = -1;

    private ValueAnimator handAnimator;

    public PermitLinearLayout(Context context) {
        super(context);
        init();
    }

    public PermitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PermitLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.indicator_disable));
        linePaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 1f));

        // Lines start lineOffset below one row's centre and stop lineOffset above the next row's
        // centre, leaving a gap around each indicator dot.
        lineOffset = DensityUtil.dpToPx(getContext(), 6f);
        lineX = DensityUtil.dpToPx(getContext(), 28f);

        handBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.permission_hand);
        guideLines = new float[8];
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after super, so the lines and the hand appear on top of the children.
        canvas.drawLines(guideLines, linePaint);
        if (handAnimator != null && handAnimator.isRunning()) {
            canvas.drawBitmap(handBitmap, handX, handY, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared on every layout so segments for rows that have since been hidden don't linger.
        for (int i = 0; i < guideLines.length; i++) {
            guideLines[i] = 0f;
        }
        // The first segment starts below the centre of the topmost visible row. For example, a row
        // at y = 0 that is 100 px tall, with an 18 px offset, gives a start y of 68.
        if (usageRow.getVisibility() == VISIBLE) {
            guideLines[0] = lineX;
            guideLines[1] = usageRow.getY() + usageRow.getHeight() / 2f + lineOffset;
        }
        if (overdrawRow.getVisibility() == VISIBLE) {
            if (guideLines[0] > 0) {
                guideLines[2] = lineX;
                guideLines[3] = overdrawRow.getY() + overdrawRow.getHeight() / 2f - lineOffset;
            } else {
                guideLines[0] = lineX;
                guideLines[1] = overdrawRow.getY() + overdrawRow.getHeight() / 2f + lineOffset;
            }
        }
        if (autoRunRow.getVisibility() == VISIBLE) {
            // If the first two rows are both visible, a second segment runs from below the middle
            // row's centre to above the last row's centre. Otherwise the first segment ends at the
            // last row.
            if (guideLines[3] > 0) {
                guideLines[4] = lineX;
                guideLines[5] = overdrawRow.getY() + overdrawRow.getHeight() / 2f + lineOffset;
                guideLines[6] = lineX;
                guideLines[7] = autoRunRow.getY() + autoRunRow.getHeight() / 2f - lineOffset;
            } else if (guideLines[0] > 0) {
                guideLines[2] = lineX;
                guideLines[3] = autoRunRow.getY() + autoRunRow.getHeight() / 2f - lineOffset;
            }
        }

        // With fewer than two visible rows no segment end is set, so the start is cleared as well.
        // The first visible row's icon is then shown with the launcher image.
        if (guideLines[2] == 0) {
            guideLines[0] = 0;
            guideLines[1] = 0;
            if (usageRow.getVisibility() == VISIBLE) {
                usageIcon.setVisibility(VISIBLE);
                usageIcon.setImageResource(R.mipmap.ic_launcher);
            } else if (overdrawRow.getVisibility() == VISIBLE) {
                overdrawIcon.setVisibility(VISIBLE);
                overdrawIcon.setImageResource(R.mipmap.ic_launcher);
            } else if (autoRunRow.getVisibility() == VISIBLE) {
                autoRunIcon.setVisibility(VISIBLE);
                autoRunIcon.setImageResource(R.mipmap.ic_launcher);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        usageRow = findViewById(R.id.ll_usage);
        overdrawRow = findViewById(R.id.ll_overdraw);
        autoRunRow = findViewById(R.id.ll_autoRun);
        usageIcon = (ImageView) findViewById(R.id.iv_usage);
        overdrawIcon = (ImageView) findViewById(R.id.iv_overdraw);
        autoRunIcon = (ImageView) findViewById(R.id.iv_autorun);
        usageSwitch = (SwitchCompat) findViewById(R.id.sc_app_usage);
        overdrawSwitch = (SwitchCompat) findViewById(R.id.sc_overdraw);
        autoRunSwitch = (SwitchCompat) findViewById(R.id.sc_auto_run);
    }

    public void startHandAnimation(int switchId) {
        SwitchCompat button = null;
        switch (switchId) {
            case R.id.sc_app_usage:
                button = usageSwitch;
                handY = usageRow.getY() + usageRow.getHeight()/2;
                Log.i("PermitLinearLayout", "mHandY: " + handY);
                break;
            case R.id.sc_overdraw:
                button = overdrawSwitch;
                handY = overdrawRow.getY() + overdrawRow.getHeight()/2;
                Log.i("PermitLinearLayout", "mHandY: " + handY);
                break;
            case R.id.sc_auto_run:
                button = autoRunSwitch;
                handY = autoRunRow.getY() + autoRunRow.getHeight()/2;
                Log.i("PermitLinearLayout", "mHandY: " + handY);
                break;
        }
        // Not laid out yet: retry once the window gains focus
        if (handY <= 0) {
            pendingSwitchId = switchId;
            return;
        }
        if (handAnimator != null && handAnimator.isRunning()) {
            handAnimator.cancel();
            invalidate();
        }
        // The hand slides from the switch's left edge across two-thirds of its width, with integer
        // division done first. For example, a width of 100 gives 100 / 3 * 2 = 66 px.
        handAnimator = ValueAnimator.ofFloat(button.getX(), button.getX() + button.getWidth()/3*2);
        handAnimator.addUpdateListener(this);
        // A repeat count of 2 plays the slide three times, 1100 ms each, after a 120 ms delay. The
        // hand is drawn only while the animator runs, so it disappears afterwards.
        handAnimator.setRepeatCount(2);
        handAnimator.setRepeatMode(ValueAnimator.RESTART);
        handAnimator.setDuration(1100);
        handAnimator.setStartDelay(120);
        handAnimator.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Replays a deferred request on any focus change and then clears it. If the retry defers
        // again, the reset on the next line drops it, so each deferral is retried at most once.
        if (pendingSwitchId > 0) {
            startHandAnimation(pendingSwitchId);
            pendingSwitchId = -1;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // handX changes every frame, while handY stays fixed for the whole run.
        handX = (float) animation.getAnimatedValue();
        invalidate();
    }
}
