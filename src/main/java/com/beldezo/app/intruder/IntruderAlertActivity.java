/*
 * Shows an alert for the newest intruder record and offers a way into the intruder screens.
 * initData reads the first row of the intruder provider, sorted by _id descending. It loads the
 * stored photo with Glide, looks up the recorded app's icon and label, and formats the capture
 * time. If there are no rows, the screen closes at once. The more buttons route to SplashActivity
 * with an OpenIntruder flag, or straight to IntruderSetupActivity when the launch intent carried
 * FromMain=true.
 */
package com.beldezo.app.intruder;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.beldezo.app.intruder.data.IntruderContract;
import com.beldezo.app.ui.SplashActivity;

import java.io.File;

public class IntruderAlertActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView mAppIconImageView;
    private TextView mAppNameTextView;
    private ImageView mIntruderImageView;
    private TextView mTimeTextView;

    private void initData() {
        ContentResolver resolver = getContentResolver();
        String[] projection = {"_id", "package_name", "path", "time"};
        // With "_id DESC", the row with the highest _id comes first, so moveToFirst picks it.
        Cursor cursor = resolver.query(IntruderContract.CONTENT_URI, projection, null, null, "_id DESC");
        // An empty result closes the cursor and the screen before any column is read.
        if (!cursor.moveToFirst()) {
            cursor.close();
            finish();
            overridePendingTransition(-1, -1);
            return;
        }
        String packageName = cursor.getString(cursor.getColumnIndex("package_name"));
        String path = cursor.getString(cursor.getColumnIndex("path"));
        String time = cursor.getString(cursor.getColumnIndex("time"));
        Glide.with(this).load(new File(path)).into(mIntruderImageView);
        try {
            PackageManager packageManager = getPackageManager();
            // getApplicationIcon throws NameNotFoundException for a package that is not installed.
            // The catch below then leaves the icon and title unset, but the time is still shown.
            Drawable applicationIcon = packageManager.getApplicationIcon(packageName);
            mAppIconImageView.setImageDrawable(applicationIcon);
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            String label = packageManager.getApplicationLabel(info).toString();
            // The intruder_alert_title resource is a format string that takes the app label as its
            // argument.
            mAppNameTextView.setText(String.format(getResources().getString(R.string.intruder_alert_title), label));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // time is stored as epoch milliseconds in text form, and parseLong throws on anything
        // else. "hh" is a 12-hour clock and "a" adds the AM/PM marker, so 14:05:09 shows as 02:05:09 PM.
        mTimeTextView.setText(DateFormat.format("MM-dd hh:mm:ss a", Long.parseLong(time)));
        cursor.close();
    }

    public void initView() {
        mAppIconImageView = findViewById(R.id.iv_app_icon);
        mAppNameTextView = findViewById(R.id.tv_app_name);
        mIntruderImageView = findViewById(R.id.iv_intruder);
        mTimeTextView = findViewById(R.id.tv_time);
        findViewById(R.id.iv_more).setOnClickListener(this);
        findViewById(R.id.tv_more_info).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                overridePendingTransition(-1, -1);
                return;
            case R.id.iv_more:
            case R.id.tv_more_info:
                Intent i;
                // A missing intent or a missing or false FromMain extra routes through
                // SplashActivity. Only FromMain=true opens IntruderSetupActivity directly.
                if (getIntent() == null || !getIntent().getBooleanExtra("FromMain", false)) {
                    i = new Intent(this, SplashActivity.class);
                    i.putExtra("OpenIntruder", true);
                } else {
                    i = new Intent(this, IntruderSetupActivity.class);
                }
                startActivity(i);
                finish();
                overridePendingTransition(-1, -1);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // setContentView and initView must run before initData, because initData writes into the
        // views that initView looks up.
        setContentView(R.layout.activity_intruder_alert);
        initView();
        initData();
    }
}
