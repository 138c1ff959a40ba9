package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

import java.util.ArrayList

/**
 * 产品专区 对象
 */
class FeaturedZoneBean : BaseDataBean() {
    /**
     * 专区id
     */
    var featuredZoneId = ""
    /**
     * 标题
     */
    var title = ""
    /**
     * 副标题
     */
    var subhead = ""
    /**
     * 基金列表
     */
    var fundList: ArrayList<FeaturedZoneFundBean>? = null
}
