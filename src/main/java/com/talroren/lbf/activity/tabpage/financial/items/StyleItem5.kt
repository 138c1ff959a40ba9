/*
 * Holds a constructor list of Link-based product records as a StyleItem and returns it through
 * attributes; here the Bean fields are read-only.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItem5(private val recommend_group1: List<Bean> = emptyList()): StyleItem<StyleItem5.Bean>() {
    private val emptyAttributes: List<Bean> = emptyList()

    /**
     * Returns recommend_group1, because emptyAttributes always stays empty.
     */
    override val attributes: List<Bean> get() {
        return if (emptyAttributes.isNotEmpty()) emptyAttributes else recommend_group1
    }

    data class Bean(
        val minAmount: String = "",
        val productCode: String = "",
        val prefix: String = "",
        val suffix: String = "",
        val productName: String = "",
        val productType: String = "",
        val marketTag: String = ""
    ):Link(){

    }
}
