/*
 * Collects the strict-selection tab data: banners, fund categories, type labels, followed fund
 * codes, icon labels, top funds and a header. Every field is nullable and starts null.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.StrictLabelBean

import java.util.ArrayList

/**
 * 文件描述：严选基金列表
 */
class RespTabStrict : BaseResponse() {
    var bannerList: ArrayList<StrictBannerBean>? = null

    var fundCategoryList : ArrayList<PremiumFundCategoryBean>? = null

    var fundTypeList: ArrayList<LabelBean>? = null

    var followedFundCodeList: ArrayList<String>? = null

    var iconLabelList: ArrayList<StrictLabelBean>? = null

    var topFundList: ArrayList<PremiumFundBean>? = null

    /**
     * Uses the same bean type as the banner list entries, but is held singly and may be null.
     */
    var header: StrictBannerBean? = null

}
