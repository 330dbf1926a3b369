/* Stand-in for the Facebook SDK: no network here, so starting it does nothing. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
