/*
 * Holds a title and an icon string, both empty by default.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class CategoryItem(var title: String = "", var icon: String = "")
