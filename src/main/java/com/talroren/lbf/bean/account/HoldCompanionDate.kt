/*
 * Plain data holder extending BaseDataBean. Every field is a nullable String that starts as an
 * empty string rather than null, so it holds null only if something later assigns null.
 */
package com.talroren.lbf.bean.account

import com.syreno.libs.base.bean.BaseDataBean

class HoldCompanionDate : BaseDataBean() {

    var id: String? = ""
    var netNo: String? = ""
    var netNoFormat: String? = ""
    var linkUrl: String? = ""
    var imgUrl: String? = ""
    var deployScope: String? = ""
    var assetType: String? = ""
    var fundCode: String? = ""
    var configType: String? = ""
    var title: String? = ""
    var articleSummary: String? = ""
    var articleUrl: String? = ""
    var sorter: String? = ""
    var openState: String? = ""
}
