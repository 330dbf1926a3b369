package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.beldezo.app.LockApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps offered for locking on first run: the installed ones among RECOMMENDED_APPS, in list
 * order, all pre-checked. Loading runs on a background thread started at the splash, so the list
 * is usually ready when the recommendation screen asks for it.
 */
public class RecommendManager {

    /** Package names separated by ';' (messengers, social apps, gallery, mail, store, settings). */
    public static final String RECOMMENDED_APPS = "com.whatsapp;com.facebook.katana;com.facebook.orca;"
            + "com.instagram.android;com.snapchat.android;org.telegram.messenger;com.twitter.android;"
            + "com.google.android.apps.messaging;com.android.mms;com.google.android.gm;"
            + "com.google.android.apps.photos;com.android.gallery3d;com.android.contacts;"
            + "com.android.vending;com.android.settings";

    private static final RecommendManager sInstance = new RecommendManager();

    private volatile boolean mLoaded;
    private volatile List<AppInfo> mRecommendList = new ArrayList<>();

    public static RecommendManager getInstance() {
        return sInstance;
    }

    public void loadRecommend() {
        mLoaded = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PackageManager pm = LockApp.getInstance().getPackageManager();
                List<AppInfo> list = new ArrayList<>();
                for (String packageName : RECOMMENDED_APPS.split(";")) {
                    try {
                        ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                        AppInfo appInfo = new AppInfo();
                        appInfo.setPackageName(packageName);
                        appInfo.setLabel(pm.getApplicationLabel(info));
                        appInfo.setIcon(pm.getApplicationIcon(info));
                        appInfo.setLocked(true);
                        list.add(appInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        // not installed
                    }
                }
                mRecommendList = list;
                mLoaded = true;
            }
        }).start();
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public List<AppInfo> getRecommendList() {
        return mRecommendList;
    }
}
