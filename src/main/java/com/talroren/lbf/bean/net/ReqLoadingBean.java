/*
 * Request with no fields of its own; the constructor passes requestCode and versionCode straight
 * to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：销售端登陆
 */
public class ReqLoadingBean extends BaseRequest {

    public ReqLoadingBean(String requestCode, String versionCode) {
        super(requestCode, versionCode);
    }
}
