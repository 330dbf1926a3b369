/*
 * A LinearLayout that takes back-key events before its children see them. On key-down it notifies
 * the listener and reports the event as handled only when disableBackKey is set. Any other
 * back-key action is always reported as handled. All other keys go through the normal LinearLayout
 * dispatch.
 */
package com.beldezo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class BackKeyLinearLayout extends LinearLayout {

	private OnBackKeyListener backKeyListener;
	private boolean disableBackKey;

	public BackKeyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public BackKeyLinearLayout(Context context) {
		super(context);

	}

	public BackKeyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		int keycode = event.getKeyCode();
		if (keycode == KeyEvent.KEYCODE_BACK) {

			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				Log.i("BackKeyLayout", "dispatchKeyEvent: KEYCODE_BACK");
				if (backKeyListener != null) {
					backKeyListener.onBackKey();
				}
				// Returning false leaves the key-down to handlers outside this view.
				return disableBackKey;
			}
			// Key-up and other back actions are consumed even when disableBackKey is false.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public void setDisableBackKey(boolean disableBackKey) {
		this.disableBackKey = disableBackKey;
	}

	public void setOnBackKeyListener(OnBackKeyListener listener) {
		this.backKeyListener = listener;
	}

	public interface OnBackKeyListener {
		public void onBackKey();
	}
}
