/* Stand-in for Fabric's Crashlytics kit: a no-op. */
package com.crashlytics.android;

public class Crashlytics {
}
