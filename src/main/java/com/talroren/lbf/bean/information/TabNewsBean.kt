/*
 * Holds one news item's fields as non-null strings, each starting out empty.
 */
package com.talroren.lbf.bean.information

import com.syreno.libs.base.bean.BaseDataBean

class TabNewsBean : BaseDataBean() {

    var id: String = ""
    var title: String = ""
    var createdTime: String = ""
    /**
     * This field is set on its own; nothing here derives it from createdTime.
     */
    var createdTimeFormat: String = ""
    var weixinUrl: String = ""
    var essayUrl: String = ""
    var classificationId: String = ""
    var classificationName: String = ""
    var iconUrl: String = ""
    var contentId: String = ""

}
