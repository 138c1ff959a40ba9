package com.talroren.lbf.bean.firstpage.base

/**
 * 6
 * 两个产品显示内容
 */
class FirstPageTwoPrdOneLineInnerBean : FirstPageProductBaseBean() {
    //年份 组合产品特有
    var wthrTrnst = ""
    //预期收益率
    var yieldRate = ""
}
