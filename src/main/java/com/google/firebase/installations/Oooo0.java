/*
 * Two callbacks, each returning a boolean: OooO00o receives an exception, OooO0O0 a tk0 result.
 */
package com.google.firebase.installations;

import unnamed.tk0;

interface Oooo0 {
    public boolean OooO00o(Exception exception);

    public boolean OooO0O0(tk0 result);
}
