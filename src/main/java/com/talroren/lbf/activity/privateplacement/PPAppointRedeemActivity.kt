/*
 * Drives a screen for booking a future sale of fund shares. It loads the redemption form and fee
 * schedule for the product code from the launching intent, lets the user pick a share destination
 * and an amount, then validates, pre-checks and submits the order. Presenter callbacks fill the
 * shared fields redeemForm, sellRate and selectedShare, which the rest of the class reads.
 * Submission runs in a fixed order: processRedeem validates and sets redeemAll, an optional
 * pre-check may ask for confirmation, the password dialog collects a password, and submitRedeem
 * sends the order. A successful reply then opens the result screen and closes this one.
 */
package com.talroren.lbf.activity.privateplacement

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.utils.AmountUtils
import com.talroren.baselbf.utils.BigDecimalUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.ShareChoiceAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.fund.rate.RespFundSellRate
import com.talroren.lbf.bean.pp.response.RespPurchase
import com.talroren.lbf.bean.pp.response.RespRedeemForm
import com.talroren.lbf.bean.publics.AccountShareBean
import com.talroren.lbf.bean.publics.FundNewInfo
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.bean.trade.RespCheckRedeemPre
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.databinding.ActivityPpAppointRedeemBinding
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.mvp.redeem.AppointRedeemPresenter
import com.talroren.lbf.mvp.redeem.RedeemFormView
import com.talroren.lbf.mvp.redeem.impl.AppointRedeemPresenterImpl
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.mvp.fund.RatePresenter
import com.talroren.lbf.mvp.fund.RedeemCheckView
import com.talroren.lbf.mvp.fund.rate.RatePresenterImpl
import com.talroren.lbf.presenter.fund.redeem.RedeemFeeView
import com.talroren.lbf.presenter.fund.redeem.RedeemPreCheckPresenter
import com.talroren.lbf.presenter.fund.redeem.impl.RedeemPreCheckPresenterImpl
import com.talroren.lbf.util.view.AgreementTextHelper
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourcesGet
import com.talroren.lbf.util.json.JsonUtils
import com.talroren.lbf.util.text.LbfStringUtil
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.lbf.widget.dialog.PPSellBankCardDialog
import com.talroren.lbf.widget.dialog.RateInfoDialog
import com.talroren.lbf.widget.dialog.listener.NextStepListener
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils

class PPAppointRedeemActivity:ViewActivity(),RedeemFormView, RedeemCheckView,RedeemFeeView {
    /**
     * Created in initViews and used both to load the form and to submit it, so the !! calls assume
     * initViews has already run.
     */
    private var  redeemPresenter: AppointRedeemPresenter? = null
    lateinit var binding:ActivityPpAppointRedeemBinding
    private var passwordDialog:PasswordDialog ? = null
    private var sellRate:RespFundSellRate?= null
    /**
     * Set only by validateRedeem and read later by processRedeem and submitRedeem, so it reflects
     * the amount that was last validated.
     */
    private var redeemAll:Boolean = false //是否全部赎回
    /**
     * Filled by onRedeemFormLoaded. While it is null, processRedeem and the destination row do
     * nothing.
     */
    var redeemForm:RespRedeemForm ? = null
        private set
    /**
     * Set only through showShareDetail. Its localTreasure flag decides the destination on submit,
     * and its share caps a partial sale.
     */
    private var selectedShare:PPRedeemShareBean?=null//选中的赎回赎回份额
    /**
     * Holds the last highlighted ratio button, so the next highlight can restore that button's
     * normal style.
     */
    private var selectedRatioView:TextView ? = null
    lateinit var ratePresenter: RatePresenter
    private var productCode:String = ""
    lateinit var redeemPreCheckPresenter: RedeemPreCheckPresenter
    /**
     * Zero means no ratio button is active. The value is reapplied when another share is picked
     * from the list.
     */
    private var selectedRatio:Double = 0.0 //选中的卖出比例
    /**
     * Destination options given to the card dialog: either the share alone, or the share plus a
     * localTreasure copy for treasureWhiteAccount.
     */
    private var shareList:ArrayList<PPRedeemShareBean> = ArrayList()
    /**
     * Replaced by a new builder when showBankCardDialog first builds the dialog.
     */
    private var dialogBuilder:PPSellBankCardDialog.SellBankCardDialogBuilder = PPSellBankCardDialog.SellBankCardDialogBuilder()
    /**
     * Built once, then only given new cards on later share changes.
     */
    private var bankCardDialog:PPSellBankCardDialog ? = null
    /**
     * Built in showSellRateDetail. If it is still null, tapping the fee row does nothing.
     */
    private var rateInfoDialog:RateInfoDialog? = null
    /**
     * Lets the share list click handler reapply the active ratio to a newly chosen share.
     */
    fun getRatio(): Double {
        return this.selectedRatio
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_pp_appoint_redeem
    }

