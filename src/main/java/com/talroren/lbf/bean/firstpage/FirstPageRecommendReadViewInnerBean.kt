/*
 * Holds one news item's nullable strings; data-class equality and hashCode ignore them and use
 * only empty.
 */
package com.talroren.lbf.bean.firstpage

//先锋号精品推荐 内容
data class FirstPageRecommendReadViewInnerBean(val empty:Int = 0){

    var link: String? = null
    var news_author: String? = null
    var news_content: String? = null
    var news_time: String? = null
    var newspic_image: String? = null

}
