/*
 * Member-level page request that adds no fields, carrying only the mobile and source given to
 * BaseRequest.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 会员等级页请求
 */
public class ReqQryPlatinumMember extends BaseRequest {
    public ReqQryPlatinumMember(String mobile, String source) {
        super(mobile, source);
    }
}
