package shield.runtime.hooks;

/**
 * Stand-in for the app-protection runtime's activity hook that ui.MainActivity calls first thing
 * in onCreate. The real runtime is not served; this one does nothing.
 */
public final class Activity {
    private Activity() {
    }

    public static void onCreate(android.app.Activity activity) {
    }
}
