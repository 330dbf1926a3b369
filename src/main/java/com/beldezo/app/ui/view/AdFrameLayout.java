/*
 * Draws a decorated card beneath its children. The card is a white rounded background, a filled
 * cap across the top with a curved lower edge, and a dashed rounded border inset from the edges.
 * All three use a 10 dp corner radius. Paints, rectangles and the path are built once in the
 * constructor and reused by every onDraw, which recomputes the shapes from the current size.
 */
package com.beldezo.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DisplayUtils;

public class AdFrameLayout extends FrameLayout {

    private Paint fillPaint,strokePaint,backgroundPaint;

    private Path path;

    private RectF bounds,dashRect;

    public AdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * The cap spans the full width and the top fifth of each side, with corners rounded by radius
     * to match the background. Its lower edge is a quadratic curve whose control point is at
     * (width/2, height/3). For a 300 px tall view the sides end at y 60, the control sits at y 100
     * and the curve's midpoint dips to y 80.
     */
    private void drawCallout(Canvas canvas, float radius) {

        float width = getWidth();
        float height = getHeight();

        // The shared path is cleared so each frame starts from an empty outline.
        path.reset();

        // 绘制标注
        path.moveTo(0, height/5);
        path.lineTo(0, radius);
        path.quadTo(0, 0, radius, 0);
        path.lineTo(width - radius, 0);
        path.quadTo(width, 0, width, radius);
        path.lineTo(width, height/5);

        path.quadTo(width/2, height/3, 0, height/5);

        canvas.drawPath(path, fillPaint);
    }

    private void initPaints() {
        // ViewGroups skip onDraw by default; without this call nothing here would be drawn.
        setWillNotDraw(false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#FFBB4B"));
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#824fee"));
        strokePaint.setStyle(Paint.Style.STROKE);  // 设置画笔样式为描边
        strokePaint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1.5f));  // 设置描边宽度为1.5dp

        // Dash and gap are each 8 dp long.
        float dashLength = DisplayUtils.dp2px(getContext(),8f);
        // 设置虚线样式
        strokePaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));


        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bounds = new RectF();
        dashRect = new RectF();

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so everything painted here lies beneath them.
        super.onDraw(canvas);

        bounds.set(0,0,getWidth(),getHeight());
        float cornerRadius = DisplayUtils.dp2px(getContext(),10);

        canvas.drawRoundRect(bounds,cornerRadius,cornerRadius,backgroundPaint);

        drawCallout(canvas,cornerRadius);

        float dashMargin = DisplayUtils.dp2px(getContext(),5);

        // The border is inset 5 dp on every side but keeps the background's corner radius.
        dashRect.set(dashMargin,dashMargin,getWidth()-dashMargin,getHeight()-dashMargin);
        canvas.drawRoundRect(dashRect,cornerRadius,cornerRadius,strokePaint);
    }
}
