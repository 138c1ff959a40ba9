/*
 * Serializable base for financial style groups. Subclasses supply their typed item list through
 * attributes, and childLink picks a first entry depending on the runtime subclass.
 */
package com.talroren.lbf.activity.tabpage.financial.items

import java.io.Serializable

/**
 * 金融样式分组数据基类
 */
open class StyleItem<T : Link>(
        /**
         * 样式分组图标
         */
        val storeyIcon: String = "",
        /**
         * 样式分组Code
         */
        val code: String = "",
        /**
         * 样式分组名称
         */
        val storeyName: String = "",
        /**
         * 样式分组连接地址
         */
        val storeyLink: String = ""
) : Serializable {

    /**
     * Empty unless a subclass overrides it, so a plain StyleItem has no items.
     */
    open val attributes: List<T>
        get() = emptyList()

    val childLink: Link? get() {
        // Reads element zero of the matching group, so that group must be non-empty; any other
        // subclass yields null.
        return when (this) {
            is StyleItem1 -> access_group1[0]
            is StyleItemImage -> millionManage_group1[0]
            else -> null
        }
    }
}
