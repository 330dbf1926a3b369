package com.beldezo.app.applock;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.function.BooleanSupplier;

/** Fake installed apps and a look at the lock overlay for the app-lock tests. */
final class LockTestSupport {

    static void installLaunchableApp(Context context, String pkg, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(context.getPackageManager()).installPackage(pi);
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /** The lock overlay currently added to the window manager, or null. */
    static View lockView(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v instanceof BackKeyRelativeLayout && v.findViewById(R.id.tv_guide) != null) {
                return v;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, waiting for real threads for up to 5 s. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    static void enterPin(View lockView, String pin) {
        int[] ids = {R.id.iv_num_0, R.id.iv_num_1, R.id.iv_num_2, R.id.iv_num_3, R.id.iv_num_4,
                R.id.iv_num_5, R.id.iv_num_6, R.id.iv_num_7, R.id.iv_num_8, R.id.iv_num_9};
        for (char c : pin.toCharArray()) {
            lockView.findViewById(ids[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
