/*
 * Holds title, code and moduleCode strings, each defaulting to empty.
 */
package com.talroren.lbf.bean.firstpage

//首页精品推荐 title
data class FirstPageJingPinViewInnerBean(val empty:Int = 0){

    var title:String  = ""
    var code:String  = ""
    var moduleCode:String  = ""

}
