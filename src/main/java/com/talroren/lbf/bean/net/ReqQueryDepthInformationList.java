/*
 * Request with no extra fields; the constructor passes requestCode and versionCode unchanged to
 * BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：深度资讯
 */
public class ReqQueryDepthInformationList extends BaseRequest {

    public ReqQueryDepthInformationList(String requestCode, String versionCode) {
        super(requestCode, versionCode);
    }
}
