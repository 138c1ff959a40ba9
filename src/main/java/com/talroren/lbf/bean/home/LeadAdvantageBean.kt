package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 平台优势
 */
class LeadAdvantageBean : BaseDataBean() {
    /**
     * 数字
     */
    var count = ""

    /**
     * 单位
     */
    var unit = ""

    /**
     * 描述
     */
    var describe = ""

    /**
     * 图标
     */
    var icon = ""
}
