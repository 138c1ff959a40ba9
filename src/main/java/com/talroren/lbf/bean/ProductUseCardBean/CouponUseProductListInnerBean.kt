/*
 * Holds one usable-product entry; data-class equals and hashCode use only productType, so entries
 * that differ only in productCode compare equal.
 */
package com.talroren.lbf.bean.ProductUseCardBean

data class CouponUseProductListInnerBean(var productType: String) {
    var productTypeName: String = ""
    var productCode: String = ""
    var productName: String = ""
    var investPeriod: String = ""
    var prodPackTemUrl: String = ""
}
