/*
 * Checks whether a uid belongs to the com.google.android.gms package and, if it does, returns the
 * verdict OooOOOO gives on that package's info loaded with signatures.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import unnamed.UidChecker;

public final class Oooo0 {
    public static boolean OooO00o(@NonNull Context context, int uid) {
        // Fails before any package lookup when the uid does not match the package.
        if (!OooO0O0(context, uid, "com.google.android.gms")) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;

        // An uninstalled package throws NameNotFoundException, which yields false instead of
        // propagating.
        try {
            // 64 = PackageManager.GET_SIGNATURES
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            Log.isLoggable("UidVerifier", 3);
            return false;
        }

        return com.google.android.gms.common.OooOOOO.OooO00o(context).OooO0O0(packageInfo);
    }

    @TargetApi(19)
    public static boolean OooO0O0(@NonNull Context context, int uid, @NonNull String packageName) {
        // Delegates the whole uid-to-package match to UidChecker.
        return UidChecker.getInstance(context).isPackageOfUid(uid, packageName);
    }
}
