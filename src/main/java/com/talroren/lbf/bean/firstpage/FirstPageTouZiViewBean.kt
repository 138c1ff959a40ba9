package com.talroren.lbf.bean.firstpage

/**
* @desc 投资分组
*/
data class FirstPageTouZiViewBean(val empty: Int = 0) : FirstPageBaseBean() {

    /**投资列表*/
    var recommend_gather_group1: ArrayList<TouZi>? = null

}
