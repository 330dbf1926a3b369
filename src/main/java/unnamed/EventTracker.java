package unnamed;

/** Event analytics; no analytics service is reached from this build, so nothing is sent. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void logEvent(String event) {
    }
}
