package com.beldezo.app.intruder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alpha.applock.R;
import com.beldezo.app.ui.BaseActivity;


/**
 * Introduces the intruder selfie. Set up asks for the camera, turns the feature on and opens the
 * photo list; once it is on, this screen goes straight to the list.
 */
public class IntruderSetupActivity extends BaseActivity implements View.OnClickListener {
    private static final int CAMERA_REQUEST = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IntruderSettingsActivity.isIntruderEnabled(this)) {
            openList();
            return;
        }
        setContentView(R.layout.activity_intruder_setup);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleView.setText(R.string.intruder_selfie);
        findViewById(R.id.tv_setup).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            enable();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enable();
        }
    }

    private void enable() {
        IntruderSettingsActivity.setIntruderEnabled(this, true);
        openList();
    }

    private void openList() {
        startActivity(new Intent(this, IntruderListActivity.class));
        finish();
    }
}
