/*
 * Adds no members to BaseWealthModel; it differs only by its class.
 */
package com.talroren.lbf.activity.wealth.model;

public class ComplianceModel<T> extends BaseWealthModel<T> {
}
