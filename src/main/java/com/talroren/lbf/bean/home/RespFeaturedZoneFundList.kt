/*
 * Response wrapper whose only own field is a nullable list of featured-zone funds.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

/**
 * 文件描述：严选基金
 */
class RespFeaturedZoneFundList : BaseResponse() {
    var list: ArrayList<FeaturedZoneFundBean>? = null
}
