/*
 * Immutable floor title data, built either through its constructor or through Builder. Builder
 * lets a caller set only the fields it has and fills the rest with defaults.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.activity.base.ViewActivity

/**
 * 楼层标题：标题、"更多"入口（名称和链接）与提示
 */
class SectionHeaderItem(
    val title: String,
    val moreName: String,
    val urlName: String,
    val urlAddress: String,
    val activity: ViewActivity?,
    val showCheck: String,
    val tip: String,
    val tipContent: String,
    val tipLink: String?
) {

    /**
     * Every string starts as "", and only activity and tipLink start as null. An unset link
     * therefore reads as blank, and the binder hides the "more" entry.
     */
    class Builder {
        private var title = ""
        private var moreName = ""
        private var urlName = ""
        private var urlAddress = ""
        private var activity: ViewActivity? = null
        private var showCheck = ""
        private var tip = ""
        private var tipContent = ""
        private var tipLink: String? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setMoreName(moreName: String) = apply { this.moreName = moreName }
        fun setUrlName(urlName: String) = apply { this.urlName = urlName }
        fun setUrlAddress(urlAddress: String) = apply { this.urlAddress = urlAddress }
        fun setActivity(activity: ViewActivity?) = apply { this.activity = activity }
        fun setShowCheck(showCheck: String) = apply { this.showCheck = showCheck }
        fun setTip(tip: String) = apply { this.tip = tip }
        fun setTipContent(tipContent: String) = apply { this.tipContent = tipContent }
        fun setTipLink(tipLink: String?) = apply { this.tipLink = tipLink }

        /**
         * Passes the fields in constructor order. Each call builds a new item, so one builder can
         * yield several items.
         */
        fun build() = SectionHeaderItem(title, moreName, urlName, urlAddress, activity, showCheck, tip, tipContent, tipLink)
    }
}
