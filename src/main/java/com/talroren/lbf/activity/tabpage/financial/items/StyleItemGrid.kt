/*
 * Exposes icon_group1 as attributes of Icon, a Link subtype carrying three strings, whenever the
 * backing field is null or empty.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItemGrid(private val icon_group1: List<Icon> = emptyList()) :
        StyleItem<StyleItemGrid.Icon>() {

    override val attributes: List<Icon> = emptyList()
        get() = if (!field.isNullOrEmpty()) field else icon_group1

    data class Icon(val inconName: String, val marketTag: String, val pointFlag: String) :
            Link()
}
