/*
 * Reports itself as focused at all times, so TextView behaviour that depends on focus, such as a
 * marquee ellipsize, acts as if the view had focus.
 */
package com.beldezo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {
	private boolean focused = true;
	
    public MarqueeTextView(Context context) {
    	super(context);
    }
    
	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isFocused() {
		return focused;
	}
}
