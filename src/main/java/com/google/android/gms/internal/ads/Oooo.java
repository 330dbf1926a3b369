/*
 * The static O000000o builds an OooOoOO from seven arguments, passing them to the constructor in
 * the same order.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Oooo implements oOo00O0O<OooOoOO> {
    public static OooOoOO O000000o(Oo0oo0O module, Context context, OOOoo0o configuration, o0oo parameters, OoooOoo values, OoO0Oo callbacks, o0o0ooO monitor) {
        return new OooOoOO(module, context, configuration, parameters, values, callbacks, monitor);
    }
}
