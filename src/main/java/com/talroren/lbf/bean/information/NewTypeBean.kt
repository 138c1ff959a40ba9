/*
 * Holds one classification entry: an id, an optional name, a sort value and an icon URL.
 */
package com.talroren.lbf.bean.information

import com.syreno.libs.base.bean.BaseDataBean

class NewTypeBean : BaseDataBean() {
    var id: String = ""
    var classificationName: String? = null
    var sort: Int? = null
    var iconUrl: String? = null

}
