/*
 * Shows the app's about screen with its version name and handles taps on the privacy policy,
 * rating, feedback and update rows. The update row fetches a remote JSON description through
 * UpdateChecker and compares its version code with the fixed local code 451. It shows an update
 * dialog when the remote code is higher and a toast otherwise.
 */
package com.beldezo.app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.update.UpdateModel;

import java.io.IOException;

import okhttp3.Call;

import unnamed.ToastUtil;
import unnamed.UpdateDialog;
import unnamed.UpdateChecker;
import unnamed.RateDialog;
import unnamed.Analytics2;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    protected static final String TAG = "AboutActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        setContentView(R.layout.activity_about);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleView.setText(R.string.about_us);
        findViewById(R.id.iv_logo).setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.ll_rate).setOnClickListener(this);
        findViewById(R.id.ll_feedback).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);

        TextView versionNameView = findViewById(R.id.tv_version_name);
        // The version name is a fixed string here, not read from the package.
        String versionName = getVersionName();
        versionNameView.setText(versionName);
    }

    private int getVersionCode() {
        // Fixed value used as the local side of the update comparison.
        return 451;
    }

    private String getVersionName() {
        return "4.5.1";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_privacy:
                // If no app can open the link, the ActivityNotFoundException is only printed and
                // nothing is shown to the user.
                try {
                    Uri uri = Uri.parse("http://www.privacy-host.example/privacy_policy.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_rate:
                new RateDialog(this).show();
                break;
            case R.id.ll_feedback:
                Analytics2.openFeedback(this);
                break;
            case R.id.ll_update:
                checkUpdate();
                break;
        }
    }

    private void checkUpdate() {
        try {
            UpdateChecker updateChecker = new UpdateChecker("https://raw.githubusercontent.com/example-owner/example-repo/master/applock_update.json", new UpdateChecker.UpdateCheckListener() {
                @Override
                public void onResponse(Call httpCall, UpdateModel updateModel) {
                    // The response can arrive after the screen has started closing. In that case,
                    // or when no model was parsed, nothing is shown.
                    if (isFinishing()) {
                        return;
                    }
                    if (updateModel == null) {
                        return;
                    }
                    if (isFinishing()) {
                        return;
                    }
                    int versionCode = getVersionCode();
                    // A remote code of 452 against the local 451 opens the update dialog. A code
                    // of 451 or lower logs an event and shows the latest-version toast.
                    if (updateModel.getVersionCode() > versionCode) {
                        new UpdateDialog(AboutActivity.this).show();
                    } else {
                        Analytics2.logEvent("showToast-checkUpdate");
                        ToastUtil.show(getApplicationContext(), R.string.latest_version);
                    }
                }

                @Override
                public void onFailure(Call httpCall, IOException e) {
                    // Network failures show a toast only while the activity is still open.
                    if (!isFinishing()) {
                        ToastUtil.show(getApplicationContext(), R.string.update_check_failed);
                    }
                }
            }, getApplicationContext());
            updateChecker.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
