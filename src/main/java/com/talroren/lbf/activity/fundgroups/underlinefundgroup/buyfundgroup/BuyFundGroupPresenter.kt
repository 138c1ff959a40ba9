package com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup

import com.talroren.lbf.presenter.view.PresenterMarker

/** 购买 预览 presenter */
interface BuyFundGroupPresenter : PresenterMarker {

    /** 查询组合信息 */
    fun queryBuyDetailPortfl(portflCode: String, orderId: String)

    /** 查询协议 */
    fun queryAgreementFiles(code: String, type: String, productCode: String)

    /** 手续费 */
    fun calcServiceCharge(portflCode: String, balance: String)

    /** 查询购买权益数量 */
    fun queryBuyEquityCount(productCode:String,productType:String?,value:String,productType1:String)
}
