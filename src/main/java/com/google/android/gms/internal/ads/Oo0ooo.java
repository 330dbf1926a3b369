/*
 * Declares a single method, O000000o(), that returns an Oo0O.
 */
package com.google.android.gms.internal.ads;

public interface Oo0ooo {
    Oo0O O000000o();
}
