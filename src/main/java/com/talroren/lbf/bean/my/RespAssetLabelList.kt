/*
 * Holds one response's account, asset, member and link values as mutable properties on top of
 * BaseResponse. Four getters (memberLevel, bindNumber, memberLevelName, memberIntegral) return a
 * fixed fallback while the stored string is empty, though the backing field itself stays empty.
 */
package com.talroren.lbf.bean.my

import com.talroren.lbf.bean.StoryListBean
import com.talroren.lbf.bean.base.BaseResponse

class RespAssetLabelList(private val empty: Int):BaseResponse(){
    /**
     * Starts as null, unlike assetLabelList, so readers must null-check it.
     */
    var storeyList: List<StoryListBean>? = null

    /**
     * Starts as an empty ArrayList, so it can be iterated without a null check unless null is
     * assigned.
     */
    var assetLabelList: List<AssetLabelList> = ArrayList()
    // 用户积分
    var integral: String = ""

    // 邀请好友-url
    var inviteFriendsUrl:String?=""

    // string	是否是白金卡会员
    var isPlatinumMember:String?=""
    // 账户资产
    var sumAsset: String = ""

    // 昨日收益
    var yesterdayIncome: String = ""

    // 累计理财
    var accumulatedWealth: String = ""

    var lhbAssetsIncome: String = ""

    var lhbYesterdayIncome: String = ""

    var lhbMarketingHS: String = ""

    var redBagTotal: String = ""

    // string	背景图
    var backgroundUrl: String = ""

    var policyNumber: String = ""

    // 保单url
    var insuranceOrderUrl: String = ""

    var pictureUrl: String = ""

    var messageCount: String = ""

    var productLHBCode: String = ""

    // 个人收益报告
    var personalProfitReportUrl: String = ""

    var usableUnitsLHB: String = ""

    var inComeDay: String = ""

    var hbMarketingHS: String = ""

    // 定投总次数
    var fixInvestTotalCount: String = ""

    // 活动内容描述
    var marketContent: String = ""

    // 股权是否开通
    var equityIsOpen: String = ""

    // 手机号
    var custMobile: String = ""
    // 会员等级，为空时默认 "A"
    var memberLevel: String = ""
        get() = if (field != "") field else "A"

    var nickName: String = ""
    // 绑定数量，为空时默认 "0"
    var bindNumber: String = ""
        get() = if (field != "") field else "0"
    // 积分路由跳转
    var integralUrl: String = ""
    // 会员等级名称
    var memberLevelName: String = ""
        get() = if (field != "") field else "普通会员"

    // 会员积分
    var memberIntegral: String = ""
        get() = if (field != "") field else "0"
    /**
     * Has no fallback getter, so an empty value is returned unchanged.
     */
    var isOpenAccount: String = ""
}
