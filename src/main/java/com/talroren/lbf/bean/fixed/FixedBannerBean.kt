/*
 * Holds one fixed-investment tail banner, pairing raw values with formatted display text.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseDataBean

/** FIXED_TAIL_BANNER 定投尾部banner */
@Keep
class FixedBannerBean : BaseDataBean() {
    var text = ""
    var indexValue = ""
    var indexValueFormat = ""
    var indexType = ""
    //收益率1月或收益率1年
    var indexTypeFormat = ""
    /**
     * Null when no rate is given, unlike the string fields, which start empty.
     */
    var rateValue: Double? = null
    var rateValueFormat = ""
    //跳转类型
    var jumpType = ""
    var jumpTypeFormat = ""
    var recommendReason = ""
    var sorter = 0
    var fundCode = ""
    var fundName = ""
}
