/*
 * Draws a four-digit PIN pad of ten number keys, a delete key and a row of four dots, and reports
 * the entered PIN to a listener. Key presses go through onClick into addDigit or clearLastDigit,
 * which update the pinDigits slots and enable or disable the matching dot. The view has no size
 * until a PinTheme exists: onMeasure and onLayout both depend on it, and applyTheme creates it,
 * either from onFinishInflate or when a caller passes a theme. onLayout can shuffle which button
 * sits in which grid cell, but onClick maps each button's id to its own digit, so the entered
 * value always follows the pressed button.
 */
package com.beldezo.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alpha.applock.R;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;

public class LockPinView extends ViewGroup implements View.OnClickListener {

    /**
     * Indexed by digit, so numberButtons[d] is the button that enters d; filled in
     * onFinishInflate.
     */
    private ImageButton[] numberButtons;
    private ImageView[] dotViews;

    /**
     * One slot per PIN digit, filled from index 0 upward; -1 marks an empty slot, so a slot is
     * filled exactly when its value is 0 or more.
     */
    private int[] pinDigits = {-1, -1, -1, -1};

    private LinearLayout dotsLayout;
    private ImageButton delButton;

    private PinTheme pinTheme;

    /**
     * Optional; every callback checks it for null, so the view works without one.
     */
    private PinListener pinListener;

    /**
     * Starts from AdPolicy in initView and can later be overridden by setTactileFeedbackEnabled.
     */
    private boolean hapticEnabled = false;


