/*
 * Holds binding ids; _all, which is 0, is the id that refers to every variable.
 */
package com.talroren.lbf;

/** Binding variable ids of the app module. */
public class BR {
    public static final int _all = 0;
}
