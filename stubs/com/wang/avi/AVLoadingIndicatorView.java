/*
 * Stand-in for AVLoadingIndicatorView (not served by the registries): a loading indicator that
 * draws a dot pulsing while shown; the indicator name only picks among styles in the original.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicator;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setIndicator(String indicatorName) {
        indicator = indicatorName;
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** A small indicator: 24 dp square unless the layout sets its size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long phase = (System.currentTimeMillis() / 100) % 10;
        float r = Math.min(getWidth(), getHeight()) / 2f * (0.5f + phase / 20f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(100);
        }
    }
}
