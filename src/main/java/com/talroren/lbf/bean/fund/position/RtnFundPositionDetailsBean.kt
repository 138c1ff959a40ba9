package com.talroren.lbf.bean.fund.position

import com.vise.xsnow.http.mode.BaseResponse2

/**
 * Every field is a String defaulting to "", so a field absent from the response reads as empty
 * rather than null; numeric values must be parsed by the caller.
 */
data class RtnFundPositionDetailsBean(var empty: String) : BaseResponse2() {
    var fundCode: String = ""   //基金代码
    var fundName: String = ""   //基金名称
    var fundType: String = ""   //基金类型
    var fundTypeName: String = ""   //基金类型名称
    var currshare: String = ""  //持仓总份额
    var newNav: String = ""     //一个理财日前的单位净值
    var dividendmethod: String = "" //分红方式
    var riskLevel: String = ""  //风险等级
    var passageAmt: String = ""   //昨日持仓金额
    var positionUnits: String = ""   //持仓单位数
    var fundMarketVal: String = ""          //基金市值
    var dayGain: String = ""        //当日收益
    var sumGain: String = ""        //持仓总收益(累计收益)
    var sumRate: String = ""        //收益率
    var rose: String = ""           //涨幅
    var currentGain: String = ""    //昨日持仓收益
    var isDividendType: String = ""    //是否可设置分红方式
    var dividendmethodDes: String = ""    //分红方式描述
    var tradeacco: String = ""    //交易账号
    var positionGain: String = ""    //持有收益
    var buyStatus: String = ""    //购买状态
    var redeemStatus: String = ""    //赎回状态
    var inComeDay: String = ""    //收益到账时间 T+1或者T+2
    /**
     * Compared as text, so "0" and "1" are the expected values, not booleans.
     */
    var fixInvestFlg: String = ""    //是否是定投，0 表示否，1 表示是
    var navDate: String = ""    //净值日期
    var wthrTrnst: String = ""    //该预留字段，如果需要显示显示在份额后面，如沪深300C（7.2942份）+，沪深300A（0份）- 那么该值为"+"或"-"，如果不需要，返回空字符串。
    var dividendFlag:String = ""  //分红标记 0-非分红区间  1-现金红利区间 2-分红区间
    var promptDesc:String = "" //提示描述
    var prodPackTemUrl: String = ""
    var useableStatus: String = ""
    /**
     * Left null when the response has no list, so callers must null-check before iterating.
     */
    var confirmDetailList: ArrayList<ConfirmDetailBean>?=null
    /**
     * Unlike the other fields this defaults to null, not "".
     */
    var positionRate: String?=null

}
