/*
 * Declares an empty marker interface, implemented here by RedeemProtocolHelper.
 */
package com.talroren.lbf.activity.assets.redeemfund;

public interface RedeemFundMarker {
}
