package com.talroren.lbf.bean

/**
 * 信托业保障基金安全等级说明实体类
 */
class TrustList{
    /**
     * 信托业保障基金安全等级说明地址
     */
    var trustUrl: String = ""
    /**
     * 信托业保障基金安全等级说明名称
     */
    var trustName: String = ""
}
