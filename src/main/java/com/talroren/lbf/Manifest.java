/*
 * Holds the JPush message permission name as a string constant.
 */
package com.talroren.lbf;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.talroren.lbf.permission.JPUSH_MESSAGE";
    }
}
