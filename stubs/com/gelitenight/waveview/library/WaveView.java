/*
 * Stand-in for gelitenight's WaveView (not served by the reached registries): a circle or square
 * filled with water up to a level, its surface a sine wave. Real member names.
 */
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    public enum ShapeType { CIRCLE, SQUARE }

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ShapeType shapeType = ShapeType.CIRCLE;
    private boolean showWave;
    private float amplitudeRatio = 0.05f;
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#4FC3F7"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    public void setShapeType(ShapeType shapeType) { this.shapeType = shapeType; invalidate(); }
    public void setShowWave(boolean showWave) { this.showWave = showWave; invalidate(); }
    public void setAmplitudeRatio(float ratio) { amplitudeRatio = ratio; invalidate(); }
    public void setWaterLevelRatio(float ratio) { waterLevelRatio = ratio; invalidate(); }
    public float getWaterLevelRatio() { return waterLevelRatio; }
    public void setWaveShiftRatio(float ratio) { waveShiftRatio = ratio; invalidate(); }
    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }
    public void setWaveColor(int behindWaveColor, int frontWaveColor) { wavePaint.setColor(frontWaveColor); invalidate(); }

    /** A 48 dp gauge unless the layout sets its size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        canvas.save();
        if (shapeType == ShapeType.CIRCLE) {
            Path clip = new Path();
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        if (showWave) {
            float level = h * (1 - waterLevelRatio);
            float amplitude = h * amplitudeRatio;
            path.reset();
            path.moveTo(0, h);
            for (int x = 0; x <= w; x += 4) {
                double angle = 2 * Math.PI * (x / (double) w + waveShiftRatio);
                path.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
            }
            path.lineTo(w, h);
            path.close();
            canvas.drawPath(path, wavePaint);
        }
        canvas.restore();
        if (borderPaint.getStrokeWidth() > 0) {
            if (shapeType == ShapeType.CIRCLE) {
                canvas.drawCircle(w / 2f, h / 2f, (Math.min(w, h) - borderPaint.getStrokeWidth()) / 2f, borderPaint);
            } else {
                canvas.drawRect(0, 0, w, h, borderPaint);
            }
        }
    }
}
