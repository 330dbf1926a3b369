/*
 * A horizontal LinearLayout that paints a status dot behind its children, 28dp from the left edge
 * and centered vertically. setChecked switches between a small filled dot in the disabled color
 * and the same dot in the enabled color ringed by a stroked circle.
 */
package com.beldezo.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alpha.applock.R;

import unnamed.DisplayUtils;

public class PermitIndicatorLayout extends LinearLayout {

    private boolean checked;

    private int enabledColor;
    private int disabledColor;
    private int selectedRadius;
    private int fillRadius;
    private int strokeWidth;
    private int centerX;
    private Paint fillPaint;
    private Paint strokePaint;

    public PermitIndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Fixed left-to-right so child order never mirrors; the dot's x is measured from the left
        // either way.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        // LinearLayout skips onDraw by default; without this the dot is never painted.
        setWillNotDraw(false);
        enabledColor = getResources().getColor(R.color.indicator_enable);
        disabledColor = getResources().getColor(R.color.indicator_disable);
        // Sizes are converted from dp: a 4.2dp ring around a 2.2dp dot, with a 0.85dp stroke.
        selectedRadius = DisplayUtils.dpToPx(getContext(), 4.2f);
        fillRadius = DisplayUtils.dpToPx(getContext(), 2.2f);
        strokeWidth = DisplayUtils.dpToPx(getContext(), 0.85f);
        centerX = DisplayUtils.dpToPx(getContext(), 28.0f);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(enabledColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw runs before the children are drawn, so any child overlapping the dot paints over
        // it.
        super.onDraw(canvas);

        if(checked) {
            fillPaint.setColor(enabledColor);
            canvas.drawCircle(centerX, getHeight()/2, fillRadius, fillPaint);
            canvas.drawCircle(centerX, getHeight()/2, selectedRadius, strokePaint);
        } else {
            fillPaint.setColor(disabledColor);
            canvas.drawCircle(centerX, getHeight()/2, fillRadius, fillPaint);
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        // Redraws so the dot reflects the new state.
        invalidate();
    }
}
