/*
 * Response bean for the detail page of one held fund, bundling fund info, asset data, reports,
 * protocols, fee-rate choices and redeem-share status. It also carries flags that gate follow-up
 * actions. Several flags, such as onlyAppoint, appendByTradeAccount and the two dialog switches,
 * pair with a message string that a caller can show when the flag is true. The bean holds only
 * data and no logic.
 */
package com.talroren.lbf.bean.pp.response

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fund.pub.DividendMethodInfo
import com.talroren.lbf.bean.pp.response.pub.PPFundInfo
import com.talroren.lbf.bean.pp.response.pub.RedeemShareStatus
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.ReportBean

class RespPositionDetail : BaseResponse() {

    /** 该基金下是否有多个资产支持此资产如果true 需要跳到多资产界面  */
    var mergeAsset = false
    /** 是否认证 */
    var verify = false
    /** 是否只支持指定交易 */
    var onlyAppoint = false
    /** 只能指定交易提示 */
    var onlyAppointMessage: String? = null
    /** 是否按交易账户追加 */
    var appendByTradeAccount = false
    /** 按交易账户追加的提示 */
    var appendByTradeAccountMsg: String? = null
    /** 基金基本信息 */
    var fundInfo: PPFundInfo? = null
    /**
     * 派息方式 派息方式值为空则不能够加购，不空则能够加购
     */
    var dividendMethod: DividendMethodInfo? = null
    /** 默认费率类型  */
    var defaultRateType: String? = null
    /** 费率类型列表  */
    var rateTypeList: List<LabelBean>? = null
    /** 资产数据 */
    var asset: SummaryDetailBean? = null
    /** 更多报告  */
    var reportList: List<ReportBean>? = null
    /** 服务协议列表  */
    var protocolList: List<LabelBean>? = null
    /** 赎回份额  */
    var redeemShare: RedeemShareStatus? = null
    /** 持有份额时加购是否显示弹框  */
    var showAddWhenHoldShareDialog: Boolean = false
    /**
     * Text paired with showAddWhenHoldShareDialog, for the dialog shown when adding to a fund
     * while shares are still held.
     */
    var addWhenHoldShareDialogMessage: String? = null
    /** 白名单用户  */
    var treasureWhiteAccount: Boolean = false

    /**持有份额为0的时候，加购，再发起赎回受理成功后的弹框 */
    var hasHoldShareNotAddDialogMessage: String? = null
    /**受理成功后弹框是否显示 */
    var showHasHoldShareNotAddDialog: Boolean = false
}
