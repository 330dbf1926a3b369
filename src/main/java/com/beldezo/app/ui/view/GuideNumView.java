/*
 * Draws a number inside a ring, with a white disc behind it that grows when animateIn runs and
 * shrinks when animateOut runs. The constructor reads the number and two text colors from XML
 * attributes and then builds the paints. onSizeChanged sets the circle's center from the width,
 * and onDraw draws the disc scaled by animationValue, then the ring, then the number. The animate
 * methods share the animating flag and the text paint's color with onDraw: the number is hidden on
 * every animation frame and comes back, in the other color, when the animation ends.
 */
package com.beldezo.app.ui.view;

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

import androidx.annotation.Nullable;

import com.beldezo.app.R;

import unnamed.DisplayUtils;

/**
 * Displays guide number in circle
 */

public class GuideNumView extends View {
    private int number;
    private int textColor;
    private int altTextColor;
    /**
     * Set on every animation frame and cleared when an animation starts and ends; while it is
     * true, onDraw skips the number.
     */
    private boolean animating;
    /**
     * Scale of the disc's radius, from 0 to 1. It starts at 0, so no disc is drawn until animateIn
     * has run.
     */
    private float animationValue;
    /**
     * Both are half the width (see onSizeChanged), so the circle is sized by the width and the
     * height plays no part.
     */
    private float centerX, centerY;
    private float strokeWidth;

    private Paint textPaint = new Paint();
    private Paint ringPaint = new Paint();
    private Paint fillPaint = new Paint();

    /**
     * Scratch rectangle: drawCenteredText fills it first with the clip bounds and then with the
     * measured text bounds.
     */
    private Rect textBounds = new Rect();

    public GuideNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The number defaults to 1 and both colors default to white.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GuideNumView);
        number = typedArray.getInt(R.styleable.GuideNumView_gnv_number, 1);
        textColor = typedArray.getColor(R.styleable.GuideNumView_gnv_textColor, Color.WHITE);
        altTextColor = typedArray.getColor(R.styleable.GuideNumView_gnv_altColor, Color.WHITE);
        typedArray.recycle();

        initPaints();
    }

    private void drawCenteredText(Canvas canvas, Paint paint, String text) {
        canvas.getClipBounds(textBounds);
        int cHeight = textBounds.height();
        int cWidth = textBounds.width();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // The text's left and bottom offsets from the origin are subtracted so the ink, not the
        // origin, is centered. Example: a 100 by 100 clip and bounds left 2, width 20, height 18,
        // bottom 0 give x = 50 - 10 - 2 = 38 and y = 50 + 9 - 0 = 59.
        float x = cWidth / 2f - textBounds.width() / 2f - textBounds.left;
        float y = cHeight / 2f + textBounds.height() / 2f - textBounds.bottom;
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Must run after the attributes are read, because the text paint takes its color from
     * textColor.
     */
    private void initPaints() {
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DisplayUtils.dpToPx(getContext(),24f));
        textPaint.setColor(textColor);

        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor("#bfffffff"));
        strokeWidth = DisplayUtils.dpToPx(getContext(),2.6f);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(0);
    }

    /**
     * Drives animationValue from 0 to 1 over 300 ms. The start callback shows the number in
     * textColor, frames hide it, and the end callback shows it in altTextColor over the full disc.
     */
    public void animateIn() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animating = true;
                animationValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                animating = false;
                textPaint.setColor(textColor);
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                textPaint.setColor(altTextColor);
                invalidate();
            }
        });

        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Mirror of animateIn over 250 ms. The number starts in altTextColor, is hidden while the disc
     * shrinks to 0, and returns in textColor.
     */
    public void animateOut() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1,0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animating = true;
                animationValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                animating = false;
                textPaint.setColor(altTextColor);
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                textPaint.setColor(textColor);
                invalidate();
            }
        });

        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc's radius stops strokeWidth short of the edge. Example: width 100 and stroke 5
        // give a largest disc radius of 45.
        canvas.drawCircle(centerX,centerY,(centerY - strokeWidth) * animationValue,fillPaint);
        // The stroke is centered on its path, so a radius of centerY - strokeWidth/2 puts the
        // ring's outer edge exactly at half the width: 47.5 + 2.5 = 50.
        canvas.drawCircle(centerX, centerY,centerY - strokeWidth/2f, ringPaint);
        if (!animating) {
            drawCenteredText(canvas,textPaint,number+"");
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w/2f;
        centerY = centerX;
    }

}
