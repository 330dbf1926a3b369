/*
 * Settings screen that reads each lock preference from LockedAppsStore into radio buttons and
 * switches, then writes the user's changes back to the store, puts several of them into local
 * intents and logs each one to AnalyticsTracker. initViews fills every control before attaching
 * its listener. onResume re-reads the values that can change while the screen is away: passcode
 * mode, device admin state and the lock screen flag. Choosing a passcode type that has no saved
 * password switches the theme first, then opens ChangePasswordActivity through startChangePassword
 * so a password can be set up.
 */
package com.beldezo.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alpha.applock.R;
import com.analytics.tracker.AnalyticsTracker;
import com.beldezo.app.dialog.DelayLockDialog;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.beldezo.app.receiver.DeviceAdminHelper;
import com.beldezo.app.theme.ThemeManager;
import com.beldezo.app.util.AppInstallHelper;
import com.beldezo.app.util.LockedAppsStore;

import java.util.HashMap;

/**
 * Setting
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * pinRadio and patternRadio mirror passcode mode 0 and 1, and the three radios after them
     * mirror lock mode 0, 1 and 2.
     */
    private AppCompatRadioButton pinRadio;
    private AppCompatRadioButton patternRadio;
    private AppCompatRadioButton defaultModeRadio;
    private AppCompatRadioButton screenOnOffRadio;
    private AppCompatRadioButton delayRadio;
    /**
     * Rewritten in onResume, and also rewritten directly when the passcode mode is switched
     * without needing setup.
     */
    private TextView passcodeModeText;
    private TextView lockScreenFlagText;

    /**
     * Every switch except deviceAdminSwitch reports changes through onCheckedChanged, which tells
     * them apart by view id.
     */
    private SwitchCompat appAddedSwitch;
    private SwitchCompat deviceAdminSwitch;
    private SwitchCompat fingerprintSwitch;
    private SwitchCompat vibrateSwitch;
    private SwitchCompat hidePatternSwitch;
    private SwitchCompat randomKeySwitch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // initViews must follow setContentView because each findViewById in it needs the inflated
        // layout.
        setContentView(R.layout.activity_setting);
        initViews();
        AnalyticsTracker.logScreen("SettingActivity");
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleText.setText(R.string.setting);

        defaultModeRadio = (AppCompatRadioButton) findViewById(R.id.rb_default);
        screenOnOffRadio = (AppCompatRadioButton) findViewById(R.id.rb_screen_on_off);
        delayRadio = (AppCompatRadioButton) findViewById(R.id.rb_delay);
        // The stored lock mode picks the radio: 0 every time, 1 after screen off/on, 2 delayed.
        // Any other value leaves all three unchecked.
        switch (LockedAppsStore.getLockMode(this)) {
            case 0:
                defaultModeRadio.setChecked(true);
                break;
            case 1:
                screenOnOffRadio.setChecked(true);
                break;
            case 2:
                delayRadio.setChecked(true);
                break;
        }
        // Radios use click listeners rather than checked-change listeners, so the setChecked calls
        // above write nothing back. onClick reads the new checked state itself.
        defaultModeRadio.setOnClickListener(this);
        screenOnOffRadio.setOnClickListener(this);
        delayRadio.setOnClickListener(this);


        appAddedSwitch = (SwitchCompat) findViewById(R.id.sc_app_added);
        // The stored value is applied before the listener is attached, so loading it does not fire
        // onCheckedChanged with its store write, intent and analytics event.
        appAddedSwitch.setChecked(LockedAppsStore.isNewAppReminderEnabled(this));
        appAddedSwitch.setOnCheckedChangeListener(this);

        vibrateSwitch = (SwitchCompat) findViewById(R.id.sc_vibrate);
        vibrateSwitch.setChecked(LockedAppsStore.isVibrateEnabled(this));
        vibrateSwitch.setOnCheckedChangeListener(this);

        deviceAdminSwitch = (SwitchCompat) findViewById(R.id.sc_device_admin);
        // This switch mirrors DeviceAdminHelper rather than the store and has only a click
        // listener. A click removes or requests admin based on the current admin state, not on the
        // toggled switch, and onResume re-syncs the switch afterwards.
        deviceAdminSwitch.setChecked(DeviceAdminHelper.isAdminActive(this));
        deviceAdminSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceAdminHelper.isAdminActive(SettingActivity.this)) {
                    DeviceAdminHelper.removeDeviceAdmin(SettingActivity.this);
                } else {
                    DeviceAdminHelper.requestDeviceAdmin(SettingActivity.this);
                }
            }
        });

        hidePatternSwitch = (SwitchCompat) findViewById(R.id.sc_hide_pattern);
        hidePatternSwitch.setChecked(LockedAppsStore.isStealthMode(this));
        hidePatternSwitch.setOnCheckedChangeListener(this);

        randomKeySwitch = (SwitchCompat) findViewById(R.id.sc_random_key);
        randomKeySwitch.setChecked(LockedAppsStore.isRandomKeyboard(this));
        randomKeySwitch.setOnCheckedChangeListener(this);

        // The lock screen row goes through the shared onClick, matched by its id.
        findViewById(R.id.rl_lockScreen).setOnClickListener(this);
        lockScreenFlagText = (TextView) findViewById(R.id.tv_lockScreen_flag);
        passcodeModeText = (TextView) findViewById(R.id.tv_mode_passcode);

        findViewById(R.id.rl_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a plain password change for the stored mode: setup and theme restore are
                // both false, and the saved theme id is 0.
                int mode = LockedAppsStore.getPasscodeMode(SettingActivity.this);
                startChangePassword(mode, false, false, 0);
            }
        });

        fingerprintSwitch = (SwitchCompat) findViewById(R.id.sc_fingerprint);
        FingerprintHelper fingerprintHelper = FingerprintHelper.getInstance(this);
        // Without fingerprint support the switch keeps its layout visibility and gets no listener,
        // so it cannot change the stored preference.
        if (fingerprintHelper.isFingerprintAvailable()) {
            fingerprintSwitch.setVisibility(View.VISIBLE);
            fingerprintSwitch.setChecked(LockedAppsStore.isFingerprintEnabled(this));
            fingerprintSwitch.setOnCheckedChangeListener(this);
        }

        pinRadio = (AppCompatRadioButton) findViewById(R.id.rb_pin);
        patternRadio = (AppCompatRadioButton) findViewById(R.id.rb_pattern);
        // A passcode mode other than 0 or 1 leaves both radios unchecked.
        switch (LockedAppsStore.getPasscodeMode(this)) {
            case 0:
                pinRadio.setChecked(true);
                break;
            case 1:
                patternRadio.setChecked(true);
                break;
        }
        pinRadio.setOnClickListener(this);
        patternRadio.setOnClickListener(this);

        findViewById(R.id.rl_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppInstallHelper.sendFeedback(SettingActivity.this);
            }
        });
        findViewById(R.id.rl_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only mode 1 shows the pattern label; any other value, including 0, shows the PIN label.
        int m = LockedAppsStore.getPasscodeMode(this);
        passcodeModeText.setText(m == 1 ? R.string.pattern_passcode : R.string.pin_passcode);
        // Re-synced here because admin is granted or removed outside this activity. This
        // setChecked cannot loop back, since the switch has no checked-change listener.
        deviceAdminSwitch.setChecked(DeviceAdminHelper.isAdminActive(this));
        // The flag is read on every resume, so a change made in LockScreenSettingActivity shows up
        // on return.
        if (LockedAppsStore.isLockScreenEnabled(this)) {
            lockScreenFlagText.setText("ON");
            lockScreenFlagText.setTextColor(getResources().getColor(R.color.accent));
        } else {
            lockScreenFlagText.setText("OFF");
            lockScreenFlagText.setTextColor(getResources().getColor(R.color.secondary_text));
        }
    }

    @Override
    public void onClick(View v) {
        // There are two separate instanceof blocks. The first switch matches only the lock-mode
        // radios and the second only the passcode radios, so each radio falls through one of them
        // unmatched, and the rl_lockScreen row skips both.
        if (v instanceof AppCompatRadioButton) {
            boolean checked = ((AppCompatRadioButton) v).isChecked();
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            // A fresh intent is built per click and carries the new lock mode under
            // intent_switch_lock_mode_key. The delay case also adds the chosen delay.
            final Intent intent = new Intent("intent_switch_lock_mode");
            HashMap<String, String> hashMap = new HashMap<>();
            switch (v.getId()) {
                case R.id.rb_default:
                    if (checked) {
                        LockedAppsStore.setLockMode(this, 0);
                        intent.putExtra("intent_switch_lock_mode_key", 0);
                        broadcastManager.a(intent);
                        hashMap.put("LockOptions", "EveryTime");
                    }
                    break;
                case R.id.rb_screen_on_off:
                    if (checked) {
                        LockedAppsStore.setLockMode(this, 1);
                        intent.putExtra("intent_switch_lock_mode_key", 1);
                        broadcastManager.a(intent);
                        hashMap.put("LockOptions", "AfterScreen");
                    }
                    break;
                case R.id.rb_delay:
                    if (checked) {
                        // Delay mode is not stored at click time. The dismiss listener stores mode
                        // 2 and adds the dialog's getDelayTime value when the dialog closes, while
                        // the analytics entry below is logged at once. The final locals let the
                        // listener reuse the same intent and manager.
                        final DelayLockDialog b = new DelayLockDialog(this);
                        b.show();
                        b.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                LockedAppsStore.setLockMode(getApplicationContext(), 2);
                                intent.putExtra("intent_switch_lock_mode_key", 2);
                                intent.putExtra("intent_delay_lock_time_key", b.getDelayTime());
                                broadcastManager.a(intent);
                            }
                        });
                        hashMap.put("LockOptions", "DelayToLock");
                    }
                    break;
            }
            // The event is logged only when one of the three lock-mode cases added an entry, so
            // unchecked clicks and passcode radios log nothing here.
            if (hashMap != null && hashMap.size() > 0) {
                AnalyticsTracker.logEvent("LockOptions", hashMap);
            }
        }
        if (v instanceof AppCompatRadioButton) {
            boolean checked = ((AppCompatRadioButton) v).isChecked();
            String mode = "";
            switch (v.getId()) {
                case R.id.rb_pin:
                    if (checked) {
                        // With no saved PIN the passcode mode is not stored yet. The current theme
                        // id is kept, theme 0 is made current, and ChangePasswordActivity opens in
                        // setup mode with restore true and that previous theme id.
                        boolean noPassword = TextUtils.isEmpty(LockedAppsStore.getPinPassword(this));
                        if (noPassword) {
                            int preThemeId = ThemeManager.getInstance().getCurrentTheme().getId();
                            ThemeManager.getInstance().setCurrentTheme(0);
                            startChangePassword(0, noPassword, true, preThemeId);
                        } else {
                            // With a PIN already saved, the mode is stored directly, the theme is
                            // refreshed and the label is updated; no password screen is shown.
                            LockedAppsStore.setPasscodeMode(getApplicationContext(), 0);
                            ThemeManager.getInstance().refreshTheme();
                            passcodeModeText.setText(R.string.pin_passcode);
                        }
                        mode = "pin";
                    }
                    break;
                case R.id.rb_pattern:
                    if (checked) {
                        // The pattern case mirrors the PIN case, using theme 2 and passcode mode
                        // 1.
                        boolean noPassword = TextUtils.isEmpty(LockedAppsStore.getPatternPassword(this));
                        if (noPassword) {
                            int preThemeId = ThemeManager.getInstance().getCurrentTheme().getId();
                            ThemeManager.getInstance().setCurrentTheme(2);
                            startChangePassword(1, noPassword, true, preThemeId);
                        } else {
                            passcodeModeText.setText(R.string.pattern_passcode);
                            LockedAppsStore.setPasscodeMode(getApplicationContext(), 1);
                            ThemeManager.getInstance().refreshTheme();
                        }
                        mode = "pattern";
                    }
                    break;
            }

            // mode stays empty unless a passcode radio was checked. The event is logged even when
            // setup was launched rather than the mode being stored.
            if (!TextUtils.isEmpty(mode)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mode", mode);
                AnalyticsTracker.logEvent("Lock mode", hashMap);
            }
        }
        if (v.getId() == R.id.rl_lockScreen) {
            startActivity(new Intent(this, LockScreenSettingActivity.class));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch stores the switch's new value in LockedAppsStore and logs an analytics
        // event. The vibrate and stealth branches also build an intent carrying the flag.
        if (buttonView.getId() == R.id.sc_app_added) {
            LockedAppsStore.setNewAppReminderEnabled(this, isChecked);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("NewInstallReminder", isChecked ? "open" : "close");
            AnalyticsTracker.logEvent("NewInstallReminder", hashMap);
        } else if (buttonView.getId() == R.id.sc_vibrate) {
            LockedAppsStore.setVibrateEnabled(this, isChecked);
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent("intent_vibrate_enabled");
            intent.putExtra("VibrateEnabled", isChecked);
            broadcastManager.a(intent);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("enabled", isChecked ? "true" : "false");
            AnalyticsTracker.logEvent("Vibrate", hashMap);
        } else if (buttonView.getId() == R.id.sc_hide_pattern) {
            LockedAppsStore.setStealthMode(this, isChecked);

            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent("intent_In_Stealth_Mode");
            intent.putExtra("InStealthMode", isChecked);
            broadcastManager.a(intent);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("hidden", isChecked ? "true" : "false");
            AnalyticsTracker.logEvent("InStealthMode", hashMap);
        } else if (buttonView.getId() == R.id.sc_random_key) {
            LockedAppsStore.setRandomKeyboard(this, isChecked);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("random", isChecked ? "true" : "false");
            AnalyticsTracker.logEvent("RandomKeyboard", hashMap);
        } else if (buttonView.getId() == R.id.sc_fingerprint) {
            LockedAppsStore.setFingerprintEnabled(this, isChecked);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("enable", isChecked ? "true" : "false");
            AnalyticsTracker.logEvent("Fingerprint", hashMap);
        }
    }

    /**
     * Packs the four values as extras and starts ChangePasswordActivity without expecting a
     * result. isSetUp and restore are true only from a passcode radio with no saved password, and
     * false from the change-password row.
     */
    private void startChangePassword(int m, boolean isSetUp, boolean restore, int preThemeId) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.putExtra("intent_mode", m);
        intent.putExtra("intent_setUp", isSetUp);
        intent.putExtra("intent_pre_theme_id", preThemeId);
        intent.putExtra("intent_restore_theme", restore);
        startActivity(intent);
    }


}
