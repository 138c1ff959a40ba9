/*
 * Wraps a list of product Bean records as a StyleItem and exposes it through attributes; each Bean
 * is a Link that holds its product fields as strings.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItem4(private val hotProduct_group1: List<Bean> = emptyList()):StyleItem<StyleItem4.Bean>(){
    private val emptyAttributes: List<Bean> = emptyList()

    /**
     * emptyAttributes is always empty, so this getter returns the constructor list, and the empty
     * default gives an empty list.
     */
    override val attributes: List<Bean> get() {
        return if (emptyAttributes.isNotEmpty()) emptyAttributes else hotProduct_group1
    }

    data class Bean(
        var productShortName: String = "",
        var supplierId: String = "",
        var productCode: String = "",
        var marketTag: String = "",
        var property: String = "",
        var suffix: String = "",
        var productType: String = "",
        var companyCode: String = "",
        var proxySell: String = "",
        var minAmount: String = "",
        var prefix: String = "",
        var directSell: String = "",
        var propertyName: String = "",
        var productName: String = ""
    ): Link()
}
