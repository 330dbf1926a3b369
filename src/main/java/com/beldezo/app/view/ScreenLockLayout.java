package com.beldezo.app.view;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.beldezo.app.LockScreenActivity;

/**
 * Swipe-right-to-dismiss container. Negative scrollX means the content has moved right, and a
 * finished dismiss ends the activity.
 */
public class ScreenLockLayout extends LinearLayout {
	private boolean touchEnabled;
	private GestureDetectorCompat gestureDetector;
	private Scroller scroller;
	private boolean settling;
	private boolean dismissing;
	private boolean flung;
	private boolean firstScroll = true;
	private float downX;
	private float downY;
	private DismissListener dismissListener;
	private LockScreenActivity lockScreenActivity;

	public ScreenLockLayout(Context context) {
		super(context);
		init(context);
	}

	public ScreenLockLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ScreenLockLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context);
		gestureDetector = new GestureDetectorCompat(context, new SwipeListener());
		touchEnabled = true;
	}

	public void setLockScreenActivty(LockScreenActivity activity) {
		lockScreenActivity = activity;
	}

	public void setEnableTouchEvent(boolean enable) {
		touchEnabled = enable;
		// While touch is enabled, ancestors are asked not to take the gesture.
		requestDisallowInterceptTouchEvent(touchEnabled);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		requestDisallowInterceptTouchEvent(touchEnabled);
		if (!touchEnabled) {
			return false;
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new swipe is beginning: ensure we're no longer settling the
			// previous swipe.
			settling = false;
			// A new swipe is beginning: let's not consider the previous fling.
			flung = false;
			// A swipe is beginning: we may not need the previous fling anymore.
			scroller.forceFinished(true);
			// Remember where the motion event started.
			downX = ev.getX();
			downY = ev.getY();
			break;

		case MotionEvent.ACTION_MOVE:
			float x = ev.getX();
			float y = ev.getY();
			float dx = downX - x;
			float dy = downY - y;
			// Takes the gesture from children only for a mainly horizontal move more than 20 px to
			// the right. Taps and vertical moves stay with the children.
			if (Math.abs(dx) > Math.abs(dy) && dx < -20) {
				return true;
			}
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		requestDisallowInterceptTouchEvent(touchEnabled);
		if (!touchEnabled) return false;
		
		// Every event reaches the detector first, so onDown, onScroll and onFling update state
		// before ACTION_UP is handled.
		gestureDetector.onTouchEvent(ev);

		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// The user finished the swipe: let's see where we should settle it
			// at.
			if (!flung) {
				// The user didn't fling: let's just see what's on screen.
				snapToNearest();
			}
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	private void snapToNearest() {
		final int scrollX = getScrollX();
		final int parentWidth = getWidth();
		settling = true;

		// Within a third of the width the view springs back. E.g. with width 900, scrollX -250
		// returns to 0 and scrollX -450 moves on to -900.
		if (Math.abs(scrollX) < parentWidth / 3) {
			dismissing = false;
			// Less than a third off screen: scroll it back into place.
			scroller.startScroll(scrollX, 0, -scrollX, 0);
		} else {
			dismissing = true;
			// Moves the rest of the way off to the right, ending at -parentWidth.
			if (scrollX < 0) {
				scroller.startScroll(scrollX, 0,
						-(parentWidth - Math.abs(scrollX)), 0);
			} else {
				// It's more than a third off to the right: we dismiss it.
				scroller.startScroll(scrollX, 0, parentWidth - scrollX, 0);
			}

		}

		invalidate();
	}

	@Override
	public void computeScroll() {
		Log.i("ScreenLockLayout", "computeScroll");
		if (scroller.computeScrollOffset()) {
			// Drags leave settling false, so each drag step jumps straight to its final offset.
			// Only snaps and flings animate.
			if (settling) {
				scrollTo(scroller.getCurrX(), scroller.getCurrY());
			} else {
				scrollTo(scroller.getFinalX(), 0);
			}
			Log.i("ScreenLockLayout", "computeScroll --scrollTo");
			invalidate();
		} else if (dismissing) {
			// Reached once the dismiss animation has run out.
			dismissing = false;
			if (lockScreenActivity != null)
				lockScreenActivity.finish();
			if (dismissListener != null)
				dismissListener.onDismiss();
		}
	}

	private void scrollHorizontally(int deltaX, int deltaY) {
		final int startScrollX = getScrollX();
		final int startScrollY = getScrollY();

		scroller.startScroll(startScrollX, startScrollY, deltaX, startScrollY);

		invalidate();
	}

	public void setOnDismissListener(DismissListener listener) {
		dismissListener = listener;
	}

	public interface DismissListener {
		void onDismiss();
	}

	class SwipeListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			// A new swipe is beginning: ensure we're no longer settling the
			// previous swipe.
			settling = false;
			// A new swipe is beginning: let's not consider the previous fling.
			flung = false;
			// A swipe is beginning: we may not need the previous fling anymore.
			scroller.forceFinished(true);
			// onDown has to return true, or the detector reports no later scroll or fling.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// The user is flinging this view: let's consider what's on screen.
			flung = true;

			int parentWidth = getWidth();
			int scrollX = Math.abs(getScrollX());

			// Distance still to travel to be fully off screen; e.g. width 900 and scrollX -200
			// give 700.
			int d = parentWidth - scrollX;

			// Flung quickly?
			if (velocityX > 2500) {
				// Rightward flings faster than 2500 px/s dismiss in 300 ms whatever the position.
				// Slower or leftward flings snap instead.
				settling = true;
				dismissing = true;
				scroller.startScroll(getScrollX(), getScrollY(), -d,
						getScrollY(), 300);
				invalidate();
			} else {
				snapToNearest();
			}
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {

			// The user is dragging this view: let's move the view along.
			flung = false;
			// firstScroll is never reset, so the 23 px nudge happens only on the first drag in
			// this view's life.
			if (firstScroll) {
				scrollHorizontally(-23, 0); // Small initial nudge on the first drag
				firstScroll = false;
			} else {
				// distanceX is negative for a rightward drag. Steps that would bring scrollX to 0
				// or beyond are ignored, so the view cannot be dragged left of its rest position.
				if (getScrollX() + distanceX < 0) {
					scrollHorizontally((int) distanceX, 0);
				}
			}
			return true;
		}
	}
}
