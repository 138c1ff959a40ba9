/*
 * Declares an empty interface with no methods to implement.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyMoney;

public interface BuyMoneyMarker {
}
