/*
 * Holds one money-market fund entry as mutable string fields, each defaulting to an empty string
 * rather than null.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 文件描述：货币基金
 */
class MoneyFundInfoBean : BaseDataBean() {
    var fundCode = ""
    var fundName = ""
    var label = ""
    var rateValue = ""
    var rateValueFormat = ""
    var rateValueType = ""
    var rateValueTypeFormat = ""
    var recommendRemark = ""
    var tradeLimitRemark = ""
}