    public LockPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The arrays must exist before inflation finishes, because onFinishInflate writes the
        // found views into them.
        numberButtons = new ImageButton[10];
        dotViews = new ImageView[4];
        initView();
    }

    /**
     * Scans from the last slot backwards and empties the highest filled one, so with digits 1,2,-
     * - it clears the 2. If every slot is empty the loop finds nothing and the press has no
     * effect.
     */
    private void clearLastDigit() {
        for (int i = pinDigits.length - 1; i >= 0; i--) {
            if (pinDigits[i] > -1) {
                pinDigits[i] = -1;
                dotViews[i].setEnabled(false);
                // Removing the first digit means the whole pin is empty again
                if (pinListener != null && i == 0) {
                    pinListener.onPinCleared();
                }
                break;
            }
        }
    }

    /**
     * Fills the lowest empty slot. Filling index 3 completes the PIN and fires onPinDetected; once
     * all four slots are filled, further digit presses are ignored until a delete or reset frees a
     * slot.
     */
    private void addDigit(int digit) {

        for (int i = 0; i < pinDigits.length; i++) {
            if (pinDigits[i] < 0) {
                pinDigits[i] = digit;
                dotViews[i].setEnabled(true);

                if (pinListener != null && (i == pinDigits.length - 1)) {
                    pinListener.onPinDetected(getPinCode());
                }

                break;
            }
        }
    }

    /**
     * Inflates the key and dot layout into this view as its children; the child references are
     * looked up later in onFinishInflate.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_lock_pin, this, true);
        hapticEnabled = AdPolicy.isHapticFeedbackEnabled(getContext());
    }

    /**
     * Forces each key to a square of exactly the theme's key size, whatever space the parent
     * offers.
     */
    private int getKeyMeasureSpec() {
        return MeasureSpec.makeMeasureSpec((int) pinTheme.getKeySize(), MeasureSpec.EXACTLY);
    }

    /**
     * Concatenates the four slot values, for example 1,2,3,4 becomes "1234". It is called only
     * once every slot is filled, so no -1 reaches the string.
     */
    private String getPinCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pinDigits.length; i++) {
            sb.append(pinDigits[i]);
        }

        return sb.toString();
    }

    /**
     * Height is the measured height of the LinearLayout children (the dot row) plus four key rows,
     * three gaps between them and the gap between the dots and the keys. With dots 30, key 60,
     * vertical margin 10 and key-dot margin 20: 30 + 240 + 30 + 20 = 320.
     */
    private int getExactHeight() {
        int count = getChildCount();
        int height = 0;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView instanceof LinearLayout) {
                height += childView.getMeasuredHeight();
            }
        }

        height += (4 * pinTheme.getKeySize() + 3 * pinTheme.getvKeyMargin() + pinTheme.getKeyDotMargin());

        return height;
    }

    /**
     * Three key columns with two horizontal gaps; key 60 and margin 15 give 3*60 + 2*15 = 210.
     */
    private int getExactWidth() {
        return (int) (3 * pinTheme.getKeySize() + 2 * pinTheme.gethKeyMargin());
    }

    /**
     * A null theme is ignored and leaves any earlier PinTheme in place.
     */
    public void applyTheme(Theme theme) {
        if(theme == null) {
            return;
        }

        // Once pinTheme is non-null, onMeasure and onLayout stop returning early, so the pad
        // becomes visible.
        pinTheme = new PinTheme(theme);

        for (int i = 0; i < numberButtons.length; i++) {
            // Key i gets the drawable named by the digit string "0" to "9", so each button's image
            // matches the digit onClick enters for it.
            pinTheme.setDrawable(numberButtons[i], i + "");
        }

        for (int i = 0; i < dotViews.length; i++) {
            pinTheme.setDrawable(dotViews[i], "dot");
        }

        pinTheme.setDrawable(delButton, "del");

        // All four dots share this one LayoutParams object, which gives each dot the same size and
        // left and right margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dotViews[0].getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams((int) pinTheme.getDotSize(), (int) pinTheme.getDotSize());
        }
        layoutParams.width = (int) pinTheme.getDotSize();
        layoutParams.height = (int) pinTheme.getDotSize();

        layoutParams.leftMargin = (int) pinTheme.getDotMargin();
        layoutParams.rightMargin = (int) pinTheme.getDotMargin();
        dotViews[0].setLayoutParams(layoutParams);
        dotViews[1].setLayoutParams(layoutParams);
        dotViews[2].setLayoutParams(layoutParams);
        dotViews[3].setLayoutParams(layoutParams);

        // Measurement and layout depend on the new theme sizes, so a new pass is requested.
        requestLayout();
    }

    /**
     * Drops the images of the number keys and dots; the delete key keeps its drawable.
     */
    public void clearImages() {
        if (numberButtons != null && numberButtons.length > 0) {
            for (int i = 0; i < numberButtons.length; i++) {
                ImageView ib = numberButtons[i];
                if (ib != null) {
                    ib.setImageDrawable(null);
                }
            }
        }

        if (dotViews != null && dotViews.length > 0) {
            for (int i = 0; i < dotViews.length; i++) {
                ImageView iv = dotViews[i];
                if (iv != null) {
                    iv.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * Empties every slot and dot without calling the listener, unlike deleting the first digit.
     */
    public void reset() {
        for (int i = 0; i < pinDigits.length; i++) {
            pinDigits[i] = -1;
            dotViews[i].setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click other than a number key or the delete key changes no digits, but still reaches
        // the haptic step below.
        switch (v.getId()) {
            case R.id.iv_num_0:
                addDigit(0);
                break;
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

            case R.id.iv_del:
                clearLastDigit();
                break;
        }

        // The flags ask for feedback even when the system or view haptic setting is off, so
        // hapticEnabled alone decides. Feedback also plays for presses that changed nothing, such
        // as a fifth digit.
        if(hapticEnabled) {
            try {
                // A NullPointerException here is printed and swallowed so a key press never
                // crashes the view.
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING | HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs after the children inflated in the constructor are attached, so every findViewById
     * below can find its view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dotsLayout = findViewById(R.id.ll_pin_dots);
        dotViews[0] = (ImageView) findViewById(R.id.iv_dot_0);
        dotViews[1] = (ImageView) findViewById(R.id.iv_dot_1);
        dotViews[2] = (ImageView) findViewById(R.id.iv_dot_2);
        dotViews[3] = (ImageView) findViewById(R.id.iv_dot_3);

        // A disabled dot marks an empty slot; the PIN starts empty.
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

        delButton = findViewById(R.id.iv_del);

        // This view handles every key press itself through onClick.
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

        delButton.setOnClickListener(this);


        // The theme is applied here only when the current theme's type equals 100; otherwise the
        // pad stays 0x0 until a caller calls applyTheme.
        Theme theme = AppConfigManager.getInstance().getCurrentTheme();
        if(theme != null && theme.getThemeType() == 100) {
            applyTheme(theme);
        }
    }

    /**
     * Without a theme, children stay unplaced, matching the 0x0 size from onMeasure.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(pinTheme == null) {
            return;
        }
        // Centers the dot row horizontally at the top: with width 210 and dot row 120, left is 45
        // and right is 165.
        int left = (getMeasuredWidth() - dotsLayout.getMeasuredWidth()) / 2;

        int top = 0;
        int right = (getMeasuredWidth() - dotsLayout.getMeasuredWidth()) / 2 + dotsLayout.getMeasuredWidth();
        int bottom = dotsLayout.getMeasuredHeight();

        dotsLayout.layout(left, top, right, bottom);

        // Key rows start below the dot row plus the key-dot margin; each row is key size tall and
        // rows are separated by the vertical key margin.
        top = (int) (dotsLayout.getMeasuredHeight() + pinTheme.getKeyDotMargin());
        bottom = (int) (top + pinTheme.getKeySize());

        int lineSpace = (int) pinTheme.getvKeyMargin();

        int line_1_Top = top;
        int line_1_Bot = bottom;

        top = bottom + lineSpace;
        bottom = (int) (top + pinTheme.getKeySize());

        int line_2_Top = top;
        int line_2_Bot = bottom;


        top = bottom + lineSpace;
        bottom = (int) (top + pinTheme.getKeySize());

        int line_3_Top = top;
        int line_3_Bot = bottom;

        top = bottom + lineSpace;
        bottom = (int) (top + pinTheme.getKeySize());

        int line_4_Top = top;
        int line_4_Bot = bottom;


        // Column left edges are 0, key + margin and 2 * (key + margin); key 60 and margin 15 give
        // 0, 75 and 150.
        int left_vlineLeft = 0;
        int left_vlineRight = (int) (left_vlineLeft + pinTheme.getKeySize());

        int middle_vlineLeft = (int) (left_vlineRight + pinTheme.gethKeyMargin());
        int middle_vlineRight = (int) (middle_vlineLeft + pinTheme.getKeySize());

        int right_vlineLeft = (int) (middle_vlineRight + pinTheme.gethKeyMargin());
        int right_vlineRight = (int) (right_vlineLeft + pinTheme.getKeySize());

        // indexList maps grid positions to button indexes; unshuffled, position i holds button i,
        // giving the usual 1-9 grid with 0 below.
        List<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            indexList.add(i);
        }

        // Randomize the key positions when enabled
        if(AdPolicy.isRandomKeyboardEnabled(getContext())){
            // A new order is drawn on every layout pass while random layout is on.
            Collections.shuffle(indexList);
        }

        // Positions 1 to 9 fill the top three rows left to right.
        numberButtons[indexList.get(1)].layout(left_vlineLeft, line_1_Top, left_vlineRight, line_1_Bot);
        numberButtons[indexList.get(2)].layout(middle_vlineLeft, line_1_Top, middle_vlineRight, line_1_Bot);
        numberButtons[indexList.get(3)].layout(right_vlineLeft, line_1_Top, right_vlineRight, line_1_Bot);
        numberButtons[indexList.get(4)].layout(left_vlineLeft, line_2_Top, left_vlineRight, line_2_Bot);
        numberButtons[indexList.get(5)].layout(middle_vlineLeft, line_2_Top, middle_vlineRight, line_2_Bot);
        numberButtons[indexList.get(6)].layout(right_vlineLeft, line_2_Top, right_vlineRight, line_2_Bot);

        numberButtons[indexList.get(7)].layout(left_vlineLeft, line_3_Top, left_vlineRight, line_3_Bot);
        numberButtons[indexList.get(8)].layout(middle_vlineLeft, line_3_Top, middle_vlineRight, line_3_Bot);
        numberButtons[indexList.get(9)].layout(right_vlineLeft, line_3_Top, right_vlineRight, line_3_Bot);

        // Position 0 takes the bottom middle cell and delete takes the bottom right; the bottom
        // left cell stays empty.
        numberButtons[indexList.get(0)].layout(middle_vlineLeft, line_4_Top, middle_vlineRight, line_4_Bot);
        delButton.layout(right_vlineLeft, line_4_Top, right_vlineRight, line_4_Bot);
    }

    /**
     * Keys are measured at the fixed key size; the other children, such as the dot row, get the
     * parent's specs unchanged. The result ignores those specs and uses the computed exact size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With no theme there are no sizes to compute, so the view takes no space.
        if(pinTheme == null) {
            setMeasuredDimension(0, 0);
            return;
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView instanceof ImageButton) {
                childView.measure(getKeyMeasureSpec(), getKeyMeasureSpec());
            } else {
                childView.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        // getExactHeight reads the children's measured heights, so it must run after the loop
        // above has measured them.
        setMeasuredDimension(getExactWidth(), getExactHeight());
    }

    public void setOnPinListener(PinListener pinListener) {
        this.pinListener = pinListener;
    }

    public void setTactileFeedbackEnabled(boolean enable) {
        hapticEnabled = enable;
    }

    /**
     * onPinDetected receives all four digits as a string; onPinCleared fires only when deleting
     * the first digit empties the PIN.
     */
    public interface PinListener {
        public void onPinDetected(String pinCode);

        public void onPinCleared();
    }
}
