/*
 * A text view that reports itself as focused and marks itself selected from every constructor, so
 * marquee scrolling can run without real input focus.
 */
package com.beldezo.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    private boolean mMarquee = true;

    public MarqueeTextView(Context context) {
        super(context);
        setSelected(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelected(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // Always true, because mMarquee is never changed.
        return mMarquee;
    }
}
