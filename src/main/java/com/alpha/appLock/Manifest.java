/*
 * Holds the custom C2D_MESSAGE permission name for this package as a constant.
 */
package com.alpha.appLock;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.alpha.appLock.permission.C2D_MESSAGE";
    }
}
