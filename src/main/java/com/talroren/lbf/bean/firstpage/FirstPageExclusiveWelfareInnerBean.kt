/*
 * One welfare item for the first page; every field is nullable and starts null, unlike the
 * empty-string defaults of the banner items.
 */
package com.talroren.lbf.bean.firstpage

data class FirstPageExclusiveWelfareInnerBean(val empty: Int =0) {
    var link: String? = null
    var common_image: String? = null
    var moduleCode: String? = null
    var linkType: String? = null
    var linkH5:String? = null
    var linkNative:String? = null
}
