/*
 * Holds the JPush message permission name as a string constant.
 */
package com.belvilor;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.belvilor.permission.JPUSH_MESSAGE";
    }
}
