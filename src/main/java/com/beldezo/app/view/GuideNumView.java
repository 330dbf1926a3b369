/*
 * Draws a number inside a circle: a fixed translucent white ring, a white filled disc whose radius
 * scales with animatedFraction, and the number as text. animateIn grows the disc from 0 to full
 * over 450 ms, and animateOut shrinks it over 300 ms, both with an accelerating curve. The number
 * is hidden while animation frames update. It reappears at the end in the highlight color after
 * animateIn, or in the normal text color after animateOut. The number and both colors come from
 * XML attributes, defaulting to 1 and white.
 */
package com.beldezo.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.beldezo.app.StyleableAttrs;
import com.beldezo.app.util.DensityUtil;

public class GuideNumView extends View {

    private int number;

    private int textColor;

    private int highlightColor;

    private Paint textPaint = new Paint();

    private Paint strokePaint = new Paint();

    private Paint fillPaint = new Paint();

    private Rect textBounds = new Rect();

    private float strokeWidth;

    /**
     * Both values come from the width, so the circle fills the top w-by-w square even if the view
     * is taller.
     */
    private float centerX, centerY;

    /**
     * Runs from 0 to 1 and scales the inner disc's radius.
     */
    private float animatedFraction;

    /**
     * True while update frames run, which hides the number; the start and end callbacks reset it.
     */
    private boolean animating;

    public GuideNumView(Context context) {
        this(context, null);
    }

    public GuideNumView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.Styleable.GuideNumView);
        // Reads styleable indexes 2, 0 and 1, with defaults of 1, white and white.
        number = typedArray.getInt(2, 1);
        textColor = typedArray.getColor(0, Color.WHITE);
        highlightColor = typedArray.getColor(1, Color.WHITE);
        typedArray.recycle();

        initPaints();
    }

    private void initPaints() {
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dpToPx(getContext(), 24f));
        textPaint.setColor(textColor);

        strokePaint.setAntiAlias(true);
        // White at alpha 0xbf, about 75% opaque.
        strokePaint.setColor(Color.parseColor("#bfffffff"));
        strokeWidth = DensityUtil.dpToPx(getContext(), 2.6f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc stops at the ring's inner edge. With a width of 100 px and a 6 px stroke, the
        // ring is centered at radius 47 and spans 44 to 50, while the full disc has radius 44.
        canvas.drawCircle(centerX, centerY, (centerY - strokeWidth) * animatedFraction, fillPaint);
        canvas.drawCircle(centerX, centerY, centerY - strokeWidth / 2, strokePaint);
        if (!animating) {
            drawText(canvas, textPaint, "" + number);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = w / 2f;
    }

    private void drawText(Canvas canvas, Paint textPaint, String text) {
        // The clip rectangle must be read before textBounds is reused for the text's own bounds.
        canvas.getClipBounds(textBounds);
        int canvasHeight = (textBounds.height());
        int canvasWidth = (textBounds.width());

        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Subtracting left and bottom cancels the glyph offsets. For a 100 by 100 canvas with text
        // bounds left 2, width 20, height 30 and bottom 0, x = 50 - 10 - 2 = 38 and y = 50 + 15 -
        // 0 = 65.
        float x = canvasWidth / 2f - textBounds.width() / 2f - textBounds.left;
        float y = canvasHeight / 2f + textBounds.height() / 2f - textBounds.bottom;
        canvas.drawText(text, x, y, textPaint);
    }

    public void animateIn() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animating = true;
                animatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The first frame still shows the number in textColor, before any update sets
                // animating.
                animating = false;
                textPaint.setColor(textColor);
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // A finished animateIn leaves the number in the highlight color; animateOut later
                // restores textColor.
                textPaint.setColor(highlightColor);
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        // Each call starts a new animator and does not cancel one that is already running, so
        // overlapping calls both write animatedFraction.
        animator.setDuration(450);
        animator.start();
    }

    public void animateOut() {
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animating = true;
                animatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = false;
                textPaint.setColor(highlightColor);
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                textPaint.setColor(textColor);
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }
}
