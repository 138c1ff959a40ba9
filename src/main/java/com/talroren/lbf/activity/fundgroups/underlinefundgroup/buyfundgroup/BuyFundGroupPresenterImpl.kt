/*
 * Builds the buy-preview requests, each tagged with an endpoint path, and sends them through the
 * inherited requester. Every response comes back through handleResponse, which hides loading and
 * then dispatches on respId to the matching BuyFundGroupView method. A respCode of "000" counts as
 * success. Any other code sends respMessage to showError, and a null response only hides loading.
 * Of the query methods, only queryBuyEquityCount shows loading itself.
 */
package com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup

import com.talroren.lbf.R
import com.talroren.lbf.bean.FixedTimeDeposit.ReqAgreementFiles
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles
import com.talroren.lbf.bean.FundGroup.net.ReqBuyDetailPortfl
import com.talroren.lbf.bean.FundGroup.net.ReqCalcPortflServiceCharge
import com.talroren.lbf.bean.FundGroup.net.RespBuyDetailPortfl
import com.talroren.lbf.bean.FundGroup.net.RespCalcPortflServiceCharge
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ResourceUtils

/** 购买预览 */
class BuyFundGroupPresenterImpl : BasePresenter, BuyFundGroupPresenter {
    lateinit var view: BuyFundGroupView

    /**
     * Stores the view both here and in the base class field, so the base class and this class use
     * the same instance.
     */
    constructor(view: BuyFundGroupView) : super() {
        this.view = view
        super.view = view
    }

    override fun handleResponse(response: BaseResponse?) {
        // Called before the null check, so loading is hidden for every response.
        view.hideLoading()
        if (response != null) {
            if (response.respCode == "000") {
                // A successful respId that matches no branch is ignored.
                when (response.respId) {
                    "/buyDetailPortfl.app" -> view.showBuyDetail(response as RespBuyDetailPortfl)
                    "/calcPortflServiceCharge.app" -> view.showServiceCharge(response as RespCalcPortflServiceCharge)
                    "/qryConfigInfoByCodeOrByType.app" -> {
                        val data = response as RtnAgreementListFiles
                        view.showAgreementFiles(data)
                    }
                    // The branch key comes from the same string resource used as the request path
                    // in queryBuyEquityCount, so the two stay in step.
                    ResourceUtils.getString(R.string.queryBuyEquityCount) -> {
                        val data = response as RespQueryBuyEquityCountBean
                        var flag = data.flag
                        // An empty flag becomes "0"; for example null or "" gives "0", while "1"
                        // passes through.
                        if (CommonUtils.isEmpty(data.flag)){
                            flag = "0"
                        }
                        view.showBuyEquityCount(flag)
                    }
                }
            } else {
                view.showError(response.respMessage)
            }
        }
    }

    /** 查询组合信息 */
    override fun queryBuyDetailPortfl(portflCode: String, orderId: String) {
        val bean = ReqBuyDetailPortfl("/buyDetailPortfl.app", "/buyDetailPortfl.app")
        bean.portflCode = portflCode
        // Product type is always sent as "LMG" for this query.
        bean.productType = "LMG"
        bean.orderId = orderId
        requester.request(bean, RespBuyDetailPortfl::class.java)
    }


    /** 查询协议 */
    override fun queryAgreementFiles(code: String, type: String, productCode: String) {
        val bean = ReqAgreementFiles("/qryConfigInfoByCodeOrByType.app", "/qryConfigInfoByCodeOrByType.app")
        bean.productCode = productCode
        bean.type = type
        requester.request(bean, RtnAgreementListFiles::class.java)
    }

    /** 手续费 */
    override fun calcServiceCharge(portflCode: String, balance: String) {
        val bean = ReqCalcPortflServiceCharge("/calcPortflServiceCharge.app", "/calcPortflServiceCharge.app")
        bean.portflCode = portflCode
        bean.balance = balance
        // The balance string is sent unchanged; no parsing or rounding is done here.
        requester.request(bean, RespCalcPortflServiceCharge::class.java)
    }

    /** 查询购买权益数量 */
    override fun queryBuyEquityCount(productCode: String,productType:String?,value:String,productType1:String) {
        view.showLoading(null)
        // 接口地址取自字符串资源
        val bean = ReqQueryBuyEquityCountBean(ResourceUtils.getString(R.string.queryBuyEquityCount), ResourceUtils.getString(R.string.queryBuyEquityCount))
        bean.productType = productType
        // productCode goes to productId, productType1 to productCategory, and productType may be
        // null.
        bean.productId = productCode
        bean.productCategory = productType1
        bean.buyAmount =  value
        requester.request(bean, RespQueryBuyEquityCountBean::class.java)
    }


}
