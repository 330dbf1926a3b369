/*
 * Lets a RecyclerView with a GridLayoutManager run a grid layout animation by giving each child
 * its row, column and the grid's size. Without an adapter, or with another layout manager, the
 * superclass assigns the parameters.
 */
package com.beldezo.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int childCount) {
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();

        if (adapter != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams
                    = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;

            // An object already on the child's layout params is reused; otherwise one is created
            // and stored there.
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            // The grid's span count serves as the column count.
            int columns = ((GridLayoutManager) layoutManager).getSpanCount();
            animationParams.count = childCount;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            // Rounded up: 10 children in 3 columns gives 4 rows.
            animationParams.rowsCount = (childCount + columns - 1) / columns;

            // Positions are counted back from the last child, which sits at the bottom right. For
            // example, with 10 children in 3 columns, index 9 maps to row 3, column 2, and index 0
            // to row 0, column 2.
            int invertedIndex = childCount - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;
        } else {
            super.attachLayoutAnimationParameters(child, params, index, childCount);
        }
    }
}
