package com.beldezo.app.intruder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.alpha.applock.R;
import com.beldezo.app.ui.BaseActivity;

import unnamed.AdPolicy;

/**
 * Turns the intruder selfie on or off and sets after how many wrong tries the photo is taken.
 * Each change is stored and sent to LockService, whose lock overlay counts the tries.
 */
public class IntruderSettingsActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String[] ATTEMPTS = {"1", "2", "3", "4", "5"};

    private TextView mAttemptsCountTextView;

    public static boolean isIntruderEnabled(Context context) {
        return AdPolicy.isIntruderEnabled(context);
    }

    static void setIntruderEnabled(Context context, boolean enabled) {
        AdPolicy.setIntruderEnabled(context, enabled);
        Intent intent = new Intent("intent_intruder_enable");
        intent.setPackage(context.getPackageName());
        intent.putExtra("IntruderEnabled", enabled);
        context.sendBroadcast(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intruder_settings);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleView.setText(R.string.intruder_settings);
        SwitchCompat enableSwitch = findViewById(R.id.sc_enable);
        enableSwitch.setChecked(isIntruderEnabled(this));
        enableSwitch.setOnCheckedChangeListener(this);
        mAttemptsCountTextView = findViewById(R.id.tv_attempts_count);
        mAttemptsCountTextView.setText(String.valueOf(AdPolicy.getIntruderLimit(this)));
        findViewById(R.id.rl_count).setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setIntruderEnabled(this, isChecked);
    }

    @Override
    public void onClick(View v) {
        int checked = AdPolicy.getIntruderLimit(this) - 1;
        new AlertDialog.Builder(this)
                .setTitle(R.string.intruder_attempts_title)
                .setSingleChoiceItems(ATTEMPTS, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int attempts = which + 1;
                        AdPolicy.setIntruderLimit(IntruderSettingsActivity.this, attempts);
                        mAttemptsCountTextView.setText(String.valueOf(attempts));
                        Intent intent = new Intent("intent_intruder_attempt");
                        intent.setPackage(getPackageName());
                        intent.putExtra("IntruderAttempts", attempts);
                        sendBroadcast(intent);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
