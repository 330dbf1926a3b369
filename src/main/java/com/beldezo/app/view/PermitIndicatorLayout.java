/*
 * A LinearLayout that draws a status marker behind its children. The marker is a small filled dot
 * 28 dp from the left edge, centred vertically. When checked, the dot uses the active colour and
 * gets an outer ring; when unchecked, only the dot is drawn, in the inactive colour. setChecked
 * stores the state and invalidates, and onDraw picks the colour at draw time.
 */
package com.beldezo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alpha.applock.R;
import com.beldezo.app.util.DensityUtil;

public class PermitIndicatorLayout extends LinearLayout {
    private Paint fillPaint;
    private Paint strokePaint;
    private boolean checked;
    private int activeColor;
    private int inactiveColor;

    private int ringRadius;
    private int dotRadius;
    private int ringStrokeWidth;
    private int dotCenterX;

    public PermitIndicatorLayout(Context context) {
        super(context);
        init();
    }

    public PermitIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PermitIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= 17) {
            // Forces left-to-right order so the children line up the same way relative to the dot,
            // whose x is always measured from the left edge.
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
        // LinearLayout skips onDraw by default, and clearing this flag lets the marker be drawn.
        setWillNotDraw(false);

        activeColor = getResources().getColor(R.color.indicator_enable);
        inactiveColor = getResources().getColor(R.color.indicator_disable);

        // A 4.2 dp ring with a 0.85 dp stroke around a 2.2 dp dot leaves a visible gap between
        // them. The 28 dp x position equals the guide-line x used in PermitLinearLayout.
        ringRadius = DensityUtil.dpToPx(getContext(), 4.2f);
        dotRadius = DensityUtil.dpToPx(getContext(), 2.2f);
        ringStrokeWidth = DensityUtil.dpToPx(getContext(), 0.85f);
        dotCenterX = DensityUtil.dpToPx(getContext(), 28f);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The ring is drawn only when checked, so its colour is fixed to the active colour.
        strokePaint.setColor(activeColor);
        strokePaint.setStrokeWidth(ringStrokeWidth);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            fillPaint.setColor(activeColor);
            // onDraw runs before the children are dispatched, so any child overlapping the dot
            // paints over it.
            canvas.drawCircle(dotCenterX, getHeight() / 2, dotRadius, fillPaint);
            canvas.drawCircle(dotCenterX, getHeight() / 2, ringRadius, strokePaint);
        } else {
            fillPaint.setColor(inactiveColor);
            canvas.drawCircle(dotCenterX, getHeight() / 2, dotRadius, fillPaint);
        }
    }
}
