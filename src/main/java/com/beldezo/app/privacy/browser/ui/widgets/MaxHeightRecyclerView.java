/*
 * A RecyclerView whose measured height can be capped: once a positive cap is set, each measure
 * pass hands the parent class an AT_MOST spec of that size instead of the height spec it was
 * given.
 */
package com.beldezo.app.privacy.browser.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview实现的一个带最大高度限制的view
 */
public class MaxHeightRecyclerView extends RecyclerView {

  /**
   * Height cap in pixels; zero, the default, or any negative value means no cap.
   */
  private int mMaxHeight;

  public MaxHeightRecyclerView(Context context) {
    super(context);
  }

  public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    int hSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        : heightSpec;
    super.onMeasure(widthSpec, hSpec);
  }

  public void setMaxHeight(int maxHeight) {
    // requestLayout is needed so the new cap is applied on the next measure pass instead of
    // waiting for some unrelated layout.
    mMaxHeight = maxHeight;
    requestLayout();
  }
}
