package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's native ads by placement. The ad SDK is a stand-in here that never fills (see stubs/):
 * each native request reports an error to its listener, posted on the main thread, and a show
 * reports back at once.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void loadAd(String placementId, AdLoadListener listener) {
        loadNativeAd(placementId, listener);
    }

    public void loadNative(String placementId, AdLoadListener listener) {
        loadNativeAd(placementId, listener);
    }

    public void loadNativeAd(String placementId, AdLoadListener listener) {
        if (listener != null) {
            handler.post(listener::onAdLoadError);
        }
    }

    public boolean isAdReady(String placementId) {
        return false;
    }

    public void showAd(Activity activity, String placementId, AdCallback callback) {
        if (callback != null) {
            callback.done(false);
        }
    }

    public void markAdShown(String placementId) {
    }

    public void destroy(String placementId) {
    }

    public void destroyAd(String placementId) {
    }

    public void destroyNativeAd(String placementId) {
    }

    public void releaseNative(String placementId) {
    }
}
