/*
 * Frame layout that always takes its measured width and forces its height to that width divided by
 * 1.778, about a 16:9 shape.
 */
package com.beldezo.app.ad.max;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdContainerView extends FrameLayout {
    public MaxAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The parent's height spec is ignored; for example, a width of 1080 gives 1080 / 1.778 =
        // 607.4, which the int cast truncates to 607.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) , MeasureSpec.makeMeasureSpec((int)(width / 1.778f), MeasureSpec.EXACTLY));
    }
}
