/*
 * Link subclass that passes its link string straight to the Link constructor and adds no members.
 */
package com.talroren.lbf.activity.tabpage.financial.items

class StyleNewFinancialBottomItem(link: String) : Link(link)
