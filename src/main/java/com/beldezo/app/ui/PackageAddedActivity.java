package com.beldezo.app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;

import java.util.HashSet;

import unnamed.AdPolicy;

/**
 * Prompt for a newly added package that offers to add it to the locked set. The package name must
 * arrive in INTENT_EXTRA_PACKAGE.
 */
public class PackageAddedActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String INTENT_EXTRA_PACKAGE = "intent_extra_package";

    private ImageView mAppIconVIew;
    private TextView mNoticeView;
    private View mNoView;
    private View mOkView;
    private String mPackageName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced on every release except API 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_package_added);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mPackageName = intent.getStringExtra(INTENT_EXTRA_PACKAGE);
            // A missing or empty package name closes the screen before any package lookup.
            if (TextUtils.isEmpty(mPackageName)) {
                finish();
                return;
            }
        }

        PackageManager packageManager = getPackageManager();

        // If the package is not installed, these lookups throw. The exception is only logged, so
        // the layout's default icon and text stay.
        try {
            Drawable appIcon = packageManager.getApplicationIcon(mPackageName);
            mAppIconVIew.setImageDrawable(appIcon);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mPackageName, 0);
            String appName = packageManager.getApplicationLabel(applicationInfo).toString();
            mNoticeView.setText(appName + " " + getResources().getString(R.string.app_added_notice));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        mAppIconVIew = findViewById(R.id.iv_app_icon);
        mNoticeView = findViewById(R.id.tv_notice);
        mNoView = findViewById(R.id.tv_no);
        mOkView = findViewById(R.id.tv_ok);
        mNoView.setOnClickListener(this);
        mOkView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            finish();
        } else if (id == R.id.tv_ok) {
            // The stored set is re-read and extended so the broadcast and the saved copy both hold
            // the full set, not just the new package.
            HashSet<String> lockedApps = AdPolicy.getLockedApps(getApplicationContext());
            lockedApps.add(mPackageName);
            // 通知已经加锁应用有改变
            Intent intent = new Intent("intent_sync_locked_apps");
            intent.setPackage(getPackageName());
            intent.putExtra("intent_sync_locked_apps_key", lockedApps);
            sendBroadcast(intent);
            AdPolicy.saveLockedApps(getApplicationContext(), lockedApps);
            finish();
        }
    }
}
