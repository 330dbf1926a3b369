package unnamed;

/**
 * What a screen runs once an ad it asked for is over (shown and closed, or not shown at all).
 * Subclasses override the hook they use; {@link #done(boolean)} calls each of them.
 */
public abstract class AdCallback {
    public void onFinished(boolean shown) {
    }

    public void onResult(boolean shown) {
    }

    public void onAdClosed(boolean shown) {
    }

    public void onComplete(boolean shown) {
    }

    public void onAdResult(boolean shown) {
    }

    /** Reports the end of the ad on every hook, so whichever one the caller overrides runs. */
    public final void done(boolean shown) {
        onFinished(shown);
        onResult(shown);
        onAdClosed(shown);
        onComplete(shown);
        onAdResult(shown);
    }
}
