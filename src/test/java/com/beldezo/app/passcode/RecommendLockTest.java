package com.beldezo.app.passcode;

import static com.beldezo.app.passcode.PasscodeTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;

import com.alpha.applock.R;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.RecommendLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import unnamed.AdPolicy;
import unnamed.RecommendManager;

@RunWith(RobolectricTestRunner.class)
public class RecommendLockTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void install(String pkg) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
    }

    @Test
    public void listsInstalledRecommendedAppsAndLocksTheSelection() throws Exception {
        install("com.whatsapp");
        install("com.instagram.android");
        install("com.example.notrecommended");
        RecommendManager.getInstance().loadRecommend();
        for (int i = 0; i < 50 && !RecommendManager.getInstance().isLoaded(); i++) {
            Thread.sleep(100);
        }
        RecommendLockActivity a = Robolectric.buildActivity(RecommendLockActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        a.findViewById(R.id.tv_one_tap).performClick();
        assertEquals(app.getString(R.string.lock_recommed_app_desc), ShadowToast.getTextOfLatestToast());

        list.performItemClick(null, 1, 1);
        a.findViewById(R.id.tv_one_tap).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(a));
        for (int i = 0; i < 50 && AdPolicy.getLockedApps(app).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(Collections.singleton("com.instagram.android"), AdPolicy.getLockedApps(app));
    }
}
