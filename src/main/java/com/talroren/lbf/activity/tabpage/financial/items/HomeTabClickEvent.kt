/*
 * Callback pair for a tab becoming selected or unselected.
 */
package com.talroren.lbf.activity.tabpage.financial.items

interface HomeTabClickEvent {

    fun onSelected()

    fun onUnSelected()
}
