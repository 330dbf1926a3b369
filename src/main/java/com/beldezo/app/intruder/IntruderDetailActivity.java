/*
 * Displays one intruder photo in a zoomable PhotoView, along with the icon and label of the app it
 * was taken for and the capture time. Everything comes from the packageName, time and path string
 * extras, the same keys IntruderListActivity puts on its intent. There is no database read here.
 */
package com.beldezo.app.intruder;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.beldezo.app.ui.BaseActivity;

import java.io.File;

public class IntruderDetailActivity extends BaseActivity {
    /**
     * This takes a View, so it can serve directly as a click handler, and it closes the screen.
     */
    public void back(View view) {
        finish();
        overridePendingTransition(-1, -1);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent i = getIntent();
        if (i != null) {
            String packageName = i.getStringExtra("packageName");
            String time = i.getStringExtra("time");
            String path = i.getStringExtra("path");
            // Without a photo path or a time there is nothing to show, so the screen closes.
            if (path == null || time == null) {
                finish();
                return;
            }
            PhotoView imageView = findViewById(R.id.imageViewTouch);
            // CENTER_INSIDE fits the whole photo inside the view without cropping it.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(this).load(Uri.fromFile(new File(path))).into(imageView);
            ImageView appIconImageView = findViewById(R.id.iv_app_icon);
            TextView appNameTextView = findViewById(R.id.tv_app_name);
            TextView timeTextView = findViewById(R.id.tv_time);
            try {
                // A package that is not installed makes the lookup throw. The error is printed,
                // and the icon and name views stay empty.
                PackageManager packageManager = getPackageManager();
                Drawable applicationIcon = packageManager.getApplicationIcon(packageName);
                appIconImageView.setImageDrawable(applicationIcon);
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                appNameTextView.setText(packageManager.getApplicationLabel(info));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The time extra holds epoch milliseconds as a string. A non-numeric value throws here.
            timeTextView.setText(DateFormat.format("MM-dd hh:mm:ss a", Long.parseLong(time)));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setWindowStatus runs before setContentView, and initView after it, because initView
        // looks up views from the inflated layout.
        setWindowStatus();
        setContentView(R.layout.activity_intruder_detail);
        initView();
    }
}
