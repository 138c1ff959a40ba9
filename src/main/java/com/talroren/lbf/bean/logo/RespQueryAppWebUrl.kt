/*
 * Response listing web page URLs plus an H5 cache version and URL, where every field is nullable
 * and defaults to null.
 */
package com.talroren.lbf.bean.logo

import com.syreno.libs.base.bean.BaseResponse

class RespQueryAppWebUrl : BaseResponse() {
    var version: String? = null
    var userUrl: String? = null
    var privacyUrl: String? = null

    var strictselection: String? = null
    var invest_qa: String? = null

    var risk_url: String? = null
    var risk_result_url: String? = null

    var lhb_qa_list: String? = null

    var qualifiedInvestorHome: String? = null
    var qualifiedInvestorsFundDetail: String? = null

    var hotCall: String? = null
    var informationUrl: String? = null
    /**
     * The H5 cache version and its URL are both optional and may each be null on its own.
     */
    var h5CacheVersion: String? = null
    var h5CacheUrl: String? = null
}
