package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 功能图标
 */
class FunctionIconBean : BaseDataBean() {
    /**
     * 快捷链接id
     */
    var quickLinkId = ""

    /**
     * 图标
     */
    var icon = ""

    /**
     * 功能id(见枚举业务类型辞典)
     */
    var functionId = ""

    /**
     * 功能显示名称
     */
    var functionName = ""

    /**
     * 开关状态
     */
    var openFlag: Boolean = false

    /**
     * H5跳转路径
     */
    var h5Url = ""

    /**
     * App跳转路径
     */
    var appUrl = ""

    /**
     * 是否需要登录
     */
    var needLogin = false

    /**
     * 显示地方
     */
    var sorter = ""

    /**
     * App版本号
     */
    var appVersion = ""

    /**
     * 显示区域 TRUE-头部 FALSE-金刚区
     */
    var header = false
}
