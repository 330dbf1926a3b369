/*
 * Settings screen for the lock screen feature, with a main on/off switch, a dependent password
 * switch, and a button that opens the system screen for setting a new device password. initView
 * reads the saved flags from AdPolicy into the switches before it attaches listeners, so loading
 * the screen does not count as a change. onCheckedChanged saves each switch. When the main switch
 * changes it also enables or disables the password switch and the button, and it sends a broadcast
 * with the new state. On newer Android versions the root view is padded by the system bar insets.
 */
package com.beldezo.app.ui;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;

import unnamed.AdPolicy;

public class LockScreenSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    protected static final String TAG = "LockScreenSetting";

    private TextView mTurnOffButton;
    private SwitchCompat mLockScreenSwitch;
    private SwitchCompat mPasswordSwitch;

    @Override
    protected void initView() {
        super.initView();

        // From Android 15 the content is padded by the system bar insets: the sides and bottom go
        // on the root, and the top goes on the toolbar instead of the root.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                    findViewById(R.id.toolbar).setPadding(0, systemBars.top, 0, 0);
                    return insets;
                }
            });
        }
        mTitleView.setText(R.string.safe_lockscreen);

        mTurnOffButton = findViewById(R.id.tv_turn_off_sys);
        mTurnOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the system screen for setting a new device password; if starting it
                    // throws, for example when no activity handles the action, the tap has no
                    // effect.
                    Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        mLockScreenSwitch = findViewById(R.id.sc_lock_screen);
        // The state is applied before the listener is attached, so this initial setChecked does
        // not save again or send a broadcast.
        boolean enabled = AdPolicy.isLockScreenEnabled(this);
        mLockScreenSwitch.setChecked(enabled);
        mLockScreenSwitch.setOnCheckedChangeListener(this);

        mPasswordSwitch = findViewById(R.id.sc_lock_screen_psw);
        // With the lock screen off, the password switch is forced off and disabled, and its saved
        // flag is cleared too, so the stored state matches what is shown.
        if (!enabled) {
            mPasswordSwitch.setChecked(false);
            mPasswordSwitch.setEnabled(false);
            mPasswordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));
            AdPolicy.setPasswordEnabled(this, false);

            mTurnOffButton.setEnabled(false);
            mPasswordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));
        } else {
            mPasswordSwitch.setChecked(AdPolicy.isPasswordEnabled(this));
        }
        mPasswordSwitch.setOnCheckedChangeListener(this);

        if (!isSysLockScreen()) {//系统无锁屏密码，隐藏切换按钮
            mTurnOffButton.setVisibility(View.GONE);
        }
    }

    /**
     * True when the keyguard is secure, meaning the device has a PIN, pattern or password set; any
     * exception from the service lookup yields false.
     */
    public boolean isSysLockScreen() {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            return keyguardManager.isKeyguardSecure();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.sc_lock_screen) {
            AdPolicy.setLockScreenEnabled(this, isChecked);
            if (isChecked) {
                mPasswordSwitch.setEnabled(true);
                mPasswordSwitch.setTextColor(getResources().getColor(R.color.primary_text));

                mTurnOffButton.setEnabled(true);
                mPasswordSwitch.setTextColor(getResources().getColor(R.color.primary_text));
            } else {
                // Unchecking the password switch here calls onCheckedChanged again for that
                // switch, which saves the password flag as false. Turning the main switch back on
                // only re-enables the password switch and leaves it unchecked.
                mPasswordSwitch.setChecked(false);
                mPasswordSwitch.setEnabled(false);
                mPasswordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));

                mTurnOffButton.setEnabled(false);
                mPasswordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));
            }
            //广播锁屏启用状态
            Intent intent = new Intent("intent_lockscreen_enable");
            // Receivers get the new state in the "LockScreenEnabled" extra; the return keeps the
            // password branch below from running for the main switch.
            intent.putExtra("LockScreenEnabled", isChecked);
            sendBroadcast(intent);
            return;
        }
        if (buttonView.getId() == R.id.sc_lock_screen_psw) {
            // Reached only for the password switch, which can change only while the main switch is
            // on.
            AdPolicy.setPasswordEnabled(this, isChecked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lockscreen_setting);
        initView();
    }
}
