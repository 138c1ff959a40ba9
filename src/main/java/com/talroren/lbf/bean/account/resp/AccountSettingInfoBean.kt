/*
 * Holds one user's account settings: identity, avatar, member level, phone, real-name progress,
 * password, platinum and tax flags.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseResponse

class AccountSettingInfoBean : BaseResponse() {
    /**
     * 用户识别号
     */
    var accountId: String? = null

    /**
     * 用户头像
     */
    var avatar: String? = null
        /**
         * The setter is private, so other code can read this property but cannot assign it; only
         * accountId, mobileFormat, name and passwordSet keep public setters.
         */
        private set

    /**
     * 用户等级
     */
    var memberLevel: String? = null
        private set

    var memberLevelName: String? = null
        private set

    /**
     * 手机号
     */
    var mobile: String? = null
        private set

    /**
     * 手机号
     */
    var mobileFormat: String? = null

    /**
     * 用户姓名
     */
    var name: String? = null

    /**
     * 用户昵称
     */
    var nickName: String? = null
        private set

    /**
     * 用户实名等级
     */
    var realNameLevel: String? = null
        private set

    /**
     * 用户实名等级格式化
     */
    var realNameLevelFormat: String? = null
        private set

    /**
     * 用户实名步骤
     */
    var realNameStep: String? = null
        private set

    /**
     * 登录密码设置 true:已设置, false:未设置
     */
    var passwordSet: Boolean = false

    /**
     * 是否白金会员
     */
    var platinumMember: Boolean = false
        private set

    /**
     * 是否纳税人
     */
    var taxFlag: Boolean = false
        private set

    /**
     * Unlike taxFlag, which starts as false, this text form stays null until it is assigned.
     */
    var taxFlagFormat: String? = null
        private set
}
