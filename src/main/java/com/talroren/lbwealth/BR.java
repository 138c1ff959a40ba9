/*
 * Fixed binding variable ids: 0 for _all and 1 for activity.
 */
package com.talroren.lbwealth;

/** Binding variable ids of the lbwealth module. */
public class BR {
    public static final int _all = 0;

    public static final int activity = 1;
}
