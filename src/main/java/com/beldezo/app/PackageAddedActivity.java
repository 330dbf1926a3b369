/*
 * Asks whether to lock a newly added package, named by the "intent_extra_package" extra, and shows
 * its icon and label. OK adds the package to the set from LockedAppsStore, broadcasts the whole
 * set with the action "intent_sync_locked_apps", saves it and closes. No only closes.
 */
package com.beldezo.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.b.i;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.util.LockedAppsStore;

import java.util.HashSet;

public class PackageAddedActivity extends BaseActivity implements View.OnClickListener{
    private ImageView appIcon;
    private TextView noticeText;
    private View okButton,noButton;
    private String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_added);
        initViews();
        showAppInfo();
    }

    @Override
    protected void initViews() {
        super.initViews();
        appIcon = (ImageView) findViewById(R.id.iv_app_icon);
        noticeText = (TextView) findViewById(R.id.tv_notice);
        noButton = findViewById(R.id.tv_no);
        okButton = findViewById(R.id.tv_ok);
        noButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    private void showAppInfo(){
        Intent intent = getIntent();
        if(intent != null){
            packageName = intent.getStringExtra("intent_extra_package");
            // An empty or missing package name gives nothing to show or lock, so the screen closes
            // at once.
            if(TextUtils.isEmpty(packageName)) {
                finish();
                return;
            }
        }
        PackageManager packageManager = getPackageManager();
        // Any lookup failure, such as a package that is no longer installed, is printed and
        // ignored. The layout's default icon and text then stay on screen.
        try {
            Drawable icon = packageManager.getApplicationIcon(packageName);
            appIcon.setImageDrawable(icon);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,0);
            String label = (String)packageManager.getApplicationLabel(applicationInfo);
            noticeText.setText(label + " " + getResources().getString(R.string.app_added_notice));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok:
                HashSet<String> lockedApps = LockedAppsStore.getLockedApps(getApplicationContext());
                // A HashSet ignores duplicates, so confirming a package that is already locked
                // leaves the set unchanged.
                lockedApps.add(packageName);
                i broadcastManager = i.a(this);
                Intent intent = new Intent("intent_sync_locked_apps");
                intent.putExtra("intent_sync_locked_apps_key", lockedApps);
                // Receivers get the full updated set in the broadcast before it is saved through
                // LockedAppsStore.
                broadcastManager.a(intent);
                LockedAppsStore.saveLockedApps(getApplicationContext(), lockedApps);
                finish();
                break;
            case R.id.tv_no:
                finish();
                break;
        }
    }
}
