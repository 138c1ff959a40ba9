package com.talroren.lbf.activity.my.recommend

import com.talroren.lbf.bean.base.BaseRequest

/**
 * @description 推荐人
 */
class EmptyReq(reqId: String, reqUrl: String) : BaseRequest(reqId, reqUrl) {
}
