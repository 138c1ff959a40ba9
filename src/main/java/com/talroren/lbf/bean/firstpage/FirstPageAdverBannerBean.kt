/*
 * Banner section of the first page: a FirstPageBaseBean subclass with an optional list of banner
 * items holding link, image source and routing strings.
 */
package com.talroren.lbf.bean.firstpage

import java.util.ArrayList

data class FirstPageAdverBannerBean(val empty : Int=0) : FirstPageBaseBean(){
    var advert_group1: ArrayList<FirstPageAdverBannerInnerBean>? = null

    /**
     * As an inner class, each item needs an outer FirstPageAdverBannerBean instance to be created.
     */
    inner class FirstPageAdverBannerInnerBean{
         var link :String= ""
         var src :String =""
         var shareId :String = ""
         var userState :String =""
         var White_LDB:String =""
         var moduleCode:String =""
         var linkType :String =""
    }
}
