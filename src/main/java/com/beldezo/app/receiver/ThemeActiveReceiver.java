package com.beldezo.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ThemeActiveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String packagename = intent.getStringExtra("theme_receiver_packagename");
        String themeName = intent.getStringExtra("theme_receiver_name");
        // When the sender omits an extra, -1 and false are the values used.
        int id = intent.getIntExtra("theme_receiver_id", -1);
        int theme_type = intent.getIntExtra("theme_receiver_type", -1);
        boolean isVideo = intent.getBooleanExtra("theme_receiver_is_video", false);
    }
}
