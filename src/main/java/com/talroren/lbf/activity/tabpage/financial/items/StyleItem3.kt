/*
 * Holds three product lists and exposes one of them, chosen by a fixed priority among the
 * non-empty groups.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItem3(
    val handpick_group1: List<Bean> = emptyList(),
    val fund_group2: List<Bean> = emptyList(),
    val mall_overseas_group1: List<Bean> = emptyList()
) : StyleItem<StyleItem3.Bean>() {
    data class Bean(
        val unit: String,
        val yieldRate: String,
        val productExplain: String,
        val productCode: String,
        val yieldCycle: String,
        val productName: String,
        val productType: String,
        val recommendReason: String
    ):Link()

    /**
     * Checks handpick_group1, then mall_overseas_group1, then fund_group2, which is not
     * declaration order; when all three are empty, the empty fund_group2 is returned.
     */
    override val attributes: List<Bean> get() {
        return when {
            handpick_group1.isNotEmpty() -> handpick_group1
            mall_overseas_group1.isNotEmpty() -> mall_overseas_group1
            else -> fund_group2
        }
    }

    /**
     * Uses the same priority as attributes, so both return the same list for any given item.
     */
    fun getList(): List<Bean> {
        return when {
            handpick_group1.isNotEmpty() -> handpick_group1
            mall_overseas_group1.isNotEmpty() -> mall_overseas_group1
            else -> fund_group2
        }
    }
}
