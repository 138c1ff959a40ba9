/*
 * Exposes the ints 0, 1 and 2 as public static final constants.
 */
package com.talroren.lbwealth;

public class ConstantsHolder {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
}
