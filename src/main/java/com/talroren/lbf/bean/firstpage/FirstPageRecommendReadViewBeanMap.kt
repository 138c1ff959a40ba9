/*
 * Holds title, code and moduleCode; data-class equality compares only empty.
 */
package com.talroren.lbf.bean.firstpage

//先锋号精品推荐 title
data class FirstPageRecommendReadViewBeanMap(val empty:Int = 0){

    var title:String  = ""
    var code:String  = ""
    var moduleCode:String  = ""

}
