package com.beldezo.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text with a light band sweeping across it from left to right every 2 s, as on "slide to unlock".
 */
public class ShimmerTextView extends TextView {
    private static final long PERIOD_MS = 2000;
    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        // The band is a third of the width: text colour, white, text colour.
        gradient = new LinearGradient(-w / 3f, 0, 0, 0, new int[]{color, Color.WHITE, color}, null, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient != null) {
            float phase = (System.currentTimeMillis() % PERIOD_MS) / (float) PERIOD_MS;
            matrix.setTranslate(phase * getWidth() * 4 / 3f, 0);
            gradient.setLocalMatrix(matrix);
            postInvalidateOnAnimation();
        }
        super.onDraw(canvas);
    }
}
