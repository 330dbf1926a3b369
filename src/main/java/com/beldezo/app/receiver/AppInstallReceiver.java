/*
 * Reacts to each broadcast it receives by running the parent receiver's handling, making sure
 * LockService is running, then handling two package events. On a fresh install (not a
 * replacement), it opens PackageAddedActivity for the new package when AdPolicy allows it and the
 * package is not in AdPolicy's excluded list. On a full removal, it finds the first theme whose
 * resources come from the removed package. If that theme is the current one, it switches
 * AppConfigManager to the default or fallback theme.
 */
package com.beldezo.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.beldezo.app.LockService;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.ui.PackageAddedActivity;

import java.util.List;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.ThemeRepository;

public class AppInstallReceiver extends BootCompletedReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        Context applicationContext = context.getApplicationContext();
        // From API 26 (O) on, a service started from the background has to be started as a
        // foreground service. A failure there is only printed, so the package handling below still
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                applicationContext.startForegroundService(new Intent(applicationContext, LockService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            applicationContext.startService(new Intent(applicationContext, LockService.class));
        }

        if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
            boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);

            if (!replacing && AdPolicy.shouldShowPackageAdded(context) && !TextUtils.isEmpty(intent.getDataString())) {
                // Package broadcasts carry data like "package:x.y"; dropping the eight-character
                // prefix leaves "x.y".
                String packageName = intent.getDataString().substring("package:".length());
                if (!AdPolicy.getExcludedPackages(context).contains(packageName)) {
                    try {
                        Intent intentAd = new Intent(context, PackageAddedActivity.class);
                        intentAd.putExtra("intent_extra_package", packageName);
                        // NEW_TASK is needed because a receiver's context is not an Activity.
                        intentAd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentAd);
                    } catch (Exception e) {
                        // ignore Exception here
                    }
                }
            }
        }
        else if (intent.getAction().equals("android.intent.action.PACKAGE_FULLY_REMOVED")
                && !TextUtils.isEmpty(intent.getDataString())) {
            String apkName = intent.getDataString().substring("package:".length());
            Theme currentTheme = AppConfigManager.getInstance().getCurrentTheme();
            List<Theme> themeList = ThemeRepository.getAllThemes();
            // The loop returns at the first theme built from the removed package, so later matches
            // are not checked. A current theme from any other source is left as it is.
            for (int i = 0; i < themeList.size(); i++){
                Theme theme = themeList.get(i);
                // res type 2000: theme resources come from a separately installed package
                if (theme.getResType() == 2000 && apkName.equals(theme.getPackageName())){
                    if (currentTheme != null && currentTheme.getId() == theme.getId()){
                        if (theme.getThemeType() == 100){
                            AppConfigManager.getInstance().setTheme(AppConfigManager.getInstance().getDefaultTheme(), false);
                        }
                        else {
                            AppConfigManager.getInstance().setTheme(AppConfigManager.getInstance().getFallbackTheme(), false);
                        }
                    }
                    return;
                }
            }
        }
    }
}
