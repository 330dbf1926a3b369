/*
 * Screen for turning the app's lock screen and its password on or off, with a link to the system's
 * new-password screen. initViews loads the stored settings into two switches and attaches the
 * listeners only after that, so the initial state isn't saved or logged a second time.
 * onCheckedChanged stores each change, logs it to analytics and enables or disables the password
 * switch and the link with the lock-screen switch. isDeviceSecure decides whether the link appears
 * at all.
 */
package com.beldezo.app;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alpha.applock.R;
import com.analytics.tracking.AnalyticsTracker;
import com.beldezo.app.util.LockedAppsStore;

import java.util.HashMap;

public class LockScreenSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    private SwitchCompat lockScreenSwitch;
    private SwitchCompat passwordSwitch;
    private TextView systemSettingsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // initViews below finds views in this layout, so it must be set first.
        setContentView(R.layout.activity_lockscreen_setting);
        initViews();

        AnalyticsTracker.logEvent("LockScreenSettingActivity");


    }

    @Override
    protected void initViews() {
        super.initViews();

        titleView.setText(R.string.safe_lockscreen);

        systemSettingsText = (TextView) findViewById(R.id.tv_turn_off_sys);
        // Opens the system screen for setting a new device password. Any failure to start it, such
        // as no activity handling the intent, is ignored.
        systemSettingsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                    startActivity(intent);

                }catch (Exception e){

                }
            }
        });


        lockScreenSwitch = (SwitchCompat) findViewById(R.id.sc_lock_screen);
        boolean lockScreenEnable = LockedAppsStore.isLockScreenEnabled(this);
        lockScreenSwitch.setChecked(lockScreenEnable);
        // Attached after setChecked, so loading the stored value doesn't run onCheckedChanged.
        lockScreenSwitch.setOnCheckedChangeListener(this);

        passwordSwitch = (SwitchCompat) findViewById(R.id.sc_lock_screen_psw);

        // With the lock screen off, the password option is forced off both on screen and in
        // storage. It is greyed out, and the link is disabled.
        if (!lockScreenEnable) {
            passwordSwitch.setChecked(false);
            passwordSwitch.setEnabled(false);
            passwordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));
            LockedAppsStore.setLockScreenPasswordEnabled(this, false);
            systemSettingsText.setEnabled(false);
            passwordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));

        }else{
            passwordSwitch.setChecked(LockedAppsStore.isLockScreenPasswordEnabled(this));

        }
        passwordSwitch.setOnCheckedChangeListener(this);

        if(!isDeviceSecure()){
            systemSettingsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if(compoundButton.getId() == R.id.sc_lock_screen){
            LockedAppsStore.setLockScreenEnabled(this, b);

            HashMap<String,String> properties = new HashMap<>();
            properties.put("setting_enable",b? "true":"false");


            AnalyticsTracker.logEvent("EnableLockScreen",properties);

            if (b) {
                passwordSwitch.setEnabled(true);
                passwordSwitch.setTextColor(getResources().getColor(R.color.primary_text));
                systemSettingsText.setEnabled(true);
                passwordSwitch.setTextColor(getResources().getColor(R.color.primary_text));

            } else {
                passwordSwitch.setChecked(false);
                passwordSwitch.setEnabled(false);
                passwordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));
                systemSettingsText.setEnabled(false);
                passwordSwitch.setTextColor(getResources().getColor(R.color.secondary_text));
            }
        }else if(compoundButton.getId() == R.id.sc_lock_screen_psw){
            LockedAppsStore.setLockScreenPasswordEnabled(this, b);

            HashMap<String,String> properties = new HashMap<>();
            properties.put("setting_enable",b? "true":"false");
            AnalyticsTracker.logEvent("LockScreenPassword",properties);
        }

    }




    /**
     * Returns the keyguard's secure state on API 16 and later. It returns false on older versions
     * or if the service call throws, and initViews then hides the link.
     */
    public boolean isDeviceSecure() {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            if (Build.VERSION.SDK_INT >= 16) {
                return keyguardManager.isKeyguardSecure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
