/* Stand-in for Fabric (crash reporting, retired): a no-op. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
