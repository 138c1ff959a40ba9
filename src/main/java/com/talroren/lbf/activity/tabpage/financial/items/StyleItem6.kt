package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItem6(private val _attributes: List<Link> = emptyList()) :
        StyleItem<Link>() {

    private val attributes: List<Link> = emptyList()

    /**
     * A non-empty attributes list takes priority; if it is null or empty, the constructor list is
     * returned.
     */
    override fun getAttributes(): List<Link> = if (!attributes.isNullOrEmpty()) attributes else _attributes
}
