/*
 * Shows the about screen with a fixed version name and rows for rating, feedback, update check and
 * the privacy policy. Each row routes through onClick and logs its own analytics event. The update
 * check downloads a remote JSON description through UpdateChecker and compares its version code
 * with the hard-coded local one. The update dialog appears only when the remote code is higher.
 */
package com.beldezo.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import c.e;

import com.alpha.applock.R;
import com.analytics.tracking.AnalyticsTracker;
import com.beldezo.app.dialog.PromoDialog;
import com.beldezo.app.dialog.UpdateDialog;
import com.beldezo.app.update.UpdateChecker;
import com.beldezo.app.update.UpdateModel;
import com.beldezo.app.util.AppInstallHelper;
import com.beldezo.app.util.ToastUtils;

import java.io.IOException;

/**
 * function ：关于信息
 */

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        setContentView(R.layout.activity_about);
        // initViews must run after setContentView, because it looks up the row views inside the
        // layout that call inflates.
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView.setText(R.string.about_us);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.ll_rate).setOnClickListener(this);
        findViewById(R.id.ll_feedback).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);
        TextView vNameView = (TextView) findViewById(R.id.tv_version_name);
        // The text shown comes from getVersionName, which returns a fixed string rather than
        // reading the package's installed version.
        vNameView.setText(getVersionName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_rate:
                PromoDialog promoDialog = new PromoDialog(this);
                promoDialog.show();
                AnalyticsTracker.logEvent("About_Rate");
                break;
            case R.id.ll_feedback:
                AppInstallHelper.sendFeedback(this);
                AnalyticsTracker.logEvent("About_Feedback");
                break;
            case R.id.ll_update:
                checkUpdate();
                AnalyticsTracker.logEvent("About_check_update");
                break;
            case R.id.tv_privacy:
                // If no installed app can open the link, the exception is caught and the privacy
                // event is not logged, since logging comes after startActivity.
                try {

                    Uri uri = Uri.parse("http://www.privacy.example/privacy_policy.html");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                    AnalyticsTracker.logEvent("About_privacy_police");

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //获取版本名称
    private String getVersionName() {
        String versionName = "1.4.1";
        return versionName;
    }

    //获取版本号(内部识别号)
    private int getVersionCode() {
        // This is the value the remote version code is compared against. With 141 here, a remote
        // code of 142 opens the update dialog, while 141 or lower shows the latest-version toast.
        return 141;
    }


    //检查更新
    private void checkUpdate() {
        try {
            //构造检测类，传入json路径以及监听 & context
            UpdateChecker updateChecker = new UpdateChecker("https://update-server.example/applock_update.json", new UpdateChecker.UpdateCallback() {
                @Override
                public void onFailure(e call, IOException e) {
                    Log.i("checkUpdate", "onFailure");
                }

                @Override
                public void onResponse(e call, UpdateModel response) {
                    Log.i("checkUpdate", "onResponse");
                    // The response can arrive after the user has left the screen, so nothing is
                    // shown on an activity that is already finishing.
                    if (AboutActivity.this.isFinishing()) {
                        return;
                    }
                    // A null response shows neither the dialog nor the toast; the check then ends
                    // silently, as a network failure does.
                    if (response != null) {
                        //和当前版本比较，适配是否弹窗更新
                        if (AboutActivity.this.isFinishing()) return;
                        if (response != null && response.getVersionCode() > getVersionCode()) {
                            new UpdateDialog(AboutActivity.this).show();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), R.string.latest_version);
                        }
                    }
                }
            }, getApplicationContext());
            //开始检查
            updateChecker.check();
        } catch (Exception e) {
            // Any exception thrown while building or starting the checker is printed and otherwise
            // ignored, so the screen stays usable.
            e.printStackTrace();
        }
    }
}
