/*
 * Describes one theme entry as nullable strings; since they are declared in the body, equals,
 * hashCode and copy ignore them.
 */
package com.talroren.lbf.bean.fund.channel

data class ThemeBean(
    var empty: Int = 0,
) {

    var pointFlag: String? = null
    var link: String? = null
    var src: String? = null
    var linkType: String? = null
    var inconName: String? = null
    var marketTag: String? = null

}
