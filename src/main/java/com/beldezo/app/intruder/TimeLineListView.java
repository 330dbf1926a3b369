package com.beldezo.app.intruder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.alpha.applock.R;

/**
 * A ListView that draws one vertical time line through the rows' dots (view_dot), behind the
 * rows, so the photos read as a time line.
 */
public class TimeLineListView extends ListView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeLineListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        View first = getChildCount() > 0 ? getChildAt(0).findViewById(R.id.view_dot) : null;
        if (first != null) {
            // The dot's centre, relative to this list: the row's left plus the dot's offsets.
            float x = getChildAt(0).getLeft() + first.getLeft() + first.getWidth() / 2f;
            for (View v = (View) first.getParent(); v != getChildAt(0); v = (View) v.getParent()) {
                x += v.getLeft();
            }
            canvas.drawLine(x, 0, x, getChildAt(getChildCount() - 1).getBottom(), paint);
        }
        super.dispatchDraw(canvas);
    }
}
