/*
 * Holds two display texts, each starting empty; the empty argument has no default.
 */
package com.talroren.lbf.bean.fund.position

data class ConfirmDetailBean(
    var empty: String,
) {
    var desc1: String = ""  // 文案1
    var desc2: String = ""  // 文案2
}
