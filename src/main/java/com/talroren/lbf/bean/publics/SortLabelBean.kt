package com.talroren.lbf.bean.publics

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 排序模块数据
 */
class SortLabelBean : BaseDataBean() {
    /**
     * -标签id
     */
    var id = 0

    /**
     * -标签名称
     */
    var label: String? = null

    /**
     * -排序url
     */
    var url: String? = null
}
