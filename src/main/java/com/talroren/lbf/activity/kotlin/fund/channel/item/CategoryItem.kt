/*
 * Holds the read-only data for one section-title row, built through a fluent Builder. Each setter
 * stores one value and returns the same Builder for chaining, and build() passes the Builder to
 * the constructor, whose init block copies every value into read-only properties. Fields never set
 * keep the Builder's defaults: empty strings, and a null activity.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.activity.base.ViewActivity

/**
 * Properties are read once at construction, so changing the Builder after build() leaves this item
 * as it was.
 */
class CategoryItem(builder: Builder) {
    // 标题
    val title: String
    // 标签
    val flag: String
    // 标题icon
    val iconUrl: String
    // 点击跳转的URl（如果没有就隐藏箭头，并且不设置onclick）
    val clickUrl: String
    val code: String

    val hasMore: String
    /**
     * Null when setActivity was never called; the click listener in CategoryDelegate passes it on
     * as is.
     */
    val activity: ViewActivity?
    // 埋点相关
    val umEvent: String
    val umValue: String


    init {
        title = builder.title
        flag = builder.flag
        iconUrl = builder.iconUrl
        clickUrl = builder.clickUrl
        hasMore = builder.hasMore
        umEvent = builder.umEvent
        umValue = builder.umValue
        activity = builder.activity
        code = builder.code
    }


    /**
     * Setters can be called in any order and repeated; the last value given for a field wins, e.g.
     * setTitle("A").setTitle("B") builds a title of B.
     */
    class Builder() {
        /**
         * Each field is a private var behind a read-only getter, so it can be changed only through
         * its setter.
         */
        private var _title = ""
        val title: String
            get() = _title

        /**
         * 标签
         */
        private var _flag = ""
        val flag: String
            get() = _flag

        /**
         * 图标
         */
        private var _iconUrl = ""
        val iconUrl: String
            get() = _iconUrl

        /**
         * 点击跳转的URl
         */
        private var _clickUrl = ""
        val clickUrl: String
            get() = _clickUrl

        private var _hasMore = ""
        val hasMore: String
            get() = _hasMore

        /**
         * activity引用
         */
        private var _activity: ViewActivity? = null
        val activity: ViewActivity?
            get() = _activity

        private var _umEvent = ""
        val umEvent: String
            get() = _umEvent

        private var _umValue = ""
        val umValue: String
            get() = _umValue

        private var _code = ""
        val code: String
            get() = _code

        fun setClickUrl(clickUrl: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._clickUrl = clickUrl
            return this
        }

        fun setActivity(activity: ViewActivity): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._activity = activity
            return this
        }

        fun setCode(code: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._code = code
            return this
        }


        fun setFlag(flag: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._flag = flag
            return this
        }

        fun setHasMore(hasMore: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._hasMore = hasMore
            return this
        }

        fun setIconUrl(iconUrl: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._iconUrl = iconUrl
            return this
        }

        fun setTitle(title: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._title = title
            return this
        }

        fun setUmEvent(umEvent: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._umEvent = umEvent
            return this
        }

        fun setUmValue(umValue: String): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem.Builder {
            this._umValue = umValue
            return this
        }


        /**
         * Each call creates a new item from the current values, so one Builder can produce several
         * items that differ only in the fields changed between calls.
         */
        fun build(): com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem {
            return com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem(this)
        }
    }


}
