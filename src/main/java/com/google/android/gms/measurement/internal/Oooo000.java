/*
 * Gathers facts about the device environment. On initialisation it records the time-zone offset in
 * minutes and a lower-case language-country tag. It lazily checks once whether the
 * com.google.android.gms package is installed. It also reports whether a Google account with the
 * service_HOSTED or service_uca feature exists, caching that answer with a timestamp, recomputing
 * it after a day, and clearing it through OooOoO0. Getters call OooOOO0 or OooO0OO from the base
 * class before they read state.
 */
package com.google.android.gms.measurement.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Oooo000 extends oO00Oo0 {
    private AccountManager OooO0o;
    private Boolean OooO0oO;
    private Boolean OooO0o0;
    private String OooO0Oo;
    private long OooO0OO;
    private long OooO0oo;

    Oooo000(oO000O0 service) {
        super(service);
    }

    @Override
    protected final boolean OooOOoo() {
        Calendar instance = Calendar.getInstance();
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds, and their sum
        // is converted to minutes. For example, 3,600,000 + 3,600,000 ms gives 120.
        this.OooO0OO = TimeUnit.MINUTES.convert((long) (instance.get(15) + instance.get(16)), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Lower-casing with Locale.ENGLISH keeps the tag independent of the default locale's case
        // rules. Language "en" with country "US" gives "en-us".
        String lowerCase = language.toLowerCase(locale2);
        String lowerCase2 = locale.getCountry().toLowerCase(locale2);
        StringBuilder sb = new StringBuilder(lowerCase.length() + 1 + lowerCase2.length());
        sb.append(lowerCase);
        sb.append("-");
        sb.append(lowerCase2);
        this.OooO0Oo = sb.toString();
        return false;
    }

    @WorkerThread
    final long OooOo() {
        // Returns the time of the last account check, which is 0 if no check has run or the cache
        // was cleared by OooOoO0.
        OooO0OO();
        return this.OooO0oo;
    }

    public final boolean OooOo0(Context context) {
        // The answer is cached after the first call. It starts as FALSE, so a null PackageManager
        // or a NameNotFoundException leaves it false.
        if (this.OooO0o0 == null) {
            this.OooO0o0 = Boolean.FALSE;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    packageManager.getPackageInfo("com.google.android.gms", 128);
                    this.OooO0o0 = Boolean.TRUE;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // package not installed: stays FALSE
            }
        }
        return this.OooO0o0.booleanValue();
    }

    public final long OooOo0O() {
        OooOOO0();
        return this.OooO0OO;
    }

    public final String OooOo0o() {
        OooOOO0();
        return this.OooO0Oo;
    }

    @WorkerThread
    final boolean OooOoO() {
        OooO0OO();
        long now = OooOOO().OooO00o();
        // A cached answer older than 86,400,000 ms (24 hours), measured from OooO0oo, is discarded
        // and computed again.
        if (now - this.OooO0oo > 86400000) {
            this.OooO0oO = null;
        }
        Boolean bool = this.OooO0oO;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Without GET_ACCOUNTS the result is false, cached with the current time, so the
        // permission is not checked again until a day has passed.
        if (ContextCompat.checkSelfPermission(OooOOOO(), "android.permission.GET_ACCOUNTS") != 0) {
            OooOO0().Oooo0O0().OooO00o("Permission error checking for dasher/unicorn accounts");
            this.OooO0oo = now;
            this.OooO0oO = Boolean.FALSE;
            return false;
        }
        // The AccountManager is fetched once and then reused.
        if (this.OooO0o == null) {
            this.OooO0o = AccountManager.get(OooOOOO());
        }
        try {
            // getResult blocks until the query finishes, so this method must stay off the main
            // thread. Hosted accounts are checked first, and uca accounts only if none are found.
            Account[] accountArr = (Account[]) this.OooO0o.getAccountsByTypeAndFeatures("com.google", new String[]{"service_HOSTED"}, null, null).getResult();
            if (accountArr != null && accountArr.length > 0) {
                this.OooO0oO = Boolean.TRUE;
                this.OooO0oo = now;
                return true;
            }
            Account[] accountArr2 = (Account[]) this.OooO0o.getAccountsByTypeAndFeatures("com.google", new String[]{"service_uca"}, null, null).getResult();
            if (accountArr2 != null && accountArr2.length > 0) {
                this.OooO0oO = Boolean.TRUE;
                this.OooO0oo = now;
                return true;
            }
        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
            // A failed query is logged and falls through to caching false.
            OooOO0().Oooo00O().OooO0O0("Exception checking account types", e);
        }
        this.OooO0oo = now;
        this.OooO0oO = Boolean.FALSE;
        return false;
    }

    @WorkerThread
    final void OooOoO0() {
        // Clearing the answer and zeroing the timestamp forces the next OooOoO call to query the
        // accounts again.
        OooO0OO();
        this.OooO0oO = null;
        this.OooO0oo = 0;
    }
}
