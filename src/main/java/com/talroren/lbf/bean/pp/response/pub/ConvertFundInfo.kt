package com.talroren.lbf.bean.pp.response.pub

import com.syreno.libs.base.bean.BaseResponse

/**
 * 可转换的基金信息
 */
class ConvertFundInfo : BaseResponse() {
    /**
     * -目标基金名称
     */
    var targetFundName: String? = null

    /**
     * -目标基金名称格式化
     */
    var targetFundNameFormat: String? = null

    /**
     * -基金名称格式化
     */
    var fundNameFormat: String? = null

    /**
     * -金额
     */
    var amountFormat: String? = null

    /**
     * -标签
     */
    var convertLabel: String? = null

    /**
     * -目标基金代码
     */
    var targetFundCode: String? = null

    /**
     * -基金代码
     */
    var fundCode: String? = null

    /**
     * -基金名称
     */
    var fundName: String? = null
}
