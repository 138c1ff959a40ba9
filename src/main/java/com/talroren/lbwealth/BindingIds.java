/*
 * Re-exports BR.activity, so both names always hold the same id.
 */
package com.talroren.lbwealth;

/** Variable ids that the lbwealth androidx bindings compare in setVariable. */
public class BindingIds {
    public static final int activity = BR.activity;
}
