/*
 * Holds a nullable list of banner items; as a data class, equality compares only empty, not the
 * list.
 */
package com.talroren.lbf.bean.firstpage

//首页头部banner
data class FirstPageTopViewBean(val empty:Int = 0): FirstPageBaseBean(){

    /**
     * Null until assigned, so readers must handle null as well as an empty list.
     */
    var advert_ai_group: ArrayList<FirstPageTopViewInnerBean>? = null

    /**
     * Declared inner, so each item keeps a reference to its enclosing FirstPageTopViewBean and can
     * only be created through one.
     */
    inner class FirstPageTopViewInnerBean{
        var backgroundColor: String? = null
        var endTime: String? = null
        var groupName: String? = null
        var id: String? = null
        var interestRate: String? = null
        var interestRateName: String? = null
        var mainTitle: String? = null
        var netWorth: String? = null
        var netWorthName: String? = null
        var pictureLink: String? = null
        var picturePath: String? = null
        var productCode: String? = null
        var productName: String? = null
        var productType: String? = null
        var recommendedReason: String? = null
        var startTime: String? = null
        var storeyCodes: String? = null
        var subtitle: String? = null
        var unit: String? = null
    }
}
