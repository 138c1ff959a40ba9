/*
 * Plain BaseBean holder for a product's code, name, current market value and operation type, all
 * nullable Strings that start as null.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

class FixedProductBean: BaseBean(){

    //基金代码
    var productCode :String? = null

    //基金名称
    var productName :String? = null

    //当前持有金额
    var marketValue :String? = null

    //业务交易类型
    var operateType :String? = null
}
