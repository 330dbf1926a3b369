/*
 * Full-screen activity with transparent system bars that closes on any tap on its root view. The
 * static currentInstance field points at the most recently created instance, so closeScreenOff can
 * finish it from outside. start launches it with FLAG_ACTIVITY_NEW_TASK, so any Context can start
 * it.
 */
package com.beldezo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.alpha.applock.R;

public class ScreenOffActivity extends Activity implements View.OnClickListener{
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ScreenOffActivity", "onCreate");
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_screen_off);
        findViewById(R.id.fl_root).setOnClickListener(this);

        // A newer instance overwrites this reference, so closeScreenOff only reaches the latest
        // one.
        currentInstance = this;
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The reference is cleared only when it still points here, so an older instance finishing
        // does not clear a newer one.
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    public static ScreenOffActivity currentInstance = null;

    public static void closeScreenOff() {
        // Errors from finishing are printed and swallowed, so callers never see an exception.
        try {
            if (( currentInstance!= null)) {
                currentInstance.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context){
        try {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as a
            // service or the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, ScreenOffActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
