package com.talroren.lbf.bean.publics.fund

import com.syreno.libs.base.bean.BaseDataBean

/**
 * Account option for redeem or purchase; valid must be checked before anything else, and it
 * defaults to false so missing data never enables an action.
 */
class PPRedeemShareBean : BaseDataBean() {
    /**
     * "bankName": "银行名称"
     */
    var bankName: String? = null

    /**
     * "bankNo": "所属银行代码"
     */
    var bankNo: String? = null

    /**
     * "bankAccount": "银行账户"
     */
    var bankAccount: String? = null

    /**
     * "bankAccountFormat": "银行账户(格式)"
     */
    var bankAccountFormat: String? = null

    /**
     * "tradeAccount": "交易账号"
     */
    var tradeAccount: String="";

    /**
     * "localTreasure": "本地理财"
     */
    var localTreasure = false

    /**
     * "icon": "图标地址(格式)"
     */
    var icon: String? = null

    /**
     * 响应式
     * "valid" : "用于判断是否可以操作 需先判断此字段,默认false"
     */
    var valid = false

    /**
     * "needChange": "无效原因"
     */
    var needChange: String? = null

    /**
     * "treasureReceiptDateFormat": "理财到账日(格式)"
     */
    var treasureReceiptDateFormat: String? = null

    /**
     * "treasureInterestDateFormat": "理财起息日(格式)"
     */
    var treasureInterestDateFormat: String? = null

    /**
     * "购买为可用份额/赎回为最大可申请份额"
     */
    var share: Double? = null
    /**
     * Formatted text for share, supplied separately from the numeric value.
     */
    var shareFormat: String? = null

    /**
     * "fixedRedeemPlanCount": "固收赎回计划数"
     */
    var fixedRedeemPlanCount = 0


    /**
     * "bankCardLaterThenTreasure": "固收产品赎回或分红成功时，银行卡到账时间是否晚于理财到账时间(此标志仅在银行卡发生变更时有效) "
     */
    var bankCardLaterThenTreasure: Double? = null

    /**
     * "receiptDateFormat": "快速到账日期(格式)"
     */
    var receiptDateFormat: String? = null

    /**
     * "fastShare": "快赎份额"
     */
    var fastShare: Double? = null

    /**
     * "fastShareFormat": "快赎份额(格式)"
     */
    var fastShareFormat: String? = null

    /**
     * 赎回时
     * "tradeDate": "交易日期"
     */
    var tradeDate: String? = null
    /**
     * Formatted text for tradeDate.
     */
    var tradeDateFormat: String? = null

    /**
     * "arriveDate": "预计到账日期（格式）"
     */
    var arriveDate: String? = null

    /**
     * "appointDate": "预约日期（格式）返回空代表不能预约"
     */
    var appointDate: String? = null

    //自定义字段
    var imgCheck = false
}
