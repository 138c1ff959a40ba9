/*
 * Adds no fields or methods. Its constructor only forwards both arguments to the base response.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

/**
 * 委托下单
 */
public class LbwRespManageProductOrder extends LbwBaseResponse {

    public LbwRespManageProductOrder(String bankCard, String message) {
        super(bankCard, message);
    }

}
