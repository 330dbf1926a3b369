/* Stand-in for the Facebook app-events logger: a no-op. */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
