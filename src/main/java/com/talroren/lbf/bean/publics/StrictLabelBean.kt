/*
 * Holds one display entry: an icon, a label text and a link to open.
 */
package com.talroren.lbf.bean.publics

import com.syreno.libs.base.bean.BaseDataBean

class StrictLabelBean : BaseDataBean() {
    /**
     * 图标
     */
    var icon: String? = null

    /**
     * 标签
     */
    var label: String? = null

    /**
     * 跳转链接
     */
    var link: String? = null
}
