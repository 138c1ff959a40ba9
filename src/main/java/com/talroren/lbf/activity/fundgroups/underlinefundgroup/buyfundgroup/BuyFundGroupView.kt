/*
 * Callbacks through which the buy-preview presenter returns results: one for each request type,
 * plus showError for non-"000" responses and the loading methods inherited from LoadingView.
 */
package com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup

import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles
import com.talroren.lbf.bean.FundGroup.net.RespBuyDetailPortfl
import com.talroren.lbf.bean.FundGroup.net.RespCalcPortflServiceCharge
import com.talroren.lbf.presenter.view.LoadingView

/** 内部组合  触底购买 */
interface BuyFundGroupView : LoadingView {
    fun showBuyDetail(data: RespBuyDetailPortfl)

    /** 协议  */
    fun showAgreementFiles(data: RtnAgreementListFiles)

    /** 手续费  */
    fun showServiceCharge(data: RespCalcPortflServiceCharge)

    override fun showError(msg: String)

    /**
     * The flag arrives as "0" when the server's flag was empty.
     */
    fun showBuyEquityCount(flag:String)
}
