/*
 * Data class for a grid style item whose attributes resolve to the list of named Icon links passed
 * in at construction.
 */
package com.talroren.lbf.activity.tabpage.financial.items

import java.util.Collections

data class StyleItemGridEx(
    private val hotScene_group1: List<Icon> = Collections.emptyList()
) : StyleItem<StyleItemGridEx.Icon>() {
    // Falls back to the group list while no attributes are set
    override val attributes: List<Icon>
        get() {
            val emptyList = emptyAttributes
            return if (emptyList.isNotEmpty()) {
                emptyList
            } else {
                hotScene_group1
            }
        }
    /**
     * Holds Collections.emptyList(), so the isNotEmpty check fails and attributes returns
     * hotScene_group1.
     */
    private val emptyAttributes = Collections.emptyList<Icon>()

    data class Icon(
        val name: String
    ) : Link()
}
