package com.talroren.lbf.bean.firstpage

/**
 * The empty constructor parameter exists only so this can be a data class; it is the only field in
 * equals, hashCode and toString, so two items with different products compare equal.
 */
data class TouZi(val empty:Int = 0){
    /**是否是合格投资者*/
    var qualifiedInvestorFlag:String? = null
    /**合格投资者文案*/
    var qualifiedInvestorUrl:String? = null
    /**单位*/
    var unit:String = ""
    /**产品编号*/
    var productCode:String = ""
    /**产品名称*/
    var productName:String = ""
    /**产品值*/
    var productVal:String = ""
    /**产品值名称*/
    var productValName:String = ""
    /**推荐原因*/
    var recommendReason:String = ""
    /**产品类型*/
    var yieldType:String = ""
    /**产品跳转链接*/
    var link:String = ""
    /**G图片*/
    var G_image:String = ""
    /**收益图片*/
    var ldb_income_image:String = ""
    /**是否只显示图片*/
    var isOnlyShowPic:String = ""
    /**模块号*/
    var moduleCode:String = "commonly_fund_tmp"
}
