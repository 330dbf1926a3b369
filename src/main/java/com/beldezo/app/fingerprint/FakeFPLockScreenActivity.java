/*
 * An activity with transparent status and navigation bars that keeps a fingerprint listener
 * running while it is in the foreground. fakeFingerprint stores the callback in a static field and
 * then starts the activity. onResume passes that callback to FingerprintHelper.startListening,
 * onPause stops listening, and onDestroy clears the callback. The static instance field points at
 * the live activity from onCreate until finish, so finishFake can close it from outside. A tap on
 * the content area also closes it.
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

public class FakeFPLockScreenActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "FakeFingerprintActivity";
    /**
     * Static so that the new activity instance can read it in onResume. It must be set before
     * startActivity, and a second call replaces the earlier callback.
     */
    private static FingerprintHelper.AuthCallback mListener;

    public static FakeFPLockScreenActivity instance;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as a service or the
     * application, start this screen.
     */
    public static void fakeFingerprint(final Context context, FingerprintHelper.AuthCallback listener) {
        mListener = listener;
        Intent i = new Intent(context, FakeFPLockScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(i);
    }

    public static void finishFake() {
        if(instance != null){
            instance.finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        instance = null;
        // Zero for both animations means the screen closes with no exit transition.
        overridePendingTransition(0, 0);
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
        // Only on API 26 is no orientation requested. Every other level locks the screen to
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // android.R.id.content is the root content frame, so a tap anywhere on the screen finishes
        // it.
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