    /**
     * Limits the amount field to two decimals and creates the three presenters with this screen as
     * their view. It reads PRODUCT_CODE and keeps the empty default when the intent has no extras.
     */
    override fun initViews() {
        binding = dataBinding as ActivityPpAppointRedeemBinding
        setTitleText("预约卖出")
        setTitleStyle("3")
        applyTitleStyle()
        ClickUtils.setDecimalLimit(binding.etPrice, 2)
        redeemPresenter = AppointRedeemPresenterImpl(this)
        ratePresenter = RatePresenterImpl(this)
        redeemPreCheckPresenter = RedeemPreCheckPresenterImpl(this)
        if (this.intent.extras != null) {
            val extras = this.intent.extras as Bundle
            productCode = extras.getString("PRODUCT_CODE", this.productCode)
        }
        // The OK button starts unfocusable, and refreshOkButton toggles it as the amount changes.
        binding.btnOk.setFocusable(false)
    }

    override fun nextPage() {
    }

    /**
     * Requests the form and the fee schedule for the product. The replies land in
     * onRedeemFormLoaded and onSellRateLoaded.
     */
    override fun loadData() {
        super.loadData()
        redeemPresenter!!.loadRedeemForm(productCode)
        ratePresenter.loadSellRate(productCode)
    }

