/*
 * One message item with time, title, description, picture URL and link, each nullable.
 */
package com.talroren.lbf.bean.messages

import com.syreno.libs.base.bean.BaseDataBean

class MessageBean : BaseDataBean() {
    var dateTime: String? = null
    var title: String? = null
    var informationDesc: String? = null
    var pictureUrl: String? = null
    var link: String? = null
}
