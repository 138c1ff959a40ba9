/*
 * Pairs a tab list with an insertion-ordered map from string keys to read-view beans.
 */
package com.talroren.lbf.bean.firstpage

//精品推荐 内容
data class FirstPageRecommendReadViewMap(val empty:Int = 0): FirstPageBaseBean(){

    var news_tab_group1: List<FirstPageRecommendReadViewBeanMap>? = null
    var map:LinkedHashMap<String,FirstPageRecommendReadViewBean> = LinkedHashMap()

}
