/*
 * Response bean describing an optional prompt shown before a redeem, with its title, detail text,
 * dialog type, phone number and button texts.
 */
package com.talroren.lbf.bean.trade

import com.syreno.libs.base.bean.BaseResponse

/**
 * Every field defaults to null except showDialog, which defaults to false.
 */
class RespCheckRedeemPre : BaseResponse() {
    /** 		提示标题 */
    var title: String? = null

    /** 		优惠详情 */
    var content: String? = null

    /** 		是否显示提示 */
    var showDialog = false

    /** 		对话框类型 */
    var dialogType: Int? = null

    /** 		机构电话 */
    var leadPhone: String? = null

    /** 		确认文案 */
    var confirmText: String? = null

    /** 		取消文案 */
    var cancelText: String? = null
}
