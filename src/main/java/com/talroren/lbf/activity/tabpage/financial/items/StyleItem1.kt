/*
 * Style 1 group: the base childLink returns the first access_group1 entry, and access_group2 Beans
 * serve as its attributes.
 */
package com.talroren.lbf.activity.tabpage.financial.items

/**
 * 金融共用样式1
 */
data class StyleItem1(val access_group1: List<Link> = emptyList(),
                      val access_group2: List<Bean> = emptyList()) : StyleItem<StyleItem1.Bean>() {

    /**
     * Returns the backing field when it is non-empty, otherwise falls back to access_group2.
     */
    override val attributes: List<Bean> = emptyList()
        get() = if (field.isNotEmpty()) field else access_group2

    /**
     * Product row; every field is a required non-null string.
     */
    data class Bean(
            val amountExplain: String,
            val unit: String,
            val yieldRate: String,
            val minAmount: String,
            val productCode: String,
            val yieldCycle: String,
            val suffix: String,
            val productName: String,
            val productType: String
    ) : Link()
}
