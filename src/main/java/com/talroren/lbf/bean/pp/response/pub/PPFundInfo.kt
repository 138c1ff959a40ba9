package com.talroren.lbf.bean.pp.response.pub

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 基金信息
 */
class PPFundInfo : BaseDataBean() {
    /**
     * --风险等级
     */
    var riskLevel: String? = null

    /**
     * --风险等级名称
     */
    var riskLevelName: String? = null

    /**
     * 是否可加仓，true-是，false-否，不传为否
     */
    var add = false

    /**
     * 是否可买入，true-是，false-否，不传为否
     */
    var buy = false

    /**
     * 基金代码
     */
    var fundCode: String? = null

    /**
     * 基金名称
     */
    var fundName: String? = null

    /**
     * 产品类型
     */
    var productType: String? = null
}
