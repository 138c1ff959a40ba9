/*
 * Portfolio income request; portflCode defaults to empty and is set after construction.
 */
package com.talroren.lbf.bean.FundGroup

import com.talroren.lbf.bean.base.BaseRequest

/**
 * 类描述：查询组合信息收益接口
 */
class ReqQryPortflInc(reqId: String, reqUrl: String) : BaseRequest(reqId, reqUrl) {

    var portflCode = ""
}
