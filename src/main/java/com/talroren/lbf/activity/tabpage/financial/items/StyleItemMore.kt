/*
 * Mutable data holder whose text starts as a preset label, with link and code empty.
 */
package com.talroren.lbf.activity.tabpage.financial.items

data class StyleItemMore(
    var text: String = "查看更多",
    var link: String = "",
    var code: String = ""
)
