/* Stand-in for AppCenter analytics: a no-op. */
package com.microsoft.appcenter.analytics;

public class Analytics {
    public static void trackEvent(String name) {
    }
}
