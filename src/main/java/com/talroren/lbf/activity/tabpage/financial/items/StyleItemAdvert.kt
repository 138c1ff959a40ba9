package com.talroren.lbf.activity.tabpage.financial.items

class StyleItemAdvert(private val _attributes: List<Link> = emptyList()) :
        StyleItem<Link>() {
    private val attributes: List<Link> = emptyList()

    /**
     * Returns attributes if non-empty; otherwise falls back to the constructor list.
     */
    override fun getAttributes(): List<Link> = if (!attributes.isNullOrEmpty()) attributes else _attributes
}
