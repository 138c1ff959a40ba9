/*
 * Falls back to the constructor's Link list like the other items, but as a plain class it has no
 * generated equals, hashCode or copy.
 */
package com.talroren.lbf.activity.tabpage.financial.items

class StyleItemAdvert(private val _attributes: List<Link> = emptyList()) :
        StyleItem<Link>() {

    override val attributes: List<Link> = emptyList()
        get() = if (!field.isNullOrEmpty()) field else _attributes
}
