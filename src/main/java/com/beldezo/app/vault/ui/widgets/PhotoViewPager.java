package com.beldezo.app.vault.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.beldezo.app.ui.view.CustomViewPager;

/**
 * ViewPager for zoomable PhotoView pages. A pinch that ends while paging can make the framework
 * throw "pointerIndex out of range"; CustomViewPager drops that touch instead.
 */
public class PhotoViewPager extends CustomViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
