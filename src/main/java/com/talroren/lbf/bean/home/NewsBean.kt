/*
 * Holds one news item as mutable string fields that all start empty, so an unset field reads as an
 * empty string, not null.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 文件描述：资讯
 */
class NewsBean : BaseDataBean() {
    var categoryCode = ""
    var categoryLabel = ""
    var createdTime = ""
    var createdTimeFormat = ""
    var imgUrl = ""
    var label = ""
    var linkUrl = ""
    var netNo = ""
    var newsId = ""
    var sceneCode = ""
}
