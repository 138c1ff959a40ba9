package com.talroren.lbf.activity.tabpage.financial.items

import java.util.Collections

data class StyleItemHori(
    val mall_insurance_group1: List<Link> = Collections.emptyList()
) : StyleItem<Link>() {
    // Falls back to the group list while no attributes are set
    override val attributes: List<Link>
        get() {
            // The group list is returned whenever emptyAttributes is empty.
            val emptyList = emptyAttributes
            return if (emptyList.isNotEmpty()) {
                emptyList
            } else {
                mall_insurance_group1
            }
        }
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    private val emptyAttributes = Collections.emptyList<Link>()
}
