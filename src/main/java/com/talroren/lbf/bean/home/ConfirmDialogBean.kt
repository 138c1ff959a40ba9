/*
 * Holds the settings for one confirm dialog as mutable properties on a BaseDataBean subclass.
 * Every property starts non-null, strings as empty and flags as false.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * The show, redirect, trace and close flags are independent booleans, so this class rules out no
 * combination of them.
 */
class ConfirmDialogBean:BaseDataBean() {

    /**
     * 是否弹出确定图标
     */
    var showConfirm = false

    /**
     * 是否弹出牵引事件窗
     */
    var showDialog = false

    /**
     * 是否需要跳转
     */
    var needRedirect = false

    /**
     * 弹窗显示标题
     */
    var title = ""

    /**
     * 弹窗显示内容
     */
    var content = ""

    /**
     * 点击确定按钮埋点内容
     */
    var confirmTraceContent = ""

    /**
     * 点击确定跳转链接
     */
    var confirmRedirectUrl = ""

    /**
     * 点击确定按钮文字
     */
    var confirmText = ""

    /**
     * 点击确定是否需要埋点
     */
    var needTrace = false

    /**
     * 是否显示关闭按钮
     */
    var showClose = false

    /**
     * 点击关闭按钮埋点内容
     */
    var closeTraceContent = ""

    /**
     * 点击关闭按钮文字
     */
    var closeText = ""

    /**
     *产品预留类型
     */
    var trailType = ""

    /**
     *牵引事件类型
     */
    var trailEventType = ""

    /**
     * 交易账户号
     */
    var tradeAccount = ""

    /**
     * 产品代码
     */
    var productCode = ""

}
