/*
 * Draws a badge of four colored ovals that pulse in size and turn around the view's center, with a
 * solid circle over them and a line of text from a string resource on top. init builds the paints,
 * the palettes and five endlessly repeating animators. Each animator's listener writes shared
 * state (one oval rectangle or rotationAngle) and invalidates, and onDraw only reads that state.
 * The animators are restarted on attach, on size change and when the view becomes visible. They
 * are stopped on detach and when it is not visible. setSafe picks which of the two six-color
 * palettes onDraw uses.
 */
package com.beldezo.app.ui.view;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.alpha.applock.R;

import unnamed.DisplayUtils;

/**
 * View class for animating the Home Screen text
 */
public class HomeView extends View {
    private String themeText;
    private float rotationAngle = 0f;
    /**
     * Base length: 0.65 of the view's shorter side, set in onSizeChanged. Until then it is 0, so
     * the oval bounds collapse to a point.
     */
    private float size;

    // Paints
    private Paint ovalPaint;
    private Paint textPaint;

    // Fine tune vertical text position
    private float textOffset;

    // Oval bounds.
    private RectF firstOvalBounds;
    private RectF secondOvalBounds;
    private RectF thirdOvalBounds;
    private RectF fourthOvalBounds;

    // Value animators for ovals and rotation.
    private ValueAnimator firstOvalAnimator;
    private ValueAnimator secondOvalAnimator;
    private ValueAnimator thirdOvalAnimator;
    private ValueAnimator fourthOvalAnimator;
    private ValueAnimator rotationAnimator;

    // Color palettes for the safe and unsafe states.
    private int[] tealPalette;
    private int[] pinkPalette;

    //Flag to determine color theme.
    private boolean safe;

    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Initialize color palettes.
        tealPalette = new int[]{
                Color.parseColor("#50e3c2"),
                Color.parseColor("#42b0ff"),
                Color.parseColor("#55ffa0"),
                Color.parseColor("#10dae0"),
                Color.parseColor("#121e65"),
                Color.parseColor("#3DFFD4")};

        pinkPalette = new int[]{
                Color.parseColor("#FF33BF"),
                Color.parseColor("#FF19C8"),
                Color.parseColor("#E852FF"),
                Color.parseColor("#E11AFF"),
                Color.parseColor("#121E65"),
                Color.parseColor("#FF3981")};

        // 1st paint for ovals.
        ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ovalPaint.setStyle(Paint.Style.FILL);

        // 2nd paint for text.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 30f));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Calculate text offset for vertical centering
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // With a center-aligned paint, adding this to centerY puts the glyph box's middle on the
        // center. Example: top -40 and bottom 10 give 50 / 2 - 10 = 15, so the box spans 25 above
        // and 25 below the center.
        textOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;


        // Initialize rectangle bounds
        fourthOvalBounds = new RectF();
        firstOvalBounds = new RectF();
        secondOvalBounds = new RectF();
        thirdOvalBounds = new RectF();

        // define animations for ovals.
        fourthOvalAnimator = createOvalAnimator(0.504f, 5125, 0.88f, 1.21f,1.21f,0.97f,fourthOvalBounds);
        thirdOvalAnimator = createOvalAnimator(0.386f, 4208, 0.91f, 1.21f,1.2f,0.91f,thirdOvalBounds);
        secondOvalAnimator = createOvalAnimator(0.527f, 5458, 0.91f, 1.24f,1.18f,0.91f,secondOvalBounds);
        firstOvalAnimator = createOvalAnimator(0.396f, 6000, 1.2f, 0.96f,1,1.24f,firstOvalBounds);

        // create rotation animation.
        rotationAnimator = createRotationAnimator();



