/*
 * BaseRequest subclass that adds nothing; it only forwards its two constructor arguments.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFundPageIndex extends BaseRequest {
    public ReqFundPageIndex(String location_id, String id) {
        super(location_id, id);
    }
}
