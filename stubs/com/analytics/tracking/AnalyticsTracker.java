/* Stand-in for the analytics tracker (placeholder key, no service here): a no-op. */
package com.analytics.tracking;

import android.content.Context;

public class AnalyticsTracker {
    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String apiKey) {
    }
}