        // retrieved string resource
        themeText = getResources().getString(R.string.theme);
    }

    private ValueAnimator createOvalAnimator(float secondKeyframePercentage,
                                             long duration,
                                             float startWidth,
                                             float endWidth,
                                             float startHeight,
                                             float endHeight,
                                             RectF targetBounds) {
        // progress rises linearly from 0 to 1 until secondKeyframePercentage of the period and
        // falls back to 0 by its end, so each oval swells and shrinks once per cycle.
        PropertyValuesHolder keyframe = PropertyValuesHolder.ofKeyframe("progress",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(secondKeyframePercentage, 1f),
                Keyframe.ofFloat(1f, 0f));

        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(keyframe);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            FloatEvaluator evaluator = new FloatEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue("progress");
                // Example for the fourth oval at progress 0.5: the width fraction is 0.88 + 0.5 ×
                // 0.33 = 1.045 and the height fraction is 1.21 - 0.5 × 0.24 = 1.09. With size 260
                // that gives 271.7 by 283.4 px.
                float widthFraction = evaluator.evaluate(progress, startWidth, endWidth);
                float heightFraction = evaluator.evaluate(progress, startHeight, endHeight);


                // Update oval bounds based on the width and height fractions
                float newWidth = widthFraction * size;
                float newHeight = heightFraction * size;
                updateOvalBounds(targetBounds, newWidth, newHeight);
                invalidate();
            }
        });

        return animator;

    }

    private ValueAnimator createRotationAnimator() {
        // The angle uses the animated fraction, which with a linear interpolator equals the value,
        // giving one full turn every 6000 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(6000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotationAngle = animation.getAnimatedFraction() * 360f;
                invalidate(); // Redraw the view.
            }
        });
        return animator;

    }

    private void updateOvalBounds(RectF rect, float width, float height) {
        // scale while maintaining center
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        float right = getWidth() - (getWidth() - width) / 2;
        float bottom = getHeight() - (getHeight() - height) / 2;

        rect.set(left, top, right, bottom);
    }



    public void stopAnimations() {
        // Cancels only the animators that are running, so a stopped animator is left as it is.
        if (fourthOvalAnimator != null && fourthOvalAnimator.isRunning()) {
            fourthOvalAnimator.cancel();
        }

        if (thirdOvalAnimator != null && thirdOvalAnimator.isRunning()) {
            thirdOvalAnimator.cancel();
        }

        if (secondOvalAnimator != null && secondOvalAnimator.isRunning()) {
            secondOvalAnimator.cancel();
        }

        if (firstOvalAnimator != null && firstOvalAnimator.isRunning()) {
            firstOvalAnimator.cancel();
        }

        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
        }
    }

    /**
     * Called on attach, on size change and on visibility change, which can come close together;
     * stopping first makes each call restart every animator from the beginning of its cycle.
     */
    public void startAnimations() {
        stopAnimations(); // Desetenemos cualquier antigua animation en caso de que siga corriendo.
        fourthOvalAnimator.start();
        thirdOvalAnimator.start();
        secondOvalAnimator.start();
        firstOvalAnimator.start();
        rotationAnimator.start();
    }
    // Llamado cuando la vista es adjuntada.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        startAnimations();
    }

    // Called when the view is detached.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancel the animation.
        stopAnimations();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Get view's dimensions
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // Get palette depending of theme.
        int[] palette = safe ? tealPalette : pinkPalette;

        float centerX = viewWidth / 2;
        float centerY = viewHeight / 2;

        // Draw ovals with animations and corresponding palette color
        canvas.save();
        ovalPaint.setColor(palette[0]);
        // 255 × 0.785 truncates to 200. Each later setColor also sets the alpha, so the later
        // shapes take each palette color's own alpha.
        ovalPaint.setAlpha((int) (255 * 0.785f)); // 78.5% opacity
        canvas.rotate(rotationAngle, centerX, centerY); // Rotate the canvas
        canvas.drawOval(firstOvalBounds, ovalPaint); // draw 1st oval
        canvas.restore();

        canvas.save();
        canvas.save();
        ovalPaint.setColor(palette[1]); //color palette index
        // The second oval turns 37 degrees ahead of the shared angle and the third 45 degrees
        // behind it. The first and fourth ovals use rotationAngle unchanged.
        canvas.rotate(rotationAngle + 37, centerX, centerY); // Rotate the 2nd canvas
        canvas.drawOval(secondOvalBounds, ovalPaint);
        canvas.restore();

        canvas.save();
        canvas.save();
        ovalPaint.setColor(palette[2]);
        canvas.rotate(rotationAngle - 45, centerX, centerY); // Rotate the 3rd canvas
        canvas.drawOval(thirdOvalBounds, ovalPaint);
        canvas.restore();

        canvas.save();
        ovalPaint.setColor(palette[3]);
        canvas.save();
        canvas.rotate(rotationAngle, centerX, centerY); // Rotate the 4th canvas
        canvas.drawOval(fourthOvalBounds, ovalPaint);
        canvas.restore();

        ovalPaint.setAlpha(255);
        ovalPaint.setColor(palette[4]);
        // Drawn after the ovals and not rotated, with a diameter equal to size. The ovals range
        // from 0.88 to 1.24 of size, so only the parts that reach past this circle show.
        canvas.drawCircle(centerX,centerY,size/2,ovalPaint);

        textPaint.setColor(palette[5]);
        // With center alignment, x is the middle of the text, and textOffset lowers the baseline
        // so the text sits centered on centerY.
        canvas.drawText(themeText,centerX,centerY + textOffset,textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: a 400 by 300 view gives size 195. The animators start only once size is
        // positive, so a zero-sized layout does not start them.
        size = Math.min(w, h) * 0.65f; // base size of the ovals
        if (size > 0) {
            startAnimations();
        }
    }


    // Handle changes in visibility.
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Android also calls this when an ancestor's visibility changes, in which case changedView
        // is that ancestor. Hiding a parent therefore stops these animators too.
        if (visibility == VISIBLE) {
            startAnimations(); // relanzamos
        } else {
            stopAnimations(); // Finalizamos si no es visible
        }
    }

    // Selects the palette used for drawing (teal when safe, pink otherwise)
    public void setSafe(boolean safe) {
        this.safe = safe;
        // onDraw is the only reader of the flag, so a redraw is enough; the running animators are
        // left as they are.
        invalidate(); // Redraw the view with the new theme.
    }

}
