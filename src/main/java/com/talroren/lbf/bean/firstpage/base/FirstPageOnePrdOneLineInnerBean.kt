package com.talroren.lbf.bean.firstpage.base

/**
 * 6
 * 一个产品一行显示内容 这个属于 等额本金的
 */
class FirstPageOnePrdOneLineInnerBean : FirstPageProductBaseBean(){
    //预期收益率
    var yieldRate = ""
}
