package com.beldezo.app.theme.video;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that scales its content (a video of contentWidth x contentHeight) by a ScaleType
 * instead of stretching it to the view.
 */
public class ScaleTextureView extends TextureView {

    public enum ScaleType {
        /** Stretch to the view, as a plain TextureView does. */
        FIT_XY,
        /** All of the content shows, centred, letterboxed. */
        FIT_CENTER,
        /** The view is filled, centred, the overflow cut off. */
        CENTER_CROP
    }

    private ScaleType mScaleType = ScaleType.FIT_XY;
    private int mContentWidth;
    private int mContentHeight;

    public ScaleTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        updateLayout();
    }

    public void setContentWidth(int width) {
        mContentWidth = width;
    }

    public void setContentHeight(int height) {
        mContentHeight = height;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    /** Applies the scale type to the current view and content sizes; waits while either is 0. */
    public void updateLayout() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth == 0 || viewHeight == 0 || mContentWidth == 0 || mContentHeight == 0) {
            return;
        }
        float viewRatio = viewWidth / (float) viewHeight;
        float contentRatio = mContentWidth / (float) mContentHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        boolean wider = contentRatio > viewRatio;
        if (mScaleType == ScaleType.CENTER_CROP) {
            if (wider) {
                scaleX = contentRatio / viewRatio;
            } else {
                scaleY = viewRatio / contentRatio;
            }
        } else if (mScaleType == ScaleType.FIT_CENTER) {
            if (wider) {
                scaleY = viewRatio / contentRatio;
            } else {
                scaleX = contentRatio / viewRatio;
            }
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2f, viewHeight / 2f);
        setTransform(matrix);
    }
}
