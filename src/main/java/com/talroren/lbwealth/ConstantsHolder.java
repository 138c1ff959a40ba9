package com.talroren.lbwealth;

public class ConstantsHolder {
    public static final int ZERO;
    public static final int ONE;
    public static final int TWO;

    static {
        ZERO = 0;
        ONE = 1;
        TWO = 2;
    }
}
