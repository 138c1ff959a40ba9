/*
 * Data holder with only a height, default 0, so instances with equal heights are equal.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItemVoid(
    val height: Int = 0
)
