/*
 * Data class for an image style item: attributes yields its Link list, width is fixed at
 * construction with default -1, and height stays mutable with default 0.
 */
package com.talroren.lbf.activity.tabpage.financial.items

import java.util.Collections

data class StyleItemImage(
    val millionManage_group1: List<Link> = Collections.emptyList(),
    val width: Int = -1,
    var height: Int = 0
) : StyleItem<Link>() {
    // Falls back to the group list while no attributes are set
    override val attributes: List<Link>
        get() {
            val emptyList = emptyAttributes
            return if (emptyList.isNotEmpty()) {
                emptyList
            } else {
                millionManage_group1
            }
        }
    /**
     * Holds an empty list, so attributes returns millionManage_group1.
     */
    private val emptyAttributes = Collections.emptyList<Link>()
}
