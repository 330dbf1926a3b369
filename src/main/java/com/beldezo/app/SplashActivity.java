/*
 * Shows the splash screen, waits, then opens SetupPasswordActivity and finishes itself. The wait
 * loops through the handler: scheduleSplash posts message 100 once, and it is re-posted every 450
 * ms until ThemeManager has a current theme. Two boolean extras from the launching intent are read
 * in onCreate and passed on unchanged.
 */
package com.beldezo.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.alpha.applock.R;
import com.crashlytics.android.answers.CustomEvent;
import com.beldezo.app.common.Analytics;
import com.beldezo.app.common.AppPrefs;
import com.beldezo.app.theme.ThemeManager;

public class SplashActivity extends BaseActivity {
    /**
     * Message 100 is the only one handled. Each delivery either re-posts it or opens the next
     * screen, so the loop lasts as long as no theme is set.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                if (ThemeManager.getInstance().getCurrentTheme() == null) {
                    handler.sendEmptyMessageDelayed(100, 450);
                } else {
                    openSetupPassword();
                }
            }
        }
    };
    /**
     * Copied from the launch intent extras and forwarded to SetupPasswordActivity; false when the
     * intent or the extra is absent.
     */
    private boolean messageSecurity;
    private boolean openIntruder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        readIntentExtras();
        scheduleSplash();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra("notifyIssues", false)) {
                Analytics.logEvent(new CustomEvent("IssueNotification").putCustomAttribute("attr", "open"));
            }
            messageSecurity = intent.getBooleanExtra("MessageSecurity", false);
            openIntruder = intent.getBooleanExtra("OpenIntruder", false);
        }
    }

    @Override
    protected void scheduleSplash() {
        super.scheduleSplash();
        TextView tv = findViewById(R.id.textview);
        // If the font asset is missing or unreadable, the error is logged and the TextView keeps
        // its default typeface.
        try {
            Typeface fontStyle = Typeface.createFromAsset(getAssets(), "ttf/splash.ttf");
            tv.setTypeface(fontStyle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Splash mode 1 adds 1000 ms and any other mode adds none. Example: with mode 1, the first
        // check comes after 1450 ms if a theme is already loaded, or after 1650 ms if not.
        int mode = AppPrefs.getSplashMode(this);
        int delay = mode == 1 ? 1000 : 0;

        // wait longer while no theme is available yet
        if (ThemeManager.getInstance().getCurrentTheme() != null) {
            handler.sendEmptyMessageDelayed(100, 450 + delay);
        } else {
            handler.sendEmptyMessageDelayed(100, 650 + delay);
        }
    }

    private void openSetupPassword() {
        Intent intent = new Intent(this, SetupPasswordActivity.class);
        intent.putExtra("MessageSecurity", messageSecurity);
        intent.putExtra("OpenIntruder", openIntruder);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        SplashActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any pending message 100, so openSetupPassword cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
