/*
 * Declares nothing beyond BaseWealthModel; only its class type is distinct.
 */
package com.talroren.lbf.activity.wealth.model;

public class FundModel<T> extends BaseWealthModel<T> {
}
