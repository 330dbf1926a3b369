package com.beldezo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.theme.ui.ThemeActivity;

import unnamed.AdPolicy;
import unnamed.Analytics2;

/**
 * Settings reached from the home screen's gear: the lock options, the lock screen (with its on/off
 * flag), themes, help, the app store, feedback and about.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    protected static final String TAG = "SettingActivity";

    private TextView mLockScreenFlagView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleView.setText(R.string.setting);
        mLockScreenFlagView = findViewById(R.id.tv_lockScreen_flag);
        int[] rows = {R.id.iv_setting_more, R.id.rl_lockScreen, R.id.tv_themes, R.id.rl_help,
                R.id.rl_store, R.id.rl_feedback, R.id.rl_about};
        for (int id : rows) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        // The flag is re-read on return, since the lock screen screen may have changed it.
        super.onResume();
        boolean enabled = AdPolicy.isLockScreenEnabled(this);
        mLockScreenFlagView.setText(enabled ? "ON" : "OFF");
        mLockScreenFlagView.setTextColor(getResources().getColor(enabled ? R.color.primary_dark : R.color.secondary_text));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_more:
                startActivity(new Intent(this, ApplockSettings.class));
                break;
            case R.id.rl_lockScreen:
                startActivity(new Intent(this, LockScreenSettingActivity.class));
                break;
            case R.id.tv_themes:
                startActivity(new Intent(this, ThemeActivity.class));
                break;
            case R.id.rl_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.rl_store:
                startActivity(new Intent(this, AppStoreActivity.class));
                break;
            case R.id.rl_feedback:
                Analytics2.openFeedback(this);
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }
}
