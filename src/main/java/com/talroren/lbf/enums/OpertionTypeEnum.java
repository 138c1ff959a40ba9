/*
 * Seven Serializable operation type names; ordinals follow declaration order.
 */
package com.talroren.lbf.enums;

import java.io.Serializable;

public enum OpertionTypeEnum implements Serializable {
    app_privacy,
    app_redeem,
    app_withdraw,
    app_crs,
    app_regular_purchase,
    app_buy,
    app_rights
}
