/*
 * Request with no fields of its own; it only passes a request code and description to
 * BaseRequest's constructor.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

public class IncomeIcTotalAssetReq extends BaseRequest {

    public IncomeIcTotalAssetReq(String requestCode, String description) {
        super(requestCode, description);
    }
}
