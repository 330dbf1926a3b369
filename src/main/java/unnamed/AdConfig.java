package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The app's interstitial and rewarded ads by placement. The ad SDK is a stand-in here that never
 * fills (see stubs/), so no placement is ever loaded or ready, and every show reports back at once
 * through the callback it was given, so the screen that waits for its ad goes on.
 */
public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public static AdConfig get() {
        return INSTANCE;
    }

    private static void report(AdCallback callback) {
        if (callback != null) {
            callback.done(false);
        }
    }

    public void load(String placementId, Activity activity) {
    }

    public void loadAd(String placementId, Context context) {
    }

    /** Loads and shows an ad over the activity; with no fill, reports back at once. */
    public void loadAd(Activity activity, String placementId, AdCallback callback) {
        report(callback);
    }

    public void loadInterstitial(String placementId) {
    }

    public void preloadInterstitial(String placementId, Context context) {
    }

    public void reloadAd(String placementId) {
    }

    public void show(Activity activity, String placementId, AdCallback callback) {
        report(callback);
    }

    public void showAd(Activity activity, String placementId, AdCallback callback) {
        report(callback);
    }

    public void showInterstitial(Activity activity, String placementId, AdCallback callback) {
        report(callback);
    }

    public void showRewarded(Activity activity, String placementId, AdCallback callback) {
        report(callback);
    }

    public boolean isReady(String placementId) { return false; }
    public boolean isAdReady(String placementId) { return false; }
    public boolean isAdAvailable(String placementId) { return false; }
    public boolean isInterstitialReady(String placementId) { return false; }
    public boolean hasInterstitial(String placementId) { return false; }
    public boolean hasLoadedInterstitial(String placementId) { return false; }
    public boolean hasRewarded(String placementId) { return false; }
    public boolean isLoading(String placementId) { return false; }
    public boolean isAdLoading(String placementId) { return false; }
    /** Placements are blocked for a user without ads. */
    public boolean isBlocked(String placementId) { return AdPolicy.isAdDisabled(); }
    public boolean isAdBlocked(String placementId) { return isBlocked(placementId); }
    /** The "ad coming" notice shows only before a ready ad. */
    public boolean isAlertEnabled(String placementId) { return isReady(placementId); }
    public boolean isDelayedAdEnabled(String placementId) { return false; }
    public boolean shouldDelay(String placementId) { return false; }

    public void closeInterstitial(String placementId) {
    }

    public void resetAd(String placementId) {
    }

    public void release(String placementId) {
    }

    public void destroyAd(String placementId) {
    }
}
