/*
 * Carries one recommended-read entry: link, time, picture, content and author, each nullable and
 * null by default.
 */
package com.talroren.lbf.bean.fund.channel

data class RecommendReadViewInnerBean(
    val empty: Int = 0,
) {

    var link: String? = null
    var news_time: String? = null
    var newspic_image: String? = null
    var news_content: String? = null
    var news_author: String? = null

}
