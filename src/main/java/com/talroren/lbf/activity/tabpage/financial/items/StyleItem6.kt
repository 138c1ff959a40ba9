/*
 * Returns the constructor's Link list as attributes whenever the backing field is null or empty.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItem6(private val _attributes: List<Link> = emptyList()) :
        StyleItem<Link>() {

    override val attributes: List<Link> = emptyList()
        get() = if (!field.isNullOrEmpty()) field else _attributes
}
