package com.talroren.lbf.bean.pp.response.pub

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 累计收益
 */
class AssetProfitTotalInfo : BaseDataBean() {
    /**
     * -累计收益合计
     */
    var sumProfit: String? = null

    /**
     * -累计收益合计格式化
     */
    var sumProfitFormat: String? = null

    /**
     * -日期
     */
    var date: String? = null

    /**
     * -日期格式化
     */
    var dateFormat: String? = null
}
