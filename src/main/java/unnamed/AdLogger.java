package unnamed;

import android.util.Log;

/** Debug log of the ad settings. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.d("AdConfig", message);
    }
}
