package com.talroren.lbf.bean.fund

import com.vise.xsnow.http.mode.b_2

/**
 * Only empty takes part in data class equality and toString; every descriptive field is nullable
 * and starts null, so readers must handle absent values, not empty strings.
 */
data class RtnFundGeneralSituationBean(var empty: String) : b_2() {
    //基金编号
    var fundCode: String? = null
    //托管人
    var fundEntrustPer: String? = null
    //基金管理人
    var fundManagePer: String? = null
    //基金经理
    var fundManagerPer: String? = null
    //基金名称
    var fundName: String? = null
    //基金种类
    var fundType: String? = null
    //信息披露日期
    var reportDate: String? = null
    //最近一期份额规模
    var share: String? = null
    //成立日
    var foundDate: String? = null
    //投资目标值-（投资目标 现价值与起投价值 都用这字段）
    var investmentProp: String? = null
    //投资策略
    var investmentStrat: String? = null
}
