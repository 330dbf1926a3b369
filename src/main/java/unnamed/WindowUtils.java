package unnamed;

import android.os.Build;
import android.view.WindowManager;

/**
 * Display-cutout handling for full-screen lock windows.
 */
public class WindowUtils {

    /**
     * Sets how the window lays out around a display cutout (API 28+), e.g. 1 = short edges; older
     * systems have no cutout mode and are left as they are.
     */
    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = mode;
        }
    }
}
