/*
 * Holds the in-app browser's shared settings: a multi-process MMKV store, the download folder path
 * and the user agent, all set once in the static initializer, along with typed accessors for that
 * store. createShortcut adds a launcher shortcut to BrowserMainActivity. It uses the
 * pinned-shortcut API from Android 8.0 on, and the legacy install broadcast before that.
 * getSearchUrl turns the stored search-engine choice into a query URL prefix.
 */
package com.beldezo.app.privacy.browser;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Environment;

import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;

public class BrowserConfig {
    public static MMKV browserMmkv;
    public static final String downloadDir;
    public static long timestamp;
    public static String userAgent;

    /**
     * Typed reads and writes of browserMmkv; Companion is the name the Kotlin-style callers use.
     */
    public static class Prefs {
        public static boolean getBoolean(String key) {
            return browserMmkv.decodeBool(key);
        }

        public static boolean getBoolean(String key, boolean defaultValue) {
            return browserMmkv.decodeBool(key, defaultValue);
        }

        public static void putBoolean(String key, boolean value) {
            browserMmkv.encode(key, value);
        }

        public static int getInt(String key) {
            return browserMmkv.decodeInt(key);
        }

        public static int getInt(String key, int defaultValue) {
            return browserMmkv.decodeInt(key, defaultValue);
        }

        public static void putInt(String key, int value) {
            browserMmkv.encode(key, value);
        }
    }

    public static final class Companion extends Prefs {
    }

    /**
     * Receives the pin confirmation callback requested by createShortcut, and takes no action when
     * it arrives.
     */
    public static class ShortcutReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
        }
    }

    static {
        // Multi-process mode lets other processes of the app open the same store under this ID.
        browserMmkv = MMKV.mmkvWithID("BrowserMMKV", MMKV.MULTI_PROCESS_MODE);
        userAgent = "Mozilla/5.0 (Linux; Android 11; SAMSUNG SM-G930F Build/MMB29K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.162 Mobile Safari/537.36";
        String string = String.valueOf(Environment.getExternalStorageDirectory());
        String str = File.separator;
        // Example: with external storage at /storage/emulated/0, this yields
        // /storage/emulated/0/Applock/BrowserDownload.
        downloadDir = string + str + "Applock" + str + "BrowserDownload";
    }

    public static void createShortcut(Context context) {
        Resources resources = context.getResources();
        // From Android 8.0 on, the method returns inside this branch whether or not pinning is
        // supported or succeeds, so the browser_shortcut value below is written only on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService("shortcut");
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    Intent intent = new Intent(context, BrowserMainActivity.class);
                    intent.setAction("android.intent.action.VIEW");
                    // The shortcut id is fixed, so every request names the same shortcut. The
                    // callback PendingIntent is marked immutable, because recent Android versions
                    // require a mutability flag.
                    shortcutManager.requestPinShortcut(new ShortcutInfo.Builder(context, "The only id").setIcon(Icon.createWithResource(context, R.mipmap.ic_browser)).setShortLabel(resources.getString(R.string.browser)).setIntent(intent).build(), PendingIntent.getBroadcast(context, 0, new Intent(context, ShortcutReceiver.class), PendingIntent.FLAG_IMMUTABLE).getIntentSender());
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            Intent launchIntent = new Intent("android.intent.action.MAIN");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.setClassName(context, BrowserMainActivity.class.getName());
            Intent installIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // A false duplicate flag asks the launcher not to add a second copy if one already
            // exists.
            installIntent.putExtra("duplicate", false);
            installIntent.putExtra("android.intent.extra.shortcut.NAME", resources.getString(R.string.browser));
            installIntent.putExtra("android.intent.extra.shortcut.ICON", BitmapFactory.decodeResource(resources, R.mipmap.ic_browser));
            installIntent.putExtra("android.intent.extra.shortcut.INTENT", launchIntent);
            context.sendBroadcast(installIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        browserMmkv.encode("browser_shortcut", 3);
    }

    public static String getSearchUrl() {
        // Example: a stored 1 gives the Bing prefix and 2 gives DuckDuckGo, while 0, a missing key
        // or any other value gives Google; callers append the query after q=.
        int engine = browserMmkv.decodeInt("browser_search_engine ", 0);
        if (engine != 1) {
            return engine != 2 ? "https://www.google.com/search?q=" : "https://www.duckduckgo.com/?q=";
        }
        return "https://www.bing.com/search?q=";
    }
}
