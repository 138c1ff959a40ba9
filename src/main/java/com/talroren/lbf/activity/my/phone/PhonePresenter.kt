/*
 * Contract for the phone-number change flow: verifying the user, requesting a validation code and
 * submitting the new number.
 */
package com.talroren.lbf.activity.my.phone

/**
 * @description 更新用户手机号
 */
interface PhonePresenter {
    fun changeMobile(type: String, phoneNumber: String, code: String)
    fun checkUser(type: String, phoneNumber: String, code: String, password: String)
    fun getAuthCode(businessType: String, //业务类型api
                           verifyType: String, //鉴定类型api
                           custMobile: String)
}
