/*
 * Draws a white rounded card behind its child views, with a filled curved band across the top and
 * a dashed border inset from the edges. Each constructor prepares the paints and reusable geometry
 * objects once. onDraw then refills those rectangles and the band path from the current width and
 * height on every pass, so drawing allocates no new shapes. Draw order sets the layering:
 * background, then band, then border.
 */
package com.beldezo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.beldezo.app.util.DimenUtil;

public class AdFrameLayout extends FrameLayout {
    private Paint borderPaint;
    private Paint bgPaint;
    private Paint fillPaint;
    private Path shapePath;
    private RectF borderRect;
    private RectF bounds;

    public AdFrameLayout(Context context) {
        super(context);
        initPaints();
    }

    public AdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AdFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // ViewGroups skip onDraw by default; without this flag none of the card would be painted.
        setWillNotDraw(false);

        // Fill for the top shape
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#FFBB4B"));
        fillPaint.setStyle(Paint.Style.FILL);

        // A border inset from the edges
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#824fee"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DimenUtil.dp2px(getContext(), 1.5f));

        // Dashed line effect
        float dash = DimenUtil.dp2px(getContext(), 8);
        // Equal on and off intervals give 8dp dashes separated by 8dp gaps, starting at phase 0.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{dash, dash}, 0);
        borderPaint.setPathEffect(pathEffect);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);

        bounds = new RectF();
        borderRect = new RectF();
        shapePath = new Path();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        // The same radius is used for the background, the band's top corners and the border, so
        // their curves match.
        float radius = DimenUtil.dp2px(getContext(), 10);
        canvas.drawRoundRect(bounds, radius, radius, bgPaint);



        drawShape(canvas, radius);

        // Draw the dashed border inside the card
        float borderOffset = DimenUtil.dp2px(getContext(), 5);
        // The 5dp inset keeps the 1.5dp stroke, which is centred on the rectangle edge, inside the
        // card.
        borderRect.set(borderOffset, borderOffset, getWidth() - borderOffset, getHeight() - borderOffset);
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
    }

    private void drawShape(Canvas canvas, float radius) {
        // Curved band across the top of the card with rounded top corners

        shapePath.reset();
        shapePath.moveTo(0, getHeight() / 5.0f);
        shapePath.lineTo(0, radius);
        shapePath.quadTo(0, 0, radius, 0);
        shapePath.lineTo(getWidth() - radius, 0);
        shapePath.quadTo(getWidth(), 0, getWidth(), radius);
        shapePath.lineTo(getWidth(), getHeight() / 5.0f);
        // The curve closes the band back to the left edge with its control point at one third of
        // the height; for a 300x600 view the band sides end at y=120, the control point is
        // (150,200) and the curve's middle dips to y=160.
        shapePath.quadTo(getWidth() / 2.0f, getHeight() / 3.0f, 0, getHeight() / 5.0f);


        canvas.drawPath(shapePath, fillPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
