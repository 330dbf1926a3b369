/*
 * Frame layout whose height follows its width through aspectRatio, ignoring any height the parent
 * offers.
 */
package com.beldezo.app.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdMediaContainerView extends FrameLayout {
    private float aspectRatio = 1.778f;
    public AdMediaContainerView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int widthSpec = MeasureSpec.makeMeasureSpec(width,MeasureSpec.EXACTLY);
        // Exact height is width divided by the ratio, truncated: a 1080 px width gives 1080 /
        // 1.778 = 607.4, so 607 px.
        int heightSpec = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio),MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setAspectRatio(float ratio){
        aspectRatio = ratio;
    }

}
