/*
 * Exposes a list of Bean records, Link subtypes with twelve string properties, as this item's
 * attributes.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItem7(val sypz_group1: List<Bean> = emptyList()) : StyleItem<StyleItem7.Bean>() {

    /**
     * The field begins as emptyList(), so sypz_group1 is returned unless the field holds entries.
     */
    override val attributes: List<Bean> = emptyList()
        get() = if (!field.isNullOrEmpty()) field else sypz_group1

    data class Bean(
            val productCode: String,
            val productType: String,
            val yieldCycle: String,
            val yieldDays: String,
            val yieldDaysSuffix: String,
            val minAmount: String,
            val suffix: String,
            val marketTag: String,
            val unit: String,
            val yieldRate: String,
            val productName: String,
            val moduleCode: String
    ) : Link()
}
