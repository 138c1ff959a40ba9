/*
 * Exposes banner_group1 as Link attributes when the backing field is null or empty, and carries a
 * width and height.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItemBanner(
        private val banner_group1: List<Link> = emptyList(),
        val width: Int = 36, val height: Int = 24) : StyleItem<Link>() {

    override val attributes: List<Link> = emptyList()
        get() = if (!field.isNullOrEmpty()) field else banner_group1
}
