package com.beldezo.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldezo.app.SetupPasswordActivity;

/**
 * An installed theme package sends its theme here. The passcode screen opens on the plugin path,
 * which asks for the passcode drawn in that theme (or sets one up first).
 */
public class ThemeActiveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String packagename = intent.getStringExtra("theme_receiver_packagename");
        String themeName = intent.getStringExtra("theme_receiver_name");
        // When the sender omits an extra, -1 and false are the values used.
        int id = intent.getIntExtra("theme_receiver_id", -1);
        int theme_type = intent.getIntExtra("theme_receiver_type", -1);
        boolean isVideo = intent.getBooleanExtra("theme_receiver_is_video", false);
        Intent setup = new Intent(context, SetupPasswordActivity.class);
        setup.putExtra("FromThemePlugin", true);
        setup.putExtra("ThemeId", id);
        setup.putExtra("ThemeName", themeName);
        setup.putExtra("ThemePackageName", packagename);
        setup.putExtra("ThemeType", theme_type);
        setup.putExtra("isVideo", isVideo);
        setup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(setup);
    }
}
