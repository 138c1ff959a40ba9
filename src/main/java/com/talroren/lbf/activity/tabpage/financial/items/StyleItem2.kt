/*
 * Style 2 group that exposes its gdsy_group1 Beans as attributes, using the backing field first
 * when non-empty; the base childLink gives null for it.
 */
package com.talroren.lbf.activity.tabpage.financial.items

/**
 * 金融共用样式2
 */
data class StyleItem2(val gdsy_group1: List<Bean> = emptyList()) : StyleItem<StyleItem2.Bean>() {
    /**
     * 产品list数据
     */
    override val attributes: List<Bean> = emptyList()
        get() = if (field.isNotEmpty()) field else gdsy_group1

    /**
     * Product row carrying unit yield and its explanation beside yield rate and cycle.
     */
    data class Bean(
            val unit: String,
            val yieldRate: String,
            val productCode: String,
            val unityield: String,
            val yieldCycle: String,
            val productName: String,
            val unityieldExplain: String,
            val productType: String
    ) : Link()
}