    override fun initListeners() {
        binding.tvRatioTen.setOnClickListener(this)
        binding.tvRatioThirty.setOnClickListener(this)
        binding.tvRatioHalf.setOnClickListener(this)
        binding.tvRatioAll.setOnClickListener(this)
        binding.icDeleteMoney.setOnClickListener(this)
        binding.llSelectBank.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.llSellRate.setOnClickListener(this)
        // The watcher also fires on setText from applyRatio and the delete icon, so ratio taps and
        // clearing go through the same refresh as typing.
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field drops the ratio highlight and the saved ratio. The fee row is
                // refreshed on every change, so it shows only while the field is empty.
                if (ClickUtils.isEmpty(binding.etPrice.text.toString())) {
                    highlightRatioView(null)
                    binding.icDeleteMoney.visibility = View.INVISIBLE
                } else {
                    binding.icDeleteMoney.visibility = View.VISIBLE
                }
                refreshSellRate()
                refreshOkButton()
            }

        })
    }

    override fun onRequestError(resp: BaseResponse) {
        // Errors are sent to the password dialog when it exists, and are otherwise shown as a toast.
        if (passwordDialog == null) showToast(resp.respMessage) else passwordDialog!!.handleError(resp)
    }

    override fun onClickWidget(v: View) {
        // Taps for which ClickUtils.isFastClick returns true are ignored entirely.
        if (!ClickUtils.isFastClick()){
            when (v.id) {
                R.id.ic_delete_money -> this.binding.etPrice.setText("")
                R.id.tv_ratio_ten -> {
                    // The amount is written before highlighting. When the share amount is missing,
                    // applyRatio only shows a toast, but the button is still highlighted.
                    applyRatio(0.1)
                    highlightRatioView(this.binding.tvRatioTen)
                }
                R.id.tv_ratio_thirty -> {
                    applyRatio(0.3)
                    highlightRatioView(this.binding.tvRatioThirty)
                }
                R.id.tv_ratio_half -> {
                    applyRatio(0.5)
                    highlightRatioView(this.binding.tvRatioHalf)
                }
                R.id.tv_ratio_all -> {
                    applyRatio(1.0)
                    highlightRatioView(this.binding.tvRatioAll)
                }
                R.id.btn_ok -> {
                   processRedeem()
                }
                // The destination dialog opens only after the form has loaded, because
                // handleShareSelection builds it during that load.
                R.id.ll_select_bank -> {
                    if (redeemForm != null) {
                        bankCardDialog?.show()
                    }
                }
                R.id.ll_sell_rate -> showSellRateDialog()
                else -> {
                }
            }
        }
    }
    /**
     * Stores the form, fills the product header and preselects the first bookable share. With more
     * than one share, a list appears whose clicks switch the share. With exactly one, the list is
     * hidden and the second trade-date line is shown instead.
     */
    override fun onRedeemFormLoaded(respRedeemForm: RespRedeemForm) {
        this.redeemForm = respRedeemForm
        val fundData = respRedeemForm.fundInfo
        if (fundData != null) {
            binding.tvProductName.setText(fundData.fundName)
            binding.tvProductCode.setText(fundData.fundCode)
            binding.tvRiskType.setText(fundData.riskLevelName)
        }
        val redeemShare = respRedeemForm.redeemShare
        // Both redeemShare and its appointShareList must be present. An empty list leaves
        // selectedShare null and skips the share setup.
        val appointShareList: List<PPRedeemShareBean> = redeemShare!!.appointShareList!!
        if (appointShareList.size > 0) {
            handleShareSelection(appointShareList[0])
            if (appointShareList.size > 1) {
                this.binding.llMoreShare.visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(this.mThis)
                this.binding.recycleShare.layoutManager = layoutManager
                val adapter = ShareChoiceAdapter(this@PPAppointRedeemActivity, appointShareList.toMutableList())
                adapter.label = "可预约份额"
                adapter.setListener(object : OnItemClickListener2 {
                    override fun onItemClick(adapterPosition: Int, view: View, code: String) {
                        // Picking another share keeps the chosen ratio. With 0.3 active and a new
                        // share of 2000, the field is set from 2000 × 0.3. With no ratio active,
                        // selectedRatio is 0.0 and applyRatio leaves the field unchanged.
                        this@PPAppointRedeemActivity.handleShareSelection(appointShareList[adapterPosition])
                        applyRatio(this@PPAppointRedeemActivity.getRatio())
                    }
                })
                this.binding.recycleShare.adapter = adapter
                this.binding.rlAppointDateTop2.visibility = View.GONE
            } else {
                this.binding.llMoreShare.visibility = View.GONE
                this.binding.rlAppointDateTop2.visibility = View.VISIBLE
            }
        }
        // Builds the agreement line from the form's protocolList, drawn in the light text color.
        AgreementTextHelper.setAgreementText(this.mThis, ResourcesGet.getString(R.string.agree_appoint_sell_text), this.binding.tvArgeetxt, respRedeemForm.protocolList, R.color.lightTextColor, "等内容")
    }

    override fun onSellRateLoaded(resp: RespFundSellRate) {
        // Stores the schedule so later amount changes can rebuild the fee row from it.
        this.sellRate = resp
        refreshSellRate()
    }

    /**
     * Only a dialogType of 0 lets the user continue: confirming opens the password dialog and
     * cancelling does nothing. Any other type with showDialog set only shows a toast, which ends
     * the flow. When no dialog is requested, the password dialog opens directly.
     */
    override fun onRedeemPreCheckResult(resp: RespCheckRedeemPre) {
        if (resp.showDialog) {
            val dialogType = resp.dialogType
            if (dialogType != null && dialogType == 0) {
                DialogUtils.showConfirmDialog(this.mThis, resp.content, resp.title, resp.confirmText, resp.cancelText,
                    resp.leadPhone, View.OnClickListener { this.showPasswordDialog() },NoOpClickListener.instance)
            } else {
                this.showToast(resp.content)
            }
        } else {
            this.showPasswordDialog()
        }
    }

    /**
     * A null reply leaves the screen and the open password dialog as they are. On success, the
     * order number goes to the result screen and this screen finishes, so going back does not
     * return to the filled form.
     */
    override fun onRedeemSubmitted(purchase: RespPurchase?) {
        if (purchase != null) {
            passwordDialog!!.dismissDialog()
            val bundle = Bundle()
            bundle.putString("ORDER_ID", purchase.orderNo)
            bundle.putString("ASSET_TYPE", "11")
            this.openActivity("com.talroren.lbf.activity.assets.tradresult.PPFundAppointTradResultActivity", bundle)
            this.finish()
        }

    }

    /**
     * Changes only focusability, not the enabled state, and processRedeem still validates on every
     * tap. A null selectedShare throws inside the try and ends as false.
     */
    private fun refreshOkButton(): Boolean {
        try {
            if (ClickUtils.isEmpty(binding.etPrice.text.toString())) {
                binding.btnOk.setFocusable(false)
                return false
            } else if (this.selectedShare!!.share == null) {
                binding.btnOk.setFocusable(false)
                return false
            } else {
                binding.btnOk.setFocusable(true)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Writes share × ratio into the amount field and records the ratio. For example, a share of
     * 1000 at ratio 0.5 gives 500 through DoubleUtils.multiply with scale 2. A ratio of 0.0
     * changes nothing, a missing share amount shows the empty-share toast, and a missing selected
     * share returns silently.
     */
    private fun applyRatio(ratio: Double?) {
        val bean: PPRedeemShareBean = this.selectedShare ?: return
        val share = bean.share
        if (ratio != null && share != null) {
            if (ratio != 0.0) {
                this.selectedRatio = ratio
                val result = DoubleUtils.multiply(share, ratio, 2)
                this.binding.etPrice.setText(result.toString())
            }

            return
        }
        this.showToast("可赎回份额为空")
    }

    /**
     * Makes bean the selected share and rewrites the destination row, arrival notes, amount hint
     * and trade-date text from it. Here bankCardLaterThenTreasure is compared with zero to decide
     * which route gets a red delay note.
     */
    private fun showShareDetail(bean: PPRedeemShareBean) {
        selectedShare = bean
        if (bean.localTreasure) {
            binding.llcheck.setVisibility(View.VISIBLE)
            binding.tvBankName.setText("卖出到利活宝")
            binding.imgBankIcon.setImageResource(R.mipmap.ic_logo_treasure_20)
            binding.tvLhbFlag.setVisibility(View.VISIBLE)
            val desc:String = java.lang.StringBuilder().append(bean.treasureReceiptDateFormat).append("前到账，可用于购买其他基金，")
                .append(bean.treasureInterestDateFormat).append("开始计算收益").toString()
            // For localTreasure, a negative gap adds a red note with the day count after its minus
            // sign is stripped, so a gap of -2 shows as 2.
            if (bean.bankCardLaterThenTreasure!! < 0) {
                val days:String = DoubleUtils.formatNumber(bean.bankCardLaterThenTreasure)
                val dayCount:String = days.replace("-", "")
                binding.tvShowBankDesc.setText(Html.fromHtml(
                    java.lang.StringBuilder().append(desc).append("。<font size=\"12\" color=\"#dc2828\">（到账比银行卡晚")
                        .append(dayCount).append("天）</font>").toString()
                ))
            } else {
                binding.tvShowBankDesc.setText(java.lang.String.format("%s。",desc))
            }
        } else {
            binding.llcheck.setVisibility(View.GONE)
            binding.tvLhbFlag.setVisibility(View.GONE)
            var text = StringBuffer().append("卖出到银行卡(").append(bean.bankAccountFormat).append(")").toString()
            this.binding.tvBankName.setText(text)
            Glide.with(this).load(bean.icon)
                .into(binding.imgBankIcon)
            text = java.lang.StringBuilder().append(bean.receiptDateFormat).append("前到账").toString()
            // For the bank card, the note appears only for a positive gap. A gap of zero shows
            // just the arrival date.
            if (bean.bankCardLaterThenTreasure!! > 0) {
                val days:String = DoubleUtils.formatNumber(bean.bankCardLaterThenTreasure)
                val dayCount:String = days.replace("-", "")
                binding.tvShowBankDesc.setText(Html.fromHtml(
                    java.lang.StringBuilder().append(text).append("，<font size=\"12\" color=\"#dc2828\">比利活宝晚")
                        .append(dayCount).append("天。</font>").toString()
                ))
            } else {
                binding.tvShowBankDesc.setText(java.lang.String.format("%s。",text))
            }
        }
        // The hint shows the most that can be booked. Both trade-date views get the same text, and
        // onRedeemFormLoaded decides which one is visible.
        binding.etPrice.setHint(java.lang.StringBuilder().append("最多可预约")
            .append(selectedShare!!.shareFormat).append("份").toString() as CharSequence)
        val tradeDateText = StringBuffer()
        tradeDateText.append("今日暂未开放交易，可预约").append(selectedShare!!.tradeDateFormat).append("卖出")
        binding.tvAppointDateTop.setText(tradeDateText.toString())
        binding.tvAppointDateTop2.setText(tradeDateText.toString())
    }

    /**
     * Runs after the rate loads and again on every amount change. With no rate, or an empty
     * maxRate, the fee row is hidden.
     */
    private fun refreshSellRate() {
        if (CheckUtils.isEmpty(sellRate)) {
            binding.llSellRate.visibility = View.GONE
            return
        }

        if (LbfStringUtil.isEmpty(sellRate!!.maxRate)) {
            this.binding.llSellRate.visibility = View.GONE
            return
        }else{
            this.showSellRateDetail()
        }

    }

    /**
     * Does nothing until showSellRateDetail has built the dialog.
     */
    private fun showSellRateDialog() {
        if (rateInfoDialog != null) {
            rateInfoDialog!!.show()
        }
    }
    /**
     * Restores the previous button's normal colors, then marks view as selected. Passing null only
     * restores and zeroes selectedRatio, which is what the text watcher does when the field is
     * emptied.
     */
    private fun highlightRatioView(view: TextView?) {
        if (selectedRatioView != null) {
            selectedRatioView!!.setTextColor(ContextCompat.getColor(this, R.color.mainTextColor))
            selectedRatioView!!.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rate_percent))
        }
        if (view != null) {
            selectedRatioView = view
            selectedRatioView!!.setTextColor(ContextCompat.getColor(this, R.color.black))
            selectedRatioView!!.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rate_percent_selected))
        } else {
            this.selectedRatio = 0.0
        }
    }

    private fun showSellRateDetail() {
        // The fee row and its dialog are built only while no amount is entered. Once an amount is
        // typed the row is hidden.
        if (CheckUtils.isEmpty(binding.etPrice.text.toString()) && sellRate!!.redeemRateList != null && !sellRate!!.redeemRateList!!.isEmpty()) {
            val minRateFormat = sellRate!!.minRateFormat
            val maxRateFormat = sellRate!!.maxRateFormat
            val maxHoldDay = sellRate!!.maxHoldDay
            // Shows the min–max range, plus a red clause saying that holding fewer than maxHoldDay
            // days costs maxRateFormat.
            binding.tvSellRate.text = Html.fromHtml(
                java.lang.StringBuilder().append("卖出费率：").append(minRateFormat).append("-").append(maxRateFormat)
                    .append("，持有<font size=\"12\" color=\"#dc2828\">不满").append(maxHoldDay).append("天，将收取")
                    .append(sellRate!!.maxRateFormat).append("</font>的费率").toString())
            binding.llSellRate.visibility = View.VISIBLE
            // A new dialog is built on each refresh while the field is empty. Its next step reads
            // redeemForm and its fundInfo with !!, so it relies on the form having loaded.
            rateInfoDialog = RateInfoDialog(this.mThis, sellRate!!.redeemRateList, object : NextStepListener {
                override fun toNext() {
                    val url = java.lang.StringBuilder()
                    val clientInfo = ClientInfo.getInstance()
                    // The rules page address is the client base URL with the product code and fund
                    // name appended as query parameters.
                    url.append(clientInfo.getBaseUrl()).append("/html5/pe/detail/peDetailRule?fundCode=")
                        .append(this@PPAppointRedeemActivity.productCode).append("&fundName=")
                        .append(redeemForm!!.fundInfo!!.fundName).append("&activeTab=1")
                    WebNavigator.openUrl(
                        this@PPAppointRedeemActivity.mThis,
                        url.toString()
                    )
                }
            })
        } else {
            binding.llSellRate.visibility = View.GONE
        }
    }
    private fun processRedeem() {
        if (redeemForm != null) {
            if (validateRedeem()) {
                val selected = selectedShare
                // Proceeds unless the chosen share goes to localTreasure and the form reports
                // upgrade. In that case, a tip appears whose button opens the recharge screen with
                // isShowUpgradeDialog set.
                if (selected == null || !selected.localTreasure || !redeemForm!!.upgrade) {
                    // A full sale skips the pre-check and asks for the password at once. A partial
                    // sale sends the typed share to the pre-check, whose reply arrives in
                    // onRedeemPreCheckResult.
                    if (redeemAll) {
                        showPasswordDialog()
                    } else {
                        val redeemShare:String = binding.etPrice.text.toString()
                        redeemPreCheckPresenter.checkRedeemPre(productCode, redeemShare, true)
                    }
                } else {
                    DialogUtils.showTipDialog(
                        this.mThis,
                        "升级利活宝账户后才能进赎回操作，请先升级利活宝账户！",
                        "温馨提示",
                        "了解利活宝升级",
                        object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                val bundle = Bundle()
                                bundle.putBoolean("isShowUpgradeDialog", true)
                                this@PPAppointRedeemActivity.openActivity(
                                    "recharge.RechargeActivity",
                                    bundle
                                )
                            }
                        })
                }
            }
        }
    }

    /**
     * The dialog is created once with fingerprint turned off. The input listener is set again on
     * every show, and a typed password goes to submitRedeem.
     */
    private fun showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = PasswordDialog(this, this)
            passwordDialog!!.setFingerprintEnabled(false)
        }

        passwordDialog!!.setOnInputListener(object : PasswordInputListener {
            override fun onPasswordInput(pwd: String) {
                this@PPAppointRedeemActivity.submitRedeem(pwd)
            }

            override fun onFingerprint(fingerPrintBean: FingerPrintBean) {
            }
        })
        val amount: String = ClickUtils.formatText(binding.etPrice.text)
        val fundInfo: FundNewInfo = redeemForm!!.fundInfo!!
        // Shows the fund name and the formatted amount in the share unit, so redeemForm and its
        // fundInfo must be present.
        passwordDialog!!.showDialog(fundInfo.fundName, amount, "份")
    }

    /**
     * Returns true only when the typed amount passes every limit, and as a side effect sets
     * redeemAll. accountShare and tradeLimit must be present in the form.
     */
    private fun validateRedeem(): Boolean {
        val accountShare: AccountShareBean = redeemForm!!.accountShare!!
        val tradeLimit = redeemForm!!.tradeLimit!!
        val text = binding.etPrice.getText().toString()
        if (ClickUtils.isEmpty(text)) {
            return false
        } else {
            val amount = text.toDouble()
            val decimal = BigDecimalUtils.parse(text)
            if (AmountUtils.isZero(text)) {
                showToast("最低赎回份额不能为0份！")
                return false
            } else {

                // An amount exactly equal to the whole account share counts as a full sale. A full
                // sale skips the minimum and selected-share checks but keeps the single-order
                // maximum. For example, with an account share of 1000, typing 1000 sets redeemAll,
                // while 999.99 is checked against minValue, maxValue and selectedShare.share.
                if (accountShare.share.toDouble() - amount != 0.0) {
                    if (amount < tradeLimit.minValue!!) {
                        this.showToast(java.lang.StringBuilder().append("最低赎回").append(tradeLimit.minValueFormat).append("！")
                            .toString())
                        return false
                    }

                    if (amount > tradeLimit.maxValue!!) {
                        showToast(java.lang.StringBuilder().append("单笔最大赎回").append(tradeLimit.maxValueFormat)
                            .append("！").toString())
                        return false
                    }

                    if (amount > selectedShare!!.share!!) {
                        showToast("可赎回份额不足！")
                        return false
                    }

                    redeemAll = false
                } else {
                    if (amount > tradeLimit.maxValue!!) {
                        showToast(java.lang.StringBuilder().append("单笔最大赎回").append(tradeLimit.maxValueFormat)
                            .append("！").toString())
                        return false
                    }

                    redeemAll = true
                }

                // 在途份额加本次份额不能超过当日累计上限
                val total = BigDecimalUtils.add(BigDecimalUtils.toDecimal(tradeLimit.passageValue), decimal)
                // A compare result of 1 means the total exceeds maxSumValue. For example, 500 in
                // passage plus 300 typed gives 800, which fails against a limit of 700.
                if (BigDecimalUtils.compare(total, BigDecimalUtils.toDecimal(tradeLimit.maxSumValue)) == 1) {
                    this.showToast("预约赎回份额已超当日累计赎回最大份额")
                    return false
                } else {
                    return true
                }
            }
        }
    }

    /**
     * Sends the typed share with the selected share's trade account and trade date. toBankCard is
     * the inverse of localTreasure, so the treasureWhiteAccount copy is sent with toBankCard
     * false. redeemAll comes from the latest validateRedeem.
     */
    private fun submitRedeem(pwd: String) {
        val share: String = binding.etPrice.text.toString()
        val bean = selectedShare
        val toBankCard: Boolean = !bean!!.localTreasure
        val presenter = redeemPresenter!!
        val tradeAccount = bean.tradeAccount
        val isRedeemAll = redeemAll
        val tradeDate = bean.tradeDate!!
        presenter.submitRedeem(share, tradeAccount, pwd, isRedeemAll, toBankCard, true,
            tradeDate, false, "")
    }
    /**
     * Builds the destination options for bean and selects the route that arrives first. For
     * treasureWhiteAccount, a copy is made through a JSON round trip so that setting localTreasure
     * leaves bean unchanged. A gap of 0 or more puts the copy first and selects it; a negative gap
     * keeps bean first.
     */
    private fun handleShareSelection(bean: PPRedeemShareBean) {
        shareList.clear()
        if (redeemForm!!.treasureWhiteAccount) {
            // 白名单账户额外提供卖出到利活宝的选项，到账较早的排在前面
            val list = java.util.ArrayList<PPRedeemShareBean>()
            if (!CheckUtils.isEmpty(bean)) {
                val shareBean = JsonUtils.fromJson(JsonUtils.toJson(bean),PPRedeemShareBean::class.java)
                shareBean.localTreasure = true
                if (bean.bankCardLaterThenTreasure!! >= 0) {
                    list.add(shareBean)
                    list.add(bean)
                    showShareDetail(shareBean)
                } else {
                    list.add(bean)
                    list.add(shareBean)
                    showShareDetail(bean)
                }

                // When bean is empty, this line is skipped and the dialog receives the cleared,
                // empty list.
                shareList = list
                this.binding.imgSelectBankRight.visibility = View.VISIBLE
            }
        } else {
            showShareDetail(bean)
            shareList.add(bean)
            this.binding.imgSelectBankRight.visibility = View.GONE
        }
        // The dialog always gets the current list, so switching shares replaces its cards.
        showBankCardDialog(this.shareList)
    }

    /**
     * Builds the dialog on first use, with redeemToBankCard controlling the card option. Later
     * calls only swap the cards, and clearSelection runs in both cases.
     */
    private fun showBankCardDialog(cards: List<PPRedeemShareBean>) {
        if (bankCardDialog == null) {
            dialogBuilder = PPSellBankCardDialog.SellBankCardDialogBuilder()
            dialogBuilder!!.setContext(this)
            dialogBuilder!!.setCards(cards)
            dialogBuilder!!.setListener(shareSelectListener)
            dialogBuilder!!.setBankCardEnabled(this.redeemForm!!.redeemToBankCard)
            bankCardDialog = dialogBuilder!!.build()
        } else {
            bankCardDialog!!.setCards(cards)
        }
        bankCardDialog!!.clearSelection()
    }
    /**
     * Choosing a card updates selectedShare and the texts, while the typed amount stays as it is.
     */
    private val shareSelectListener: PPSellBankCardDialog.CardSelectListener =
        object : PPSellBankCardDialog.CardSelectListener {
            override fun onCardSelected(type: PPRedeemShareBean) {
                showShareDetail(type)
            }
        }
}
