package com.beldezo.app.themes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.alpha.applock.R;
import com.beldezo.app.theme.Theme;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

final class ThemeTestSupport {

    private ThemeTestSupport() {
    }

    /** A theme as the config host lists it (JSON), e.g. a locked one. */
    static Theme theme(String json) {
        return new Gson().fromJson(json, Theme.class);
    }

    /** Puts an online theme list where the last successful load leaves it. */
    static void cacheOnlineList(Context context, String json) {
        context.getSharedPreferences("theme_repository", Context.MODE_PRIVATE).edit()
                .putString("online_themes", json).commit();
    }

    static void installThemePackage(Context context, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper until the condition holds, waiting for real threads for up to 10 s. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    static void enterPin(View root, String pin) {
        int[] ids = {R.id.iv_num_0, R.id.iv_num_1, R.id.iv_num_2, R.id.iv_num_3, R.id.iv_num_4,
                R.id.iv_num_5, R.id.iv_num_6, R.id.iv_num_7, R.id.iv_num_8, R.id.iv_num_9};
        for (char c : pin.toCharArray()) {
            root.findViewById(ids[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
