package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItemBanner(
        private val banner_group1: List<Link> = emptyList(),
        val width: Int = 36, val height: Int = 24) : StyleItem<Link>() {

    private val attributes: List<Link> = emptyList()

    /**
     * Returns attributes if non-empty; otherwise banner_group1, which defaults to empty.
     */
    override fun getAttributes(): List<Link> = if (!attributes.isNullOrEmpty()) attributes else banner_group1
}
