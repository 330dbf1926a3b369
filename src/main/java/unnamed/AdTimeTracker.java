package unnamed;

/** When the last full-screen ad was shown, so the app-open ad keeps its distance from it. */
public final class AdTimeTracker {
    private static final AdTimeTracker INSTANCE = new AdTimeTracker();
    /** No full-screen ad shows in this build (the ad SDK never fills), so this stays 0. */
    private volatile long lastAdTime;

    private AdTimeTracker() {
    }

    public static AdTimeTracker getInstance() {
        return INSTANCE;
    }

    public long getLastAdTime() {
        return lastAdTime;
    }
}
