/*
 * Holds the custom C2D_MESSAGE permission name as a constant.
 */
package com.calvolia.experts;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.gt.selfietime.permission.C2D_MESSAGE";
    }
}
