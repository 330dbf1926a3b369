/*
 * Shows a dialog of five radio buttons for the lock delay, from 30 seconds to 30 minutes. On
 * creation it reads the saved delay from AdPolicy and checks the matching button. A click saves
 * the chosen delay to AdPolicy at once and keeps it for getDelay. The dialog then closes half a
 * second later.
 */
package com.beldezo.app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDialog;

import com.alpha.applock.R;

import java.util.HashMap;

import unnamed.AdPolicy;

public class DelaySelectorDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Context used to read and save the delay through AdPolicy.
     */
    private Context mContext;

    private RadioButton m30SecRb;
    private RadioButton m1MinRb;
    private RadioButton m5MinRb;
    private RadioButton m10MinRb;
    private RadioButton m30MinRb;

    /**
     * Delay in milliseconds: the saved value at first, then the last clicked choice.
     */
    private long mDelay;

    public DelaySelectorDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DelaySelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Must run after setContentView, since these lookups search the dialog's content and return
     * null before it exists.
     */
    private void initView() {
        m30SecRb = findViewById(R.id.rb_30_sec);
        m1MinRb = findViewById(R.id.rb_1_min);
        m5MinRb = findViewById(R.id.rb_5_min);
        m10MinRb = findViewById(R.id.rb_10_min);
        m30MinRb = findViewById(R.id.rb_30_min);

        // Values are milliseconds: 30000 is 30 seconds, 60000 one minute and 1800000 thirty
        // minutes. A saved value matching none of the five leaves every button unchecked, yet
        // mDelay still takes that value.
        long delay = AdPolicy.getLockDelay(mContext);
        if (delay == 30000) {
            m30SecRb.setChecked(true);
        } else if (delay == 60000) {
            m1MinRb.setChecked(true);
        } else if (delay == 300000) {
            m5MinRb.setChecked(true);
        } else if (delay == 600000) {
            m10MinRb.setChecked(true);
        } else if (delay == 1800000) {
            m30MinRb.setChecked(true);
        }

        mDelay = delay;

        m30SecRb.setOnClickListener(this);
        m1MinRb.setOnClickListener(this);
        m5MinRb.setOnClickListener(this);
        m10MinRb.setOnClickListener(this);
        m30MinRb.setOnClickListener(this);
    }

    /**
     * Readable after the dialog closes; it stays the saved value if nothing was clicked.
     */
    public long getDelay() {
        return mDelay;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> flurryMap = new HashMap<>();
        String flurryKey = "LockDelayTime";
        String flurryValue;

        // Each case sets mDelay and saves it immediately, so the choice persists even if the
        // dialog closes before the delayed dismiss. A view id matching no case changes nothing but
        // still leads to the dismiss.
        switch (v.getId()) {
            case R.id.rb_30_sec:
                mDelay = 30000;
                AdPolicy.setLockDelay(mContext, mDelay);
                flurryValue = "30sec";
                flurryMap.put(flurryKey, flurryValue);
                break;
            case R.id.rb_1_min:
                mDelay = 60000;
                AdPolicy.setLockDelay(mContext, mDelay);
                flurryValue = "1min";
                flurryMap.put(flurryKey, flurryValue);
                break;
            case R.id.rb_5_min:
                mDelay = 300000;
                AdPolicy.setLockDelay(mContext, mDelay);
                flurryValue = "5min";
                flurryMap.put(flurryKey, flurryValue);
                break;
            case R.id.rb_10_min:
                mDelay = 600000;
                AdPolicy.setLockDelay(mContext, mDelay);
                flurryValue = "10min";
                flurryMap.put(flurryKey, flurryValue);
                break;
            case R.id.rb_30_min:
                mDelay = 1800000;
                AdPolicy.setLockDelay(mContext, mDelay);
                flurryValue = "30min";
                flurryMap.put(flurryKey, flurryValue);
                break;
        }

        // The dismiss is posted 500 ms later on the thread that handled the click, so the newly
        // checked button stays visible briefly first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must come before setContentView; Android throws if it is called after
        // content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.ldialog_select_delay);
        initView();
    }
}
