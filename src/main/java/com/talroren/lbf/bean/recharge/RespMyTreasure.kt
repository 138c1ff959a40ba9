package com.talroren.lbf.bean.recharge

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.trade.AssetSummaryBean
import com.talroren.lbf.bean.publics.trade.RechargeHoldDetailBean

/**
 *  怒放之家账户详情
 */
class RespMyTreasure : BaseResponse() {
    /** 账户ID */
    var accountId: String? = null
    /** 账户摘要信息 */
    var assetSummary: AssetSummaryBean? = null
    /** 设置提示 */
    var surplusTips: String? = null
    /** 定期组合  true 是 */
    var fixed = false
    /**  是否含有活期组合 ture 是 */
    var supplement = false
    /** 可否转定期  true 是 */
    var upgrade = false
    /** 显示转定期按钮  true:显示  false:不显示 */
    var showUpgrade = false
    /** 点击转定期弹窗提示  true 是 */
    var popUpUpgrade = false
    /** 是否可以赎回  ture 是 */
    var redeem = false
    /** 持仓列表 */
    var holdList: List<RechargeHoldDetailBean>? = null
    /** 		true:代表存在七日年化收益率通道 false:则不存在 */
    var oldTreasurePassage = false
    /** 		活期组合补充说明地址 */
    var supplementValue: String? = null
    /** 		详情场景值 */
    var sceneValue: String? = null
    /** 		更多说明路径 */
    var moreInfoUrl: String? = null
    /** 七日年化相关说明 */
    var passageShareFormat = ""
    /** 转定期协议列表 */
    var upgradeProtocolList: List<LabelBean>? = null

}
