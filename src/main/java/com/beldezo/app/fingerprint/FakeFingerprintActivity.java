/*
 * An activity with transparent status and navigation bars that exists to keep a fingerprint
 * listener active while it is in the foreground. The caller's callback is kept in a static field
 * and handed to FingerprintHelper in onResume, then released from listening in onPause. onDestroy
 * drops the callback. The static instance field lets finishFake close the current screen from
 * elsewhere. A tap on the content area also closes it. Failures while starting or finishing are
 * printed and swallowed, so callers get no error back.
 */
package com.beldezo.app.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class FakeFingerprintActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "FakeFingerprintActivity";
    private static FingerprintHelper.AuthCallback mListener;

    public static FakeFingerprintActivity instance;

    public static void fakeFingerprint(final Context context, FingerprintHelper.AuthCallback listener) {
        // This is stored before the start attempt, so it stays set even if startActivity throws
        // below.
        mListener = listener;
        try {
            Intent i = new Intent(context, FakeFingerprintActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void finishFake() {
        try {
            // Locks on the class object. An instance that is already finishing or destroyed is
            // only dropped from the static field and not finished a second time.
            synchronized (FakeFingerprintActivity.class) {
                if(instance != null){
                    if (instance.isFinishing() || instance.isDestroyed()) {
                        instance = null;
                    } else {
                        instance.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        // Clearing the field after super.finish() lets finishFake treat a null as nothing left to
        // close.
        instance = null;
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // API 26 is left without a requested orientation. Every other level is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        View view = findViewById(android.R.id.content);
        if (view != null) {
            view.setOnClickListener(this);
        }
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hashCode();
        mListener = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        FingerprintHelper.getInstance(this).stopListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hashCode();
        if (mListener != null) {
            FingerprintHelper.getInstance(this).startListening(mListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        hashCode();
    }
}
