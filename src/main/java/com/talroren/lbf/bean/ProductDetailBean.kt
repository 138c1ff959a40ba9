package com.talroren.lbf.bean

/**
 * Only productId is a constructor property, so the generated equals, hashCode, copy and toString
 * use productId alone; two beans with the same id compare equal even when every other field
 * differs.
 */
data class ProductDetailBean(val productId: String? = null) {

    /**
     * Each date map is nullable and starts as null, so callers must handle a missing map as well
     * as a missing key.
     */
    var redemptionDateMap: Map<String, String>? = null//申购日
    var profiteDateMap: Map<String, String>? = null//起息日
    var expireDateMap: Map<String, String>? = null//下次到期日
    var accountDateMap: Map<String, String>? = null//预计到账日
    var saleEndDateMap: Map<String, String>? = null
    var expireDate: String? = null                  //到期日
    var countdownTime: String? = null               //utc时间（申购前*，申购中0）
    var propagandaTag1: String? = null              //宣传语，1只能输入5个字符，超过5个以...展示；2支持漫游，如红包。只用label.
    var propagandaTag2: String? = null              //宣传语，1只能输入5个字符，超过5个以...展示；2支持漫游，如超短期
    var propagandaTag3: String? = null              //宣传语，1只能输入5个字符，超过5个以...展示；3支持漫游，如保本浮动
    var propagandaTagStyle: String? = null          //以|分隔表示1、结算方式 1收益/的宣传语；2、待定...


    /**
     * Fields declared as non-null String default to "" instead of null, so an absent value reads
     * as an empty string.
     */
    var proStatusProgressBar: String = ""

    var productName: String? = null                 //产品名称
    var tagList: ArrayList<tagBean>? = null         //标的列表
    var productAbbreviation: String? = null         //产品简称
    var proTitleIcon: String? = null                //产品得分
    var annualizedRate: String? = null              //客户协议利率
    var leftMoney: String = ""                      //剩余额度
    var annualizedExpireInterest: String? = null    //年化周到期日收益
    var extraBonus: String? = null                  //额外奖励
    /**
     * These three defaults differ from each other ("1", "2", "3") even though the comments list
     * only 1 and 2 as meaningful values.
     */
    var icon1: String = "1"                         //得分项是否有塞提示图标 1有  2没有
    var icon2: String = "2"                         //得分项是否有塞提示图标 1有  2没有
    var icon3: String = "3"                         //得分项是否有塞提示图标 1有  2没有

    var terminalCode: String? = null                //产品代码
    var proStatus: String? = null                   //按钮状态0：可购买/申购；1：不可购买；2：买满/募集中；3：买满/结束募集；4：秒杀中/约满
    var buttonDesc: String? = null                  //按钮描述

    var proStatusDesc: String? = null               //量情况60（30）/1000
    var leftNum: String? = null                     //右上角显示 鼓吹标签
    var progressBarType: String? = null             //进度条显示类型 1：隐藏不显示 ; 2：显示字符(如6/伍拾) 3：显示数值(如6/50) 4：百分比 ( 6/50)

    var custLevelTag: String = ""                   //客户等级
    var qualifiedInvestorFlag: String? = null       //是否需要协议签署 1需要签署
    var paymentType: String = ""                    //付息方式
    var deadLineDate: String = ""                   //截止日期

    var allowBuyNum: String = ""                    //最大拥有数量
    var alreadyBuyNum: String = ""                  //已购买数量

    var guaranteeDesc: String? = null               //底部兑付描述，非保本几年发放的保底本金收益的描述
    var incomeDesc: String? = null                  //底部对收益描述，非保本客户收益区间的描述

    var prodDescList: ArrayList<String>? = null     //产品描述
    var beginSaleDate: String? = null               //起售日期
    var investCount: String? = null                 //投资份额
    var investMin: String? = null                   //单笔最小申购金额
    var investUnit: String? = null                  //追加单位
    var investMax: String? = null                   //单笔最大申购金额
    var investMinFund: String? = null               //投资起点
    var investTerm: String? = null                  //产品期限
    var investTermDesc: String = ""                  //起息日后的显示产品期限
    var saleLimitTitle: String? = null              //明示额度标题
    var surplusQuota: String? = null                //可用额度
    /**
     * Defaults to "1", so the buy button state is "show" unless the value is overwritten.
     */
    var isPurchase: String = "1"                   //是否展示购买按钮（客户持仓显示 追加购） 1 显示   2不显示
    var errorMsg: String = ""                       //错误信息提示
    var qualifiedInvestorUrl: String = ""           //合格投资者查看协议链接
    /**
     * Defaults to 1 (not logged in) until a value is assigned.
     */
    var userState: Int = 1                          //用户登录状态 1 未登录  2已登录 未交易  3已登录 已交易
    /**
     * Starts as an empty list, not null, but the type is still nullable, so a null can be assigned
     * later.
     */
    var trustList: List<TrustList>? = ArrayList()   //标的物业信息

    var isBuy: String? = null                       //购买的产品单笔是否满额
    var buyLimitType: String? = null                //购买类型  1 首次购买  2追加购

    var productType: String? = null                 //1、产品首页点击进入的信托计划；2、首页精选产品点击查看更多进入的产品
    var accountDays: String = ""                    //预计到账日

    var closedPeriod: String = ""                  //封闭期
    var commonProblemUrl: String = ""              //常见问题连接
    var productIntroduction: String? = null         //产品介绍链接
    var infoPublic: String = ""                     //是否公募  1是
    var trustTitle: String = ""                     //页签信托介绍title
    var trustContent: String = ""                   //页签信托介绍内容

    var relevantFileCount: String? = null           //第二页面档案 数量
    var productType1: String = ""                   //1进入模拟产品详情页面  2进入产品正式（价格）详情页面
    var profitType: String = ""                     //产品类型（1：固定利率，2：浮动利率，3：阶梯利率）
    var profitRateType: String = ""                 //规则类型（1：段范围，2：点）
    var startYieldRate: String = ""                 //收益区间起始范围
    var endYieldRate: String = ""                   //收益区间结束范围
    var yieldRateScope: String = ""                 //动态收益率显示
    var profitRateLadderList: ArrayList<profitRateLadderBean>? = null//利率表

    /**
     * Like trustList, this starts empty but may still be set to null.
     */
    var campaignList: List<CampaignBean>? = ArrayList()//营销活动信息

    /**
     * A nested class with no reference to the outer bean; tagList holds instances of it.
     */
    class tagBean {
        var tagName: String = ""
        var iconUrl: String = ""
    }

    /**
     * One row of the rate table in profitRateLadderList. The holding-day bounds and the rate are
     * kept as strings, so any comparison or arithmetic needs parsing first.
     */
    class profitRateLadderBean {
        var holdStartDay: String = ""
        var holdEndDay: String = ""
        var interestRate: String = ""
    }

}
