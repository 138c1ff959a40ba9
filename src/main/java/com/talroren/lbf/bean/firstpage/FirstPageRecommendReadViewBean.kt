/*
 * Holds a nullable list of recommended-read items, extending FirstPageBaseBean.
 */
package com.talroren.lbf.bean.firstpage

//先锋号精品推荐
data class FirstPageRecommendReadViewBean(val empty:Int = 0): FirstPageBaseBean(){

    var news_read_tmp: ArrayList<FirstPageRecommendReadViewInnerBean>? = null

}
