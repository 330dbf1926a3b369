/*
 * Draws a four-digit PIN pad and reports input to a PinListener: a row of four dots sits above a
 * three-column grid of ten digit keys and a delete key. The layout is inflated in the constructor,
 * and the child views are looked up in onFinishInflate. A PinTheme built by applyTheme supplies
 * every size that onMeasure and onLayout use; until a theme is applied, the view measures to zero
 * and lays out nothing. Clicks fill pinValues from the left and clear it from the right, and the
 * matching dot is enabled or disabled to show each slot's state.
 */
package com.beldezo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alpha.applock.R;
import com.beldezo.app.prefs.LockedAppsStore;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.ThemeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LockPinView extends ViewGroup implements View.OnClickListener {

	/**
	 * Holds one slot per dot, where -1 marks an empty slot. Because addDigit fills the first empty
	 * slot and removeDigit clears the last filled one, the entered digits always occupy a prefix
	 * of the array.
	 */
	private int[] pinValues;
	/**
	 * Indexed by the digit each button enters. onLayout reaches these buttons through an index
	 * list that may be shuffled, so a button's screen position need not match its digit.
	 */
	private ImageButton[] numberButtons = new ImageButton[10];
	private ImageView[] dotViews;
	private ImageButton deleteButton;
	private LinearLayout dotsContainer;
	private PinListener pinListener;

	private PinTheme pinTheme;
	/**
	 * Read from LockedAppsStore when the view is created; setTactileFeedbackEnabled can override
	 * it later.
	 */
	private boolean tactileFeedbackEnabled = false;

	public LockPinView(Context context) {
		this(context, null);
	}

	public LockPinView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Four slots fix the PIN length. addDigit, removeDigit and getPinCode follow
		// pinValues.length, but dotViews and the dot lookups in onFinishInflate assume exactly
		// four.
		pinValues = new int[4];
		Arrays.fill(pinValues, -1);
		dotViews = new ImageView[4];
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_lock_pin,
				this, true);
		tactileFeedbackEnabled = LockedAppsStore.isHapticEnabled(getContext());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Without a theme there is no key size to use, so the view takes no space instead of
		// dereferencing a null pinTheme.
		if (pinTheme == null) {
			setMeasuredDimension(0, 0);
			return;
		}

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			// Every ImageButton child, meaning the digit keys and delete, is forced to the theme's
			// square key size. Other children, such as the dot row, get the parent's specs
			// unchanged.
			if (child instanceof ImageButton) {
				child.measure(measureKeySpec(), measureKeySpec());
			} else {
				child.measure(widthMeasureSpec, heightMeasureSpec);
			}
		}
		setMeasuredDimension(getExactWidth(), getExactHeight());
	}

	private int getExactWidth() {
		// Three key columns plus two horizontal gaps, truncated to int. For example, key size 100
		// and margin 20 give 340.
		return (int) (pinTheme.getKeySize() * 3 + pinTheme.gethKeyMargin() * 2);
	}

	/**
	 * Must run after the children are measured, because it reads getMeasuredHeight. Example: a dot
	 * row of 40, key size 100, vertical margin 20 and dot margin 30 give 40 + 400 + 60 + 30 = 530.
	 */
	private int getExactHeight() {
		int height = 0;
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child instanceof LinearLayout) {
				height += child.getMeasuredHeight();
			}
		}
		return (int) (height + pinTheme.getKeySize() * 4 + pinTheme.getvKeyMargin() * 3
				+ pinTheme.getKeyDotMargin());
	}

	private int measureKeySpec() {
		return MeasureSpec.makeMeasureSpec((int) pinTheme.getKeySize(),
				MeasureSpec.EXACTLY);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (pinTheme == null)
			return;

		// Centres the dot row horizontally. For example, a width of 340 and a dot row of 120 put
		// its left edge at 110.
		int l2 = (getMeasuredWidth() - dotsContainer.getMeasuredWidth()) / 2; // left
		Log.i("onLayout", "dotsLeft: " + l2 + " MeasuredWidth:"
				+ getMeasuredWidth() + " mDotsContainer.getMeasuredWidth():"
				+ dotsContainer.getMeasuredWidth());
		dotsContainer.layout(l2, 0, l2 + dotsContainer.getMeasuredWidth(),
				dotsContainer.getMeasuredHeight());

		// Rows stack top-down below the dots: t5/b5 is the first key row and t2/b2 the bottom row.
		// Columns start at 0, l2_ and l3_. Each coordinate is cast to int as it is built, so
		// fractional sizes truncate at every step.
		int t5 = (int) (dotsContainer.getMeasuredHeight() + pinTheme
				.getKeyDotMargin());
		int b5 = (int) (t5 + pinTheme.getKeySize());
		int t4 = (int) (b5 + pinTheme.getvKeyMargin());
		int b4 = (int) (t4 + pinTheme.getKeySize());
		int t3 = (int) (b4 + pinTheme.getvKeyMargin());
		int b3 = (int) (t3 + pinTheme.getKeySize());
		int t2 = (int) (b3 + pinTheme.getvKeyMargin());
		int b2 = (int) (t2 + pinTheme.getKeySize());
		int r1 = (int) (0 + pinTheme.getKeySize());
		int l2_ = (int) (r1 + pinTheme.gethKeyMargin());
		int r2 = (int) (l2_ + pinTheme.getKeySize());
		int l3_ = (int) (r2 + pinTheme.gethKeyMargin());
		int r3 = (int) (l3_ + pinTheme.getKeySize());

		// Positions 1 to 9 fill the top three rows left to right, and position 0 goes to the
		// bottom middle. Without a shuffle, position n holds digit n, which gives a phone-style
		// pad.
		List<Integer> array = new ArrayList<Integer>();
		for (int i = 0; i < 10; i++) {
			array.add(i);
		}

		// When shuffle is on, a new random order is drawn on every onLayout call, so any relayout
		// can move the digits.
		if (LockedAppsStore.isShuffleEnabled(getContext())) {
			Collections.shuffle(array);
		}

		numberButtons[array.get(1)].layout(0, t5, r1, b5);
		numberButtons[array.get(2)].layout(l2_, t5, r2, b5);
		numberButtons[array.get(3)].layout(l3_, t5, r3, b5);
		numberButtons[array.get(4)].layout(0, t4, r1, b4);
		numberButtons[array.get(5)].layout(l2_, t4, r2, b4);
		numberButtons[array.get(6)].layout(l3_, t4, r3, b4);
		numberButtons[array.get(7)].layout(0, t3, r1, b3);
		numberButtons[array.get(8)].layout(l2_, t3, r2, b3);
		numberButtons[array.get(9)].layout(l3_, t3, r3, b3);
		numberButtons[array.get(0)].layout(l2_, t2, r2, b2);
		// Delete always sits bottom right, and the bottom-left cell stays empty.
		deleteButton.layout(l3_, t2, r3, b2);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		dotsContainer = (LinearLayout) findViewById(R.id.ll_pin_dots);
		dotViews[0] = (ImageView) findViewById(R.id.iv_dot_0);
		dotViews[1] = (ImageView) findViewById(R.id.iv_dot_1);
		dotViews[2] = (ImageView) findViewById(R.id.iv_dot_2);
		dotViews[3] = (ImageView) findViewById(R.id.iv_dot_3);
		// Each dot's enabled state marks whether its slot holds a digit; all four start out empty.
		dotViews[0].setEnabled(false);
		dotViews[1].setEnabled(false);
		dotViews[2].setEnabled(false);
		dotViews[3].setEnabled(false);
		numberButtons[0] = (ImageButton) findViewById(R.id.iv_num_0);
		numberButtons[1] = (ImageButton) findViewById(R.id.iv_num_1);
		numberButtons[2] = (ImageButton) findViewById(R.id.iv_num_2);
		numberButtons[3] = (ImageButton) findViewById(R.id.iv_num_3);
		numberButtons[4] = (ImageButton) findViewById(R.id.iv_num_4);
		numberButtons[5] = (ImageButton) findViewById(R.id.iv_num_5);
		numberButtons[6] = (ImageButton) findViewById(R.id.iv_num_6);
		numberButtons[7] = (ImageButton) findViewById(R.id.iv_num_7);
		numberButtons[8] = (ImageButton) findViewById(R.id.iv_num_8);
		numberButtons[9] = (ImageButton) findViewById(R.id.iv_num_9);
		deleteButton = (ImageButton) findViewById(R.id.iv_del);
		numberButtons[0].setOnClickListener(this);
		numberButtons[1].setOnClickListener(this);
		numberButtons[2].setOnClickListener(this);
		numberButtons[3].setOnClickListener(this);
		numberButtons[4].setOnClickListener(this);
		numberButtons[5].setOnClickListener(this);
		numberButtons[6].setOnClickListener(this);
		numberButtons[7].setOnClickListener(this);
		numberButtons[8].setOnClickListener(this);
		numberButtons[9].setOnClickListener(this);
		deleteButton.setOnClickListener(this);

		// A theme is applied here only when its type is 100. Otherwise pinTheme stays null until
		// applyTheme is called, and the view keeps measuring to zero.
		Theme theme = ThemeManager.getInstance().getCurrentTheme();
		if (theme != null && theme.getThemeType() == 100) {
			applyTheme(theme);
		}
	}

	public void setTactileFeedbackEnabled(boolean enable) {
		tactileFeedbackEnabled = enable;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_num_1:
			addDigit(1);
			break;
		case R.id.iv_num_2:
			addDigit(2);
			break;
		case R.id.iv_num_3:
			addDigit(3);
			break;
		case R.id.iv_num_4:
			addDigit(4);
			break;
		case R.id.iv_num_5:
			addDigit(5);
			break;
		case R.id.iv_num_6:
			addDigit(6);
			break;
		case R.id.iv_num_7:
			addDigit(7);
			break;
		case R.id.iv_num_8:
			addDigit(8);
			break;
		case R.id.iv_num_9:
			addDigit(9);
			break;
		case R.id.iv_num_0:
			addDigit(0);
			break;
		case R.id.iv_del:
			removeDigit();
			break;
		}

		// Runs for every click handled here, delete included. The flags make the feedback ignore
		// both the system haptic setting and this view's own setting.
		if (tactileFeedbackEnabled) {
			performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, 
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING | HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
		}
	}

	/**
	 * Writes into the first empty slot only, and reports the full PIN when that slot is the last
	 * one. When all four slots are full, further digits are ignored until removeDigit or clear
	 * frees a slot. Example: after 1, 2 and 3, pressing 4 fills slot 3 and onPinEntered receives
	 * "1234".
	 */
	private void addDigit(int input) {
		Log.i("LockPinView", "input");
		for (int i = 0; i < pinValues.length; i++) {
			if (pinValues[i] < 0) {
				pinValues[i] = input;
				dotViews[i].setEnabled(true);
				if (pinListener != null && i == pinValues.length - 1) {
					pinListener.onPinEntered(getPinCode());
				}
				break;
			}
		}
	}

	/**
	 * Clears the last filled slot. onPinCleared fires only when that slot was slot 0, meaning the
	 * PIN just became empty. Pressing delete on an empty PIN changes nothing and notifies no one.
	 */
	private void removeDigit() {
		for (int i = pinValues.length - 1; i >= 0; i--) {
			if (pinValues[i] > -1) {
				pinValues[i] = -1;
				dotViews[i].setEnabled(false);
				if (pinListener != null && i == 0) {
					pinListener.onPinCleared();
				}
				break;
			}
		}
	}

	/**
	 * Resets every slot and dot without notifying the listener.
	 */
	public void clear() {
		for (int i = 0; i < pinValues.length; i++) {
			pinValues[i] = -1;
			dotViews[i].setEnabled(false);
		}
	}

	public void setOnPinListener(PinListener listener) {
		pinListener = listener;
	}

	/**
	 * Called only once every slot is filled, so each value appends a single digit and the result
	 * is four characters long.
	 */
	private String getPinCode() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pinValues.length; i++) {
			sb.append(pinValues[i]);
		}
		return sb.toString();
	}
	
	/**
	 * Builds a new PinTheme and sets drawables by key: each digit button gets its digit as a
	 * string, the dots get "dot" and delete gets "del". It then sizes the dots and requests layout
	 * so the new key sizes take effect. It needs the child views found in onFinishInflate. A null
	 * theme leaves everything unchanged.
	 */
	public void applyTheme(Theme theme) {
		if (theme != null) {
			pinTheme = new PinTheme(theme);
			for (int i = 0; i < numberButtons.length; i++) {
				pinTheme.setDrawable(numberButtons[i], ""+i);
			}
			
			for (int i = 0; i < dotViews.length; i++) {
				pinTheme.setDrawable(dotViews[i], "dot");
			}
			
			pinTheme.setDrawable(deleteButton, "del");
			// One LayoutParams object is shared by all four dots, so they get identical size and
			// margins. A new one is made only if the first dot has none.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dotViews[0].getLayoutParams();
			if (lp == null) {
				lp = new LinearLayout.LayoutParams((int) pinTheme.getDotSize(), (int) pinTheme.getDotSize());
			}
			lp.width = (int) pinTheme.getDotSize();
			lp.height = (int) pinTheme.getDotSize();
			lp.leftMargin = (int) pinTheme.getDotMargin();
			lp.rightMargin = (int) pinTheme.getDotMargin();
			dotViews[0].setLayoutParams(lp);
			dotViews[1].setLayoutParams(lp);
			dotViews[2].setLayoutParams(lp);
			dotViews[3].setLayoutParams(lp);
			
			requestLayout();
		}
	}
	
	// Releases the images of the keys and dots
	public void clearImages() {
		// The null checks let this run even if the children were never looked up. The delete
		// button's image is left in place.
		if (numberButtons != null && numberButtons.length > 0) {
			for (int i = 0; i < numberButtons.length; i++) {
				if (numberButtons[i] != null) {
					numberButtons[i].setImageDrawable(null);
				}
			}
		}
		
		if (dotViews != null && dotViews.length > 0) {
			for (int i = 0; i < dotViews.length; i++) {
				if (dotViews[i] != null) {
					dotViews[i].setImageDrawable(null);
				}
			}
		}
	}
	
	/**
	 * onPinEntered receives the four-digit string once the last slot fills. onPinCleared fires
	 * when deleting empties the PIN.
	 */
	public interface PinListener {
		void onPinEntered(String pin);

		void onPinCleared();
	}
}
