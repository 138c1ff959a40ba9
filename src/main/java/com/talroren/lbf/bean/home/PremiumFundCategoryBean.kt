/*
 * Groups premium fund beans under one category code and name; the fund list starts null and the
 * strings start empty.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

import java.util.ArrayList

/**
 * 文件描述：优选基金分类
 */
class PremiumFundCategoryBean : BaseDataBean() {
    var premiumFundResponseList: ArrayList<PremiumFundBean>? = null

    var categoryCode = ""
    var categoryName = ""
    var linkUrl = ""

}
