/*
 * Holds a fund channel advert banner group as a nullable list of entries, each entry storing link,
 * image, share and module strings that default to empty.
 */
package com.talroren.lbf.bean.fund.channel

import java.util.ArrayList

/**
 * 基金渠道广告
 */
data class FundAdverBannerBean(val empty : Int = 0) {

    var advert_group1: ArrayList<FundAdverBannerInnerBean>? = null

    /**
     * As an inner class, each instance needs an enclosing FundAdverBannerBean to be created.
     */
    inner class FundAdverBannerInnerBean{
        var linkType: String = ""
        var link: String = ""
        var src: String = ""
        var shareId: String = ""
        var userState: String = ""
        var White_LDB: String = ""
        var moduleCode: String = ""
    }
}
