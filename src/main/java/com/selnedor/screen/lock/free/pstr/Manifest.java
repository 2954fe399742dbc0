/*
 * Declares a single permission name string as a constant, scoped under this app's package.
 */
package com.selnedor.screen.lock.free.pstr;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.selnedor.screen.lock.free.pstr.permission.C2D_MESSAGE";
    }
}
