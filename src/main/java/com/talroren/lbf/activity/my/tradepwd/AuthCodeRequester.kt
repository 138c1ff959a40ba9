package com.talroren.lbf.activity.my.tradepwd

/**
 * 验证码请求
 */
interface AuthCodeRequester {
    /**
     * @param phone 手机号
     * @param smsCode 验证码
     * @param biz 业务标识
     */
    fun validateAuthCode(smsCode: String?, phone: String?, biz: String)

    /**
     * @param verifyType 验证方式
     * @param phone 手机号
     * @param biz 业务标识
     */
    fun sendAuthCode(verifyType: String?, phone: String?, biz: String)
}
