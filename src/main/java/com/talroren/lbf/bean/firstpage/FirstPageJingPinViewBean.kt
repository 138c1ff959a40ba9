/*
 * Recommendation section bean holding an optional tab list plus a string-keyed map of data beans.
 */
package com.talroren.lbf.bean.firstpage

import java.util.LinkedHashMap

data class FirstPageJingPinViewBean(val empty: Int = 0) : FirstPageBaseBean(){
    var recommend_exc_tab_group1:List<FirstPageJingPinViewInnerBean>? = null

    /**
     * LinkedHashMap keeps keys in insertion order, and the map starts empty rather than null.
     */
    var map = LinkedHashMap<String, FirstPageJingPinViewDataBean>()
}
