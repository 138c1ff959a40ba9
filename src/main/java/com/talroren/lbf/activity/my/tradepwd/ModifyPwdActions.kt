package com.talroren.lbf.activity.my.tradepwd

interface ModifyPwdActions {
    /**
     * @param phoneNum 手机号
     * @param newPwd 设置的新密码
     * @param oldPwd 原密码
     * @param flag 密码标识
     */
    fun modifyPassword(phoneNum: String, newPwd: String, oldPwd: String, flag: String)
}
