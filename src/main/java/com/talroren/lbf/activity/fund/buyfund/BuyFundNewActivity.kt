/*
 * Runs a fund purchase screen. It reads a product code from the intent, asks the presenter for the
 * purchase form, and shows the fund details, the fee rates, the payment methods, a recommended
 * payment card and the estimated fee. Each edit of the amount reruns a fixed chain:
 * updateNextCard, refreshAmountHint, updateBankCardStateAndNext, updateFeeDisplay and
 * applyMergePayHint. These steps share the fields showBankCard, recommendedCard, tradeFrom and
 * agreementChecked. Buying goes through an optional risk warning, then identity verification, then
 * a password dialog, and only then calls presenter.purchase. Most methods dereference tradeFrom
 * with !!, so they need onPurchaseFormLoaded to have stored a form first.
 */
package com.talroren.lbf.activity.fund.buyfund

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.syreno.libs.config.UrlConfig
import com.syreno.libs.base.bean.BaseResponse
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.baselbf.util.DisclaimerFormatter
import com.talroren.library.util.log.Logger
import com.talroren.baselbf.utils.BigDecimalUtils
import com.talroren.baselbf.utils.LbwADIUtils
import com.talroren.baselbf.utils.LbwMoneyUtils
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.position.RateShowAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard
import com.talroren.lbf.bean.investmentadvice.response.pub.MergePayType
import com.talroren.lbf.bean.investmentadvice.response.pub.PaymentMethodBean
import com.talroren.lbf.bean.pp.response.RespPurchase
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.databinding.ActivityBuyFundBinding
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.listener.RateSelectListener
import com.talroren.lbf.presenter.fund.BuyFundPresenter
import com.talroren.lbf.presenter.fund.BuyFundView
import com.talroren.lbf.presenter.fund.impl.BuyFundPresenterImpl
import com.talroren.lbf.presenter.trade.password.PasswordInputController
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.presenter.trade.risk.RiskTipHelper
import com.talroren.lbf.presenter.trade.verify.OnConfirmListener
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.EditTextUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.calc.DiscountUtils
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.util.view.AgreementTextHelper
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.lbf.widget.dialog.PaymentMethodDialog
import com.talroren.lbf.widget.dialog.listener.BankCardSelectListener
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Implements the BuyFundView callbacks (onPurchaseFormLoaded, onPurchaseSuccess, onPayResponse,
 * showError) that BuyFundPresenterImpl calls back into. The buy button's readiness is kept in
 * btnOk.isFocusable, which several validation methods below turn on and off.
 */
class BuyFundNewActivity : ViewActivity(), BuyFundView {
    /**
     * Assigned from dataBinding in initViews, before any other method touches views.
     */
    lateinit var binding: ActivityBuyFundBinding
    /**
     * Created in initViews with this activity as its view, so its results come back through the
     * BuyFundView overrides.
     */
    lateinit var presenter: BuyFundPresenter
    /**
     * Created lazily in showPasswordDialog. onPayResponse checks isInitialized, but
     * onPurchaseSuccess and submitPurchase use it directly, which relies on the password dialog
     * having been shown first.
     */
    lateinit var inputPwdControlImp: PasswordInputController
    /**
     * Built in initRateList during initViews, so it exists before the text watcher or click
     * handlers can run.
     */
    lateinit var rateAdapter: RateShowAdapter
    /** 是否去做了风险测评 */
    var riskEvaluated = false
    /** 最小购买金额 */
    private var minAmount = 0.0
    /** 基金产品code */
    private var productCode = ""

    /**
     * Stays null until onPurchaseFormLoaded receives a non-null response; every later tradeFrom!!
     * depends on that having happened.
     */
    private var tradeFrom: RespTradePurchaseFrom? = null
    /** 已选的银行卡 */
    private var showBankCard: BankCard? = null
    /** 推荐的银行卡 */
    private var recommendedCard: BankCard? = null
    /** 最小购买金额文本 */
    private var minAmountFormat = ""
    /** 支付方式选择弹框 */
    var paymentDialog: PaymentMethodDialog? = null
    /** 是否同意协议 */
    private var agreementChecked = false
    /** 费率转为百分比 */
    private val hundred = "100".toBigDecimal()
    /** 快捷金额格式化 */
    private val df = DecimalFormat("#")

    /**
     * Runs before loadData. A missing extras bundle only shows an alert; productCode stays empty
     * and is still sent to the presenter.
     */
    override fun initViews() {
        binding = dataBinding as ActivityBuyFundBinding
        presenter = BuyFundPresenterImpl(this)
        setTitleText("买入")
        // The button starts out not focusable and becomes focusable only when checkTradeLimit or
        // updateBankCardView finds the order complete.
        binding.btnOk.isFocusable = false
        //限制只能输入2位数的小数
        CommonUtils.setDecimalLimit(binding.etPrice, 2)

        val bundle = intent.extras
        if (bundle != null) {
            // The two-argument getString returns the current empty productCode when the key is
            // absent.
            productCode = bundle.getString("productCode", productCode)
        } else {
            DialogUtils.showAlert(mthis, "获取基金信息失败", "温馨提示")
        }
        // Builds the quick-amount grid here so that rateAdapter is initialised before any text
        // change or click uses it.
        initRateList()
    }

    override fun loadData() {
        super.loadData()
        // Also called from onRestart after a risk evaluation, so the form is fetched again with
        // the same productCode.
        presenter.requestPurchaseForm(productCode)
    }

    override fun initListeners() {
        binding.tvViewLimit.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.llSelectAgree.setOnClickListener(this)
        binding.tvArgeetxt.setOnClickListener(this)
        binding.layoutBankCard.setOnClickListener(this)
        binding.icDeleteMoney.setOnClickListener(this)
        binding.tvRecommendedChange.setOnClickListener(this)
        binding.tvRechargeLHB.setOnClickListener(this)
        // Every edit recomputes the screen. updateNextCard must run before
        // updateBankCardStateAndNext because the latter reads recommendedCard. applyMergePayHint's
        // showBankCard!! throws when no card is selected; the catch only prints the stack trace,
        // and by then the earlier steps have already run.
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                try {
                    val amountStr = binding.etPrice.text.toString()
                    // An empty amount also hides the limit-warning text, because checkTradeLimit
                    // is not reached on this path.
                    if (amountStr.isEmpty()) {
                        binding.tvProTransAmtDesc.visibility = View.GONE
                        binding.icDeleteMoney.visibility = View.INVISIBLE
                    } else {
                        binding.icDeleteMoney.visibility = View.VISIBLE
                    }
                    updateNextCard()
                    if (!LbwADIUtils.isNull(rateAdapter)) {
                        // Hands the typed text to the quick-amount adapter so its selection can
                        // follow manual input.
                        val formatRate = LbwADIUtils.nvl(amountStr)
                        rateAdapter.setSelectedRate(formatRate)
                    }
                    refreshAmountHint()
                    updateBankCardStateAndNext()
                    updateFeeDisplay()
                    applyMergePayHint(amountStr, showBankCard!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // 根据购买金额计算推荐的支付卡
    fun updateNextCard() {
        // Finds the recommended card in this order. First it keeps the selected card if that card
        // covers the amount. Next it walks the payment methods in list order, skipping gray ones,
        // and tries each method's last-used card. Then it tries each non-gray card of that method.
        // The plain return statements inside the inline forEach leave the whole method, while
        // return@forEach skips to the next element.
        synchronized(this) {
            val amountStr = binding.etPrice.text.toString()
            // The amount is raised to at least minAmount. For example, with minAmount 10, an empty
            // or "5" input is judged as 10, so cards are tested against the minimum purchase.
            val amountDouble = maxOf(DoubleUtils.getDouble(amountStr), minAmount)
            if (!LbwADIUtils.isNull(showBankCard)) {
                // A treasure card is limited by its share balance and a bankCard by perMaxAmount.
                // A selected card with any other method is never kept here and falls through to
                // the search.
                if (showBankCard!!.paymentMethod == "treasure"
                        && amountDouble <= DoubleUtils.getDouble(showBankCard!!.share)
                ) {
                    recommendedCard = showBankCard
                    return
                } else if (showBankCard!!.paymentMethod == "bankCard" &&
                        amountDouble <= showBankCard!!.perMaxAmount!!
                ) {
                    recommendedCard = showBankCard
                    return
                }
            }
            // Requires the purchase form to be loaded; paymentMethodList!! throws otherwise.
            tradeFrom!!.paymentMethodList!!.forEach { paymentMethodBean ->
                if (paymentMethodBean.isGray) {
                    return@forEach
                }
                // selectRecommendedCard sets recommendedCard itself whenever it returns true.
                if (selectRecommendedCard(paymentMethodBean)) {
                    return
                }

                // 如果遍历到新卡了，继续判断
                paymentMethodBean.newBankCardList.forEach { bankCard ->
                    if (bankCard.bankCardIsGray) {
                        return@forEach
                    }

                    if (paymentMethodBean.paymentMethod == "treasure") {
                        if (amountDouble <= DoubleUtils.getDouble(bankCard.share)) {
                            // Copies the group's method onto the card, because
                            // updateBankCardStateAndNext, submitPurchase and showPasswordDialog
                            // read paymentMethod from the card alone.
                            bankCard.paymentMethod = paymentMethodBean.paymentMethod
                            recommendedCard = bankCard
                            return
                        }
                    } else if (paymentMethodBean.paymentMethod == "bankCard") {
                        if (amountDouble <= bankCard.perMaxAmount!!) {
                            bankCard.paymentMethod = paymentMethodBean.paymentMethod
                            recommendedCard = bankCard
                            return
                        }
                    } else {
                        // Any other method, such as "large", takes its first non-gray card with no
                        // amount check.
                        bankCard.paymentMethod = paymentMethodBean.paymentMethod
                        recommendedCard = bankCard
                        return
                    }
                }
            }
            // Reached only when no method or card matched, so the recommendation row is cleared.
            recommendedCard = null
            hideRecommendedCard()
            Logger.log(TAG, "没有匹配到合适的卡")
        }
    }

    /** 隐藏推荐支付方式 */
    private fun hideRecommendedCard() {
        // Hides both the "not optimal" flag line and the recommended-card row; every path that
        // drops a recommendation calls this.
        binding.tvShowRecommendedUseFlag.visibility = View.GONE
        binding.llRecommendedUse.visibility = View.GONE
    }

    override fun onRestart() {
        super.onRestart()
        Logger.log(logTag, " onRestart() ")
        // riskEvaluated is set by setRiskTest just before the web page opens. Clearing it first
        // means the form is reloaded once per evaluation, so a new risk result can take effect.
        if (riskEvaluated) {
            //如果进行了风险测评，回来之后重新请求
            riskEvaluated = false
            loadData()
        }
    }

    override fun onClickWidget(v: View?) {
        // Drops rapid repeated taps before dispatching on the view id.
        if (CommonUtils.isFastClick()) {
            return
        }
        when (v!!.id) {
            2131363822 -> {
                // Shows the formula: net amount = amount / (1 + rate), and estimated fee = amount
                // - net amount. updateFeeDisplay uses the same calculation.
                DialogUtils.showMessage(mthis, "净认/申购金额=认/申购金额/ (1+认/申购费率)，预估费用=申购金额-净认/申购金额", "确定", "温馨提示")
            }

            2131362853 -> {
                // With no selected card this opens card binding. With a card but no dialog
                // (showPaymentMethods got an empty list), nothing happens.
                if (LbwADIUtils.isNull(showBankCard)) {
                    openActivity("bindbank.BindBankActivity")
                } else if (paymentDialog != null) {
                    paymentDialog!!.show()
                    // Pushes the current amount into the dialog after showing it, so the dialog
                    // sees the amount as typed at this moment.
                    syncDialogAmount()
                }
            }

            2131362405 -> {
                // Setting empty text fires the text watcher, which reruns the whole recalculation
                // chain.
                binding.etPrice.setText("")
                if (!LbwADIUtils.isNull(rateAdapter)) {
                    rateAdapter.setSelectedRate("")
                }
            }

            2131363429 -> {
                // Toggles the agreement; setAgreementChecked also reruns the fee and limit checks.
                setAgreementChecked(!agreementChecked)
            }

            2131361956 -> {
                onBuyClick()
            }

            2131365015 -> {
                val clientInfo = ClientInfo.getInstance()
                // The quota page path is appended to the client's base URL.
                WebNavigator.openWeb(
                    this,
                    clientInfo.getBaseUrl() + "/html5/management/quota",
                    "限额说明"
                )
            }

            2131364216 -> {
                // Adopts the recommended card as the selection. It then syncs the dialog, view,
                // recommendation row and fee; paymentDialog!! requires showPaymentMethods to have
                // built the dialog.
                showBankCard = recommendedCard
                paymentDialog!!.setSelectedCard(showBankCard)
                updateBankCardView(showBankCard!!)
                updateBankCardStateAndNext()
                updateFeeDisplay()
            }

            2131364783 -> {
                if (!LbwADIUtils.isNull(showBankCard) && showBankCard!!.useMergePayFlag) {
                    // Acts only when applyMergePayHint marked the card as Recharge. The shortfall
                    // is the amount minus the share, for example 5000 - 1200 = 3800. It is passed
                    // as buyPrice to the currency buy screen together with the selected card id.
                    if (showBankCard!!.mergePayType == MergePayType.Recharge.className) {
                        val priceStr = binding.etPrice.text.toString()
                        val rechargePrice = BigDecimalUtils.sub(priceStr, showBankCard!!.share)
                        val bundle = Bundle()
                        bundle.putString("productCode", "")
                        bundle.putString("buyPrice", BigDecimalUtils.toAmountString(rechargePrice))
                        bundle.putString("selectedBankCardId", showBankCard!!.bankCardId)
                        ActivityNavigator.navigate(mthis, "buy.CurrencyBuyActivity", bundle)
                    }
                }
            }
        }
    }

    override fun onPayResponse(response: BaseResponse?) {
        // The controller exists only after showPasswordDialog, so responses arriving before that
        // are ignored.
        if (::inputPwdControlImp.isInitialized) {
            inputPwdControlImp.handlePayResponse(response)
        }
    }

    override fun showError(errCode: String?, errMsg: String?) {
        // Skips dialogs once the activity is finishing.
        if (isFinishing) {
            return
        }
        // These two codes offer a risk evaluation: confirming opens it, declining finishes the
        // screen. Every other error is shown as a plain alert.
        if ("73027" == errCode || "73014" == errCode) {
            DialogUtils.showConfirm(mthis, errMsg, "温馨提示", "立即测评", "暂不购买", {
                setRiskTest()
            }, {
                finish()
            })
            return
        }
        DialogUtils.showAlert(mthis, errMsg, "温馨提示")
    }

    /**
     * 风险测评
     */
    private fun setRiskTest() {
        val url = UrlConfig.getUrl("1")
        // With no URL configured, nothing opens and riskEvaluated stays false, so onRestart will
        // not reload.
        if (CommonUtils.isEmpty(url)) {
            return
        }
        riskEvaluated = true
        WebNavigator.openWeb(mthis, url, "风险测评")
    }

    /**
     * 购买成功
     */
    override fun onPurchaseSuccess(resp: RespPurchase?) {
        // A null response returns before dismissing the password dialog or closing the progress
        // indicator.
        if (null == resp) {
            return
        }
        inputPwdControlImp.dismiss()
        closeProgress()
        val bundle = Bundle()
        // "large" orders go to the large-transfer details screen with the order, bank and amount,
        // and this screen finishes. Other methods open the trade result screen and leave this one
        // on the stack.
        if (showBankCard!!.paymentMethod == "large") {
            bundle.putString("ORDER_ID", resp.orderNo)
            bundle.putString("ASSET_TYPE", "1")
            bundle.putString("intoType", "FIRST")
            bundle.putString("FUND_CODE", productCode)
            bundle.putString("BANK_LOGO", showBankCard!!.icon)
            bundle.putString("BANK_NAME", showBankCard!!.bankName)
            bundle.putString("BANK_tailNum", showBankCard!!.bankAccountFormat) //银行尾号
            bundle.putString("INVEST_AMOUNT", binding.etPrice.text.toString())
            openActivityWithBundle(
                "com.talroren.lbf.activity.privateplacement.PPLargeTradingParticularsActivity",
                bundle
            )
            finish()
        } else {
            bundle.putString("ORDER_ID", resp.orderNo)
            bundle.putString("ASSET_TYPE", "1")
            openActivityWithBundle("com.talroren.lbf.activity.assets.tradresult.TradeResultActivity", bundle)
        }
    }

    /**
     * 初始化界面数据，依赖[productCode]
     */
    override fun onPurchaseFormLoaded(resp: RespTradePurchaseFrom?) {
        // Fills the screen from the form. The order matters: the card must be chosen before
        // updateNextCard, and showPaymentMethods needs showBankCard set.
        if (null == resp) {
            DialogUtils.showAlert(mthis, "获取信息失败", "温馨提示")
            return
        }
        tradeFrom = resp
        val fundInfo = resp.fundInfo!!
        //刷新基金名字 基金类型 基金代码
        binding.tvFundName.text = fundInfo.fundName
        binding.tvCode.setText(fundInfo.fundCode)
        if (LbwADIUtils.isEmpty(fundInfo.fundTypeName)) {
            binding.tvFundType.visibility = View.INVISIBLE
        } else {
            binding.tvFundType.visibility = View.VISIBLE
            binding.tvFundType.text = fundInfo.fundTypeName
        }
        val tradeLimitBean = resp.tradeLimit!!
        // Without a discount list, everything after the fund header is skipped. minAmount, the
        // default card and the payment dialog then stay unset.
        if (tradeFrom!!.discountList == null) {
            return
        }
        //倒序
        resp.discountList = resp.discountList?.reversed()
        minAmount = tradeLimitBean.minValue!!
        minAmountFormat = tradeLimitBean.minValueFormat!!
        EditTextUtils.setHint(binding.etPrice, minAmountFormat + "起购", 18)
        // A card already chosen is kept, so a reload after risk evaluation does not reset the
        // user's selection.
        if (LbwADIUtils.isNull(showBankCard)) {
            initDefaultBankCard()
        }
        updateNextCard()
        showPaymentMethods(resp.paymentMethodList)
        updateFeeDisplay()
        AgreementTextHelper.showAgreement(mthis, binding.tvArgeetxt, showBankCard, tradeFrom!!.redeemToPurchaseProtocol!!, tradeFrom!!.icbcProtocolList, fundInfo.protocolList, 2131100132, "等内容")
        val profitDateFormat = tradeFrom!!.profitDateFormat
        if (!CommonUtils.isEmpty(profitDateFormat)) {
            // The colour span starts at index 2, after the two-character prefix, and covers
            // exactly the date. For example, a 5-character date is spanned from 2 to 7.
            val showText = "预计${profitDateFormat}查看收益"
            val length2 = profitDateFormat!!.length
            val spannableStr = SpannableString(showText)
            spannableStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(this, 2131100393)
                ),
                2,
                2 + length2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvProfitDate.text = spannableStr
        }
    }

    /** 根据输入金额刷新清除按钮和金额提示 */
    private fun refreshAmountHint() {
        // Also clears the quick-amount selection when the input is empty, so no quick amount stays
        // highlighted.
        val amountStr = binding.etPrice.text.toString()
        if (CommonUtils.isEmpty(amountStr)) {
            binding.icDeleteMoney.visibility = View.INVISIBLE
            if (!LbwADIUtils.isNull(rateAdapter)) {
                rateAdapter.setSelectedRate("")
            }
        } else {
            binding.icDeleteMoney.visibility = View.VISIBLE
        }
        EditTextUtils.showAmountTip(binding.llAmountTip, binding.tvAmountTip, amountStr)
    }

    /** 快捷选择金额的监听 */
    private val rateSelectListener = object : RateSelectListener {
        // Turns the chosen label back into a number and writes it into the input, which triggers
        // the text watcher.
        override fun onSelected(showText: String) {
            formatAmountInput(showText)
        }
    }

    /** 快捷选择金额格式化为本地文本 */
    private fun formatAmountInput(amount: String) {
        val value =  if (amount.contains("万元")) {
            val valueTemp = amount.replace("万元".toRegex(), "").toDouble()
            valueTemp * 10000
        } else {
            amount.replace("元".toRegex(), "").toDouble()
        }
        // The "#" pattern prints no decimals, so the input receives a whole number such as
        // "20000".
        binding.etPrice.setText(df.format(value))
    }

    /** 选择之后返回的回调 */
    private var bankListListener = object : BankCardSelectListener {
        // Selection order: store the card, sync and close the dialog, then redraw. updateNextCard
        // must run again because the selected card may now cover the amount itself.
        override fun onSelected(statusResult: String?, bankCard: BankCard) {
            Logger.log(TAG, "generalBankListDialogOnResult 返回结果")
            showBankCard = bankCard
            paymentDialog!!.setSelectedCard(showBankCard)
            paymentDialog!!.dismiss()

            updateBankCardView(bankCard)
            updateNextCard()
            updateBankCardStateAndNext()
            updateFeeDisplay()
            // Re-evaluates merge payment for the new card, which can change its useMergePayFlag
            // and mergePayType.
            applyMergePayHint(binding.etPrice.text.toString(), showBankCard!!)
            //刷新协议内容
            AgreementTextHelper.showAgreement(
                mthis,
                binding.tvArgeetxt,
                showBankCard,
                tradeFrom!!.redeemToPurchaseProtocol!!,
                tradeFrom!!.icbcProtocolList,
                tradeFrom!!.fundInfo!!.protocolList,
                2131100132,
                "等内容"
            )
        }
    }


    /** 更新协议勾选之后一些状态变化 */
    private fun setAgreementChecked(checked: Boolean) {
        // Swaps the checkbox image, stores the state, then reruns updateFeeDisplay.
        // checkTradeLimit uses agreementChecked as its last gate before enabling the button.
        if (checked) {
            binding.ivSelectAgree.setImageResource(2131231087)
        } else {
            binding.ivSelectAgree.setImageResource(2131231381)
        }
        agreementChecked = checked
        updateFeeDisplay()
    }

    /**
     * 输入密码后按支付方式提交购买
     */
    @SuppressLint("SetTextI18n")
    private fun submitPurchase(password: String) {
        // The password dialog closes before any request, even when no card is selected.
        inputPwdControlImp.dismiss()
        if (null == showBankCard) {
            return
        }
        val buyCash = binding.etPrice.text.toString()
        val cardId = showBankCard!!.bankCardId
        val paymentMethod = showBankCard!!.paymentMethod
        // The booleans passed to purchase follow the payment method. bankCard sets none, treasure
        // sets the second, merge payment also sets the third, and any other method sets the first.
        when (paymentMethod) {
            "bankCard" -> {
                presenter.purchase(
                    cardId, buyCash, password,
                    false, false, false, "", ""
                )
            }
            "treasure" -> if (showBankCard!!.useMergePayFlag) {
                // Merge payment sends the shortfall separately. For example, an amount of 5000
                // with a share of 1200 sends "3800" along with the share "1200".
                val actualPrice = BigDecimalUtils.sub(buyCash, showBankCard!!.share)
                val rechargePrice = BigDecimalUtils.toAmountString(actualPrice)
                // 利活宝合并支付时银行卡补足部分单独传
                presenter.purchase(
                    cardId,
                    buyCash,
                    password,
                    false,
                    true,
                    true,
                    rechargePrice,
                    showBankCard!!.share
                )
            } else {
                presenter.purchase(
                    cardId, buyCash, password,
                    false, true, false, "", ""
                )
            }
            else -> presenter.purchase(
                cardId, buyCash, password,
                true, false, false, "", ""
            )
        }
    }

    /**
     * 展示限额超限的提示内容，并禁用买入按钮
     */
    @SuppressLint("SetTextI18n")
    private fun showTradeLimitWarning(content: String?) {
        // Shows the warning text, hides the rate row and disables the button; callers return right
        // after calling it.
        binding.tvProTransAmtDesc.visibility = View.VISIBLE
        binding.tvProTransAmtDesc.text = content
        binding.llRate.visibility = View.GONE
        binding.btnOk.isFocusable = false
    }

    /**
     * 根据已选银行卡信息，刷新界面银行卡状态展示
     */
    @SuppressLint("SetTextI18n")
    private fun updateBankCardView(bankCard: BankCard) {
        // The large-transfer tag is hidden first so that it does not carry over from a previous
        // card. A card with no paymentMethod returns before the icon or button state is updated.
        binding.tvSelectLarge.visibility = View.GONE
        if (LbwADIUtils.isNull(bankCard) || LbwADIUtils.isEmpty(bankCard.paymentMethod)) {
            return
        }
        when (bankCard.paymentMethod) {
            "bankCard" -> {
                binding.tvBankName.text = bankCard.bankFormat
                binding.tvLimitDesc.text =
                    "单笔限" + bankCard.perMaxAmountFormat + "　" + "单日累计" + bankCard.dayMaxAmountFormat
            }
            "treasure" -> {
                binding.tvBankName.text = "利活宝(" + bankCard.bankFormat + ")"
                binding.tvLimitDesc.text = "可用余额" + bankCard.shareFormat + "元"
                // Reads the merge flags that applyMergePayHint last wrote on this card. Merge
                // payment shows the shortfall, for example 5000 - 1200 = 3800, while Recharge
                // shows the recharge link.
                if (bankCard.useMergePayFlag) {
                    if (bankCard.mergePayType == MergePayType.MergePay.className) {
                        binding.tvAddBankPay.visibility = View.VISIBLE
                        val associationMoney = BigDecimalUtils.sub(
                            binding.etPrice.text.toString(),
                            bankCard.share
                        )
                        binding.tvAddBankPay.text = String.format(
                            "关联银行卡充值并支付：%s元",
                            BigDecimalUtils.formatMoney(associationMoney)
                        )
                        // 关联银行卡文本同步
                    } else if (bankCard.mergePayType == MergePayType.Recharge.className) {
                        binding.tvRechargeLHB.visibility = View.VISIBLE
                    } // 充值文本同步
                } else {
                    binding.tvAddBankPay.visibility = View.GONE
                    binding.tvRechargeLHB.visibility = View.GONE
                }
            }
            "large" -> {
                binding.tvBankName.text = bankCard.bankFormat
                binding.tvLimitDesc.text = "线下转账 不限额度"
                binding.tvSelectLarge.visibility = View.VISIBLE
            }
        }
        // 更新图片资源展示
        val picPath = ImageUrlHelper.getImageUrl(bankCard.icon)
        Glide.with(mthis)
            .load(picPath)
            .placeholder(2131230953)
            .into(binding.ivBankIcon)
        // Sets the button from canSubmitOrder alone. The amount limits are checked separately by
        // checkTradeLimit.
        binding.btnOk.isFocusable = canSubmitOrder()
    }

    /** 刷新推荐银行卡的展示 */
    @SuppressLint("SetTextI18n")
    fun updateBankCardStateAndNext() {
        // Decides whether the recommended row shows. It is hidden when there is no card, no amount
        // or no recommendation, or when the recommendation is the same card. It is also hidden
        // when both cards use "large", even if the cards differ.
        binding.viewLineUsed.visibility = View.GONE
        if (null == showBankCard) {
            hideRecommendedCard()
            return
        }
        val buyCash = binding.etPrice.text.toString()
        if (LbwADIUtils.isEmpty(buyCash)) {
            binding.llRecommendedUse.visibility = View.GONE
            // With no amount, the base fee rate is shown instead of an estimate, and the button is
            // disabled.
            showDiscountRate()
            hideRecommendedCard()
            return
        }
        if (null == recommendedCard) {
            hideRecommendedCard()
            return
        }
        if (showBankCard!!.paymentMethod == recommendedCard!!.paymentMethod) {
            if (showBankCard!!.bankCardId == recommendedCard!!.bankCardId) {
                // 如果支付方式卡号都一致，则不显示推荐卡
                hideRecommendedCard()
                return
            }
            if (showBankCard!!.paymentMethod == "large") {
                hideRecommendedCard()
                return
            }
        }
        updateRecommendedCard()
    }


    /**
     * 更新下一张推荐卡
     */
    @SuppressLint("SetTextI18n")
    private fun updateRecommendedCard() {
        // 已选利活宝且无需升级时不展示推荐卡
        if (showBankCard!!.paymentMethod == "treasure") {
            if (!tradeFrom!!.upgrade) {
                hideRecommendedCard()
                return
            }
        }

        binding.llRecommendedUse.visibility = View.VISIBLE
        if (recommendedCard!!.paymentMethod == "treasure") {
            binding.tvRecommendedBankName.text = "利活宝(" + recommendedCard!!.bankFormat + ")"
        } else {
            binding.tvRecommendedBankName.text = recommendedCard!!.bankFormat
        }
        val nextPicPath = ImageUrlHelper.getImageUrl(recommendedCard!!.icon)
        Glide.with(mthis)
            .load(nextPicPath)
            .placeholder(2131230953)
            .into(binding.ivRecommendedIcon)
        if (recommendedCard!!.paymentMethod == "large") {
            binding.tvRecommendedLarge.visibility = View.VISIBLE
        } else {
            binding.tvRecommendedLarge.visibility = View.GONE
        }

        // The "not optimal" flag and divider appear only when a "large" transfer is selected and
        // the recommendation is some other method.
        if (showBankCard!!.paymentMethod == "large") {
            if (recommendedCard!!.paymentMethod != "large") {
                binding.tvShowRecommendedUseFlag.text = "当前支付方式可能不是最优，切换为最优方式："
                binding.tvShowRecommendedUseFlag.visibility = View.VISIBLE
                binding.viewLineUsed.visibility = View.VISIBLE
                return
            }
        }
        binding.tvShowRecommendedUseFlag.visibility = View.GONE
        binding.viewLineUsed.visibility = View.GONE
    }

    /**
     * The bank name text stands in for "a payment method is selected", because updateBankCardView
     * writes it only for known methods. The amount and the agreement are the remaining gates.
     */
    private fun canSubmitOrder(): Boolean {
        // 未选择支付方式
        if (CommonUtils.isEmpty(binding.tvBankName.text.toString())) {
            return false
        }
        // 未输入金额
        if (DisclaimerFormatter.isBlank(binding.etPrice.text.toString())) {
            return false
        }
        return agreementChecked
    }

    /**
     * 初始化支付方式弹框相关内容
     */
    private fun showPaymentMethods(paymentMethodList: List<PaymentMethodBean>?) {
        // An empty list shows the card-binding entry and leaves paymentDialog null.
        if (paymentMethodList == null || paymentMethodList.isEmpty()) {
            showNoBankCard()
            return
        }
        binding.llNoBank.visibility = View.GONE
        val builder = PaymentMethodDialog.Builder()
        builder.setContext(this)
        builder.setPaymentMethods(paymentMethodList) //数据源
        builder.setListener(bankListListener)
        builder.setSelectedCard(showBankCard) //已选择的支付方式
        // The merge tip uses the same condition that applyMergePayHint needs before it computes
        // merge payment: mergeFlag is set and upgrade is not.
        builder.setShowMergeTip(tradeFrom!!.mergeFlag && !tradeFrom!!.upgrade)
        paymentDialog = builder.build()
        // Requires a selected card; initDefaultBankCard sets one whenever the method list is
        // non-empty.
        updateBankCardView(showBankCard!!)
    }

    private fun syncDialogAmount() {
        val amountStr = binding.etPrice.text.toString()
        // Does nothing while paymentDialog is null.
        paymentDialog?.setAmount(amountStr)
    }

    fun updateFeeDisplay() {
        val amountStr = binding.etPrice.text.toString()
        if (LbwADIUtils.isEmpty(amountStr)) {
            // 显示费率信息，在未填写金额的时候
            showDiscountRate()
        } else {
            // BigDecimal throws NumberFormatException on text such as "."; from the text watcher,
            // that is caught and printed.
            val buyCash = BigDecimal(amountStr)
            val discountBeanList = tradeFrom!!.discountList
            if (null == discountBeanList || discountBeanList.size < 1) {
                // 没有费率没得展示
                return
            }
            binding.tvRateText.text = "预估费用: "
            val res = BigDecimal("1")
            var netBuyFee = BigDecimal("0.00")
            val discountFee = DiscountUtils.matchDiscount(
                DoubleUtils.getDouble(amountStr),
                discountBeanList
            )
            // For a rate tier, net = amount / (1 + rate) and fee = amount - net. For example, if
            // getRealRate gives 0.006 for 10000, the net is about 9940.36 and the fee about 59.64.
            if (discountFee.isUseRateValue) {
                // 计算折扣后的费率
                val feeRateDouble = LbwMoneyUtils.getRealRate(discountFee.value, discountFee.discount)
                // 计算净认/申购金额
                netBuyFee = BigDecimalUtils.div(buyCash, BigDecimalUtils.add(res, feeRateDouble))
                // 计算预计费用
                val fee = BigDecimalUtils.sub(buyCash, netBuyFee)
                showEstimatedFee(
                    fee,
                    feeRateDouble,
                    discountFee.value,
                    discountFee.discount
                ) // 展示预计费用
            } else {
                // For a fixed tier, the tier value is shown directly as the fee in yuan, and
                // amount × value is passed on as netBuyFee.
                val feeAmt = BigDecimalUtils.getForDouble(discountFee.value)
                binding.originalFeeAmt.setTextColor(ContextCompat.getColor(mthis, 2131100059))
                binding.originalFeeAmt.text = String.format("%s元", BigDecimalUtils.formatMoney(feeAmt))
                netBuyFee = BigDecimalUtils.mul(buyCash, feeAmt)
            }
            // 根据刷新结果判断是否有必要展示超限提示
            checkTradeLimit(netBuyFee, amountStr)
        }
    }

    /**
     * 交易金额限制检测
     */
    private fun checkTradeLimit(buyPrice: BigDecimal, amoutStr: String) {
        // Disables the button first; only a run that passes every check with the agreement ticked
        // enables it again. The local minAmount shadows the field and comes from the form's
        // limits.
        binding.btnOk.isFocusable = false
        val cash = DoubleUtils.getDouble(amoutStr)
        binding.llRate.visibility = View.VISIBLE
        if (LbwADIUtils.isNull(showBankCard)) {
            return
        }
        if (LbwADIUtils.isNull(buyPrice) || LbwADIUtils.isNull(cash)) {
            return
        }
        val tradeLimitBean = tradeFrom!!.tradeLimit!!
        val maxAmount = BigDecimalUtils.getForDouble(tradeLimitBean.maxValue)
        val minAmount = BigDecimalUtils.getForDouble(tradeLimitBean.minValue)
        val buyCash = BigDecimalUtils.getForDouble(cash)
        Logger.log(
            TAG,
            "buyPrice = ${buyCash}________minAmount = ${minAmount}_______________maxAmount = $maxAmount"
        )
        // Below the minimum or above the single-purchase maximum, the warning is shown and the
        // recommendation hidden. For example, with a minimum of 10, an input of 5 fails here.
        if (BigDecimalUtils.compareDecimal(buyCash, minAmount) == -1) {
            showTradeLimitWarning("申购金额不满足起投金额" + tradeLimitBean.minValueFormat)
            hideRecommendedCard()
            return
        }
        if (BigDecimalUtils.compareDecimal(buyCash, maxAmount) == 1) {
            showTradeLimitWarning("申购金额超过单笔最大申购限额" + tradeLimitBean.maxValueFormat)
            hideRecommendedCard()
            return
        }
        // When treasure needs an upgrade, the amount may not exceed the share. Without an upgrade,
        // an amount above share + perMaxAmount returns with the button disabled and no new
        // warning. The "large" method has no card limit here.
        if (showBankCard!!.paymentMethod == "treasure") {
            if (tradeFrom!!.upgrade) {
                val bankAmount = showBankCard!!.share!!
                if (BigDecimalUtils.compare(amoutStr, bankAmount) == 1) {
                    showTradeLimitWarning("利活宝可用余额不足，切换可用支付方式")
                    return
                }
            } else {
                val share = BigDecimalUtils.getForString(showBankCard!!.share!!)
                val buyAmount = BigDecimalUtils.getForString(amoutStr)
                if (BigDecimalUtils.compareDecimal(
                        buyAmount,
                        BigDecimalUtils.add(share, BigDecimalUtils.getForDouble(showBankCard!!.perMaxAmount))
                    ) == 1
                ) {
                    return
                }
            }
        } else if (showBankCard!!.paymentMethod == "bankCard") {
            if (cash > showBankCard!!.perMaxAmount!!) {
                showTradeLimitWarning("买入金额超银行卡限额，切换可用支付方式")
                return
            }
        }
        // Passing all limits clears any earlier warning text, even if the agreement is still
        // unticked.
        binding.tvProTransAmtDesc.visibility = View.GONE
        if (!agreementChecked) {
            return
        }
        //show确认按钮
        binding.btnOk.isFocusable = true
    }

    /**
     * 未输入金额时展示买入费率
     */
    @SuppressLint("SetTextI18n")
    private fun showDiscountRate() {
        // Shows the tier whose amount is 0.0 as a percentage, real rate × 100. If several tiers
        // match, the last one wins. discountList!! requires the form's list to be non-null.
        binding.llRate.visibility = View.VISIBLE
        val discountBeanList = tradeFrom!!.discountList!!
        for (discountBean in discountBeanList) {
            if (discountBean.amount == 0.0) {
                // 对应买入费率
                val realRatioRate = BigDecimalUtils.mul(
                    LbwMoneyUtils.getRealRate(discountBean.value, discountBean.discount),
                    hundred
                )
                showOriginalFee(
                    realRatioRate,
                    discountBean.value, discountBean.discount
                )
            }
        }
        // With no amount entered there is nothing to buy, so the button is always disabled here.
        binding.btnOk.isFocusable = false
        if (showBankCard == null) {
            return
        }
        binding.tvProTransAmtDesc.visibility = View.GONE
    }

    /**
     * 展示原费率与折后费率
     * @param feeRateDouble 折后费率(百分比)
     * @param normalFee 原费率
     * @param discount  折扣
     */
    @SuppressLint("SetTextI18n")
    private fun showOriginalFee(
        feeRateDouble: BigDecimal,
        normalFee: Double,
        discount: Double
    ) {
        // The text is the original rate followed by the discounted rate; the original rate
        // (normalFee × 100) is struck through.
        binding.tvRateText.text = "买入费率: "
        val costFee = BigDecimalUtils.formatRate(feeRateDouble) + "%"
        val realCostFee = BigDecimalUtils.formatRate(
            BigDecimalUtils.mul(
                BigDecimalUtils.getForDouble(normalFee),
                hundred
            )
        ) + "%"
        val showText = StringBuffer().append(realCostFee).append(costFee)
        val spannableStr = SpannableString(showText.toString())
        val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(2131100059))
        val delSpan = StrikethroughSpan()
        val index = realCostFee.length
        val indexEnd = index + realCostFee.length
        spannableStr.setSpan(delSpan, 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(colorSpan, index, indexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.originalFeeAmt.text = spannableStr
        binding.originalFeeAmt.visibility = View.VISIBLE
    }

    /**
     * 输入购买金额后展示预估费用及节省金额
     * @param netPrice 预估费用
     * @param fee      折后费率
     * @param feeRate  原费率
     * @param discount 折扣
     */
    @SuppressLint("SetTextI18n")
    private fun showEstimatedFee(
        netPrice: BigDecimal,
        fee: BigDecimal,
        feeRate: Double,
        discount: Double
    ) {
        // Builds "fee元(original%discounted%),省X元". The original rate is struck through, and the
        // savings part is coloured.
        binding.tvRateText.text = "预估费用: "
        binding.originalFeeAmt.setTextColor(ContextCompat.getColor(mthis, 2131100134))
        val feeStr = BigDecimalUtils.formatMoney(BigDecimalUtils.round(netPrice)) + "元("
        val realCostFee = BigDecimalUtils.formatRate(BigDecimalUtils.mul(fee, hundred)) + "%"
        // 折扣前费率
        val costFee = BigDecimalUtils.formatRate(
            BigDecimalUtils.mul(
                BigDecimalUtils.getForDouble(feeRate),
                hundred
            )
        ) + "%"
        val showText = StringBuffer()
            .append(feeStr)
            .append(costFee)
            .append(realCostFee)
            .append("),")
        // Marks where the savings text will start; the colour span covers exactly moneyStr.
        val costFeeIndex = showText.toString().length
        val priceStr = binding.etPrice.text.toString()
        var moneyStr = ""
        if (!LbwADIUtils.isEmpty(priceStr)) {
            val buyPrice = priceStr.toBigDecimal()
            // The savings are the fee at the undiscounted rate minus the actual fee. For example,
            // 10000 at 0.015 gives 10000 - 10000/1.015 ≈ 147.78; with an actual fee of 59.64, that
            // saves about 88.14.
            val ml03 = BigDecimalUtils.div(
                buyPrice,
                BigDecimalUtils.add(BigDecimal("1"), BigDecimalUtils.getForDouble(feeRate))
            )
            val roundMoney = BigDecimalUtils.sub(
                BigDecimalUtils.sub(buyPrice, ml03),
                netPrice
            )
            moneyStr =
                "省" + BigDecimalUtils.formatMoney(BigDecimalUtils.round(roundMoney)) + "元"
            showText.append(moneyStr)
        }
        val spannableStr = SpannableString(showText.toString())
        val indexEnd = feeStr.length + costFee.length
        spannableStr.setSpan(
            StrikethroughSpan(),
            feeStr.length,
            indexEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (moneyStr.isNotEmpty()) {
            val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(2131100059))
            val index = costFeeIndex + moneyStr.length
            spannableStr.setSpan(
                colorSpan,
                costFeeIndex,
                index,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.originalFeeAmt.text = spannableStr
        binding.originalFeeAmt.visibility = View.VISIBLE
    }

    /**
     * 用该支付方式下最近使用的卡判断能否作为推荐卡
     */
    private fun selectRecommendedCard(paymentMethodBean: PaymentMethodBean): Boolean {
        // Uses the same floor at minAmount as updateNextCard, so both judge cards against the same
        // amount.
        val editDouble = DoubleUtils.getDouble(binding.etPrice.text.toString())
        val max = maxOf(editDouble, minAmount)
        val referCashCard = findLastUsedCard(paymentMethodBean)
        if (LbwADIUtils.isNull(referCashCard)) {
            return false
        }
        if (!LbwADIUtils.isNull(referCashCard)) {
            // treasure is checked against the share and bankCard against perMaxAmount, while
            // "large" is always accepted. Other methods return false, so updateNextCard goes on to
            // walk that method's cards.
            if (paymentMethodBean.paymentMethod == "treasure") {
                if (max <= DoubleUtils.getDouble(referCashCard!!.share)) {
                    recommendedCard = referCashCard
                    return true
                }
            } else if (paymentMethodBean.paymentMethod == "bankCard") {
                if (max <= referCashCard!!.perMaxAmount!!) {
                    recommendedCard = referCashCard
                    return true
                }
            } else if (paymentMethodBean.paymentMethod == "large") {
                recommendedCard = referCashCard
                return true
            }
        }
        return false
    }

    /**
     * 查找最近使用的卡
     */
    private fun findLastUsedCard(paymentMethodBean: PaymentMethodBean): BankCard? {
        // Returns the first card flagged lastUsed, or null when none is flagged.
        for (bankCard in paymentMethodBean.newBankCardList) {
            if (bankCard.lastUsed) {
                return bankCard
            }
        }
        return null
    }

    /**
     * Writes useMergePayFlag and mergePayType onto the card; submitPurchase, showPasswordDialog
     * and the recharge click read them. The early returns leave those fields as they were and only
     * hide the hints.
     */
    private fun applyMergePayHint(priceStr: String, bankCard: BankCard) {
        binding.tvAddBankPay.visibility = View.GONE
        binding.tvRechargeLHB.visibility = View.GONE
        if (LbwADIUtils.isEmpty(priceStr)) {
            return
        }
        if ("treasure" != bankCard.paymentMethod) {
            return
        }
        if (!tradeFrom!!.mergeFlag) {
            return
        }
        if (tradeFrom!!.upgrade) {
            return
        }
        val buyCash = priceStr
        val bankAmount = bankCard.share
        // A share at least equal to the amount means treasure pays alone. For example, a share of
        // 6000 and an amount of 5000 gives OnlyLhb.
        if (BigDecimalUtils.compare(
                bankAmount,
                buyCash
            ) != -1
        ) {
            // 此时不会进行关联交易
            bankCard.useMergePayFlag = false
            Logger.log(logTag, "利活宝余额足够")
            bankCard.mergePayType = MergePayType.OnlyLhb.className
        } else {
            // 利活宝余额不足，需银行卡补足差额
            bankCard.useMergePayFlag = true
            val bankBalance = BigDecimalUtils.sub(buyCash, bankAmount)
            val maxAmount = bankCard.perMaxAmount!!
            // The card covers the shortfall only up to its single limit. With a share of 1200 and
            // a limit of 5000, an amount of 5000 gives MergePay (3800), while 10000 gives Recharge
            // (8800 is over the limit).
            if (BigDecimalUtils.compareDecimal(bankBalance, BigDecimalUtils.getForDouble(maxAmount)) != 1) {
                binding.tvAddBankPay.text = String.format(
                    "关联银行卡充值并支付：%s元",
                    BigDecimalUtils.formatMoney(bankBalance)
                )
                binding.tvAddBankPay.visibility = View.VISIBLE
                bankCard.mergePayType = MergePayType.MergePay.className
            } else {
                // 差额超过银行卡单笔限额，需先充值
                bankCard.mergePayType = MergePayType.Recharge.className
                binding.tvRechargeLHB.visibility = View.VISIBLE
            }
        }
    }


    // 没有可用支付方式时展示绑卡入口
    @SuppressLint("SetTextI18n")
    private fun showNoBankCard() {
        // Disables buying and shows the card-binding entry.
        binding.btnOk.isFocusable = false
        binding.llNoBank.visibility = View.VISIBLE
    }

    /**
     * 买入按钮：校验利活宝升级与风险提示
     */
    private fun onBuyClick() {
        // Needs both the form and a selected card.
        if (LbwADIUtils.isNull(tradeFrom) || LbwADIUtils.isNull(showBankCard)) {
            return
        }
        // A treasure card on an account that needs an upgrade is blocked here. The tip links to
        // the recharge screen with its upgrade dialog requested.
        if (showBankCard!!.treasure && tradeFrom!!.upgrade) {
            DialogUtils.showTip(
                mthis,
                "升级利活宝账户后才能进行利活宝支付操作，请先升级利活宝账户！",
                "温馨提示",
                "了解利活宝升级",
                View.OnClickListener {
                    val bundle = Bundle()
                    bundle.putBoolean("isShowUpgradeDialog", true)
                    openActivityWithBundle("recharge.RechargeActivity", bundle)
                })
            return
        }
        // risk!! throws when the form has no risk info, so the isNull check below is never true.
        val risk = tradeFrom!!.risk!!
        if (LbwADIUtils.isNull(risk)) {
            return
        }
        // A risk warning must be confirmed before verification; otherwise verification starts
        // directly.
        if (risk.isRiskWarning) {
            RiskTipHelper.showRiskWarning(mthis, risk, object : OnConfirmListener {
                override fun onConfirm() {
                    verifyBeforePurchase()
                }
            })
        } else {
            verifyBeforePurchase()
        }
    }

    private fun verifyBeforePurchase() {
        // Keeps the password step from running without a loaded form.
        if (tradeFrom == null) return
        showIdentityVerification()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showIdentityVerification() {
        // Verification runs for BUY_MUTUAL_FUND, and the password dialog opens only when the
        // dialog calls toNext.
        PayVerifyDialog(this, this, ParityBitEnum.BUY_MUTUAL_FUND, object : PayVerifyDialog.NextListener {
            override fun toNext() {
                showPasswordDialog()
            }
        }).start()
    }

    /**
     * 显示获取密码的弹框
     */
    private fun showPasswordDialog() {
        // The controller is created once with fingerprint turned off, then reused for later
        // purchases.
        if (!::inputPwdControlImp.isInitialized) {
            inputPwdControlImp = PasswordInputController(this, this)
            inputPwdControlImp.setFingerprintEnabled(false)
        }
        val buyCash = CommonUtils.toText(binding.etPrice.text)
        // The amount given to setPayInfo depends on the method. bankCard uses the full amount and
        // true. Merge payment uses the shortfall, for example "3800" for 5000 with a 1200 share,
        // and true. Every other method uses the full amount and false.
        if (showBankCard!!.paymentMethod == "bankCard") {
            inputPwdControlImp.setPayInfo(buyCash, showBankCard!!.bankCardId, true)
        } else if (showBankCard!!.paymentMethod == "treasure" && showBankCard!!.useMergePayFlag) {
            val actualPrice = BigDecimalUtils.sub(buyCash, showBankCard!!.share)
            val rechargePrice = BigDecimalUtils.toAmountString(actualPrice)
            inputPwdControlImp.setPayInfo(rechargePrice, showBankCard!!.bankCardId, true)
        } else {
            inputPwdControlImp.setPayInfo(buyCash, showBankCard!!.bankCardId, false)
        }

        inputPwdControlImp.setOnPasswordListener(object : PasswordInputListener {
            override fun onPasswordEntered(pwd: String) {
                submitPurchase(pwd)
            }

            override fun onFingerprint(fingerPrintBean: FingerPrintBean) {}
        })
        // The dialog always shows the full purchase amount, even when setPayInfo received only the
        // shortfall.
        inputPwdControlImp.show(tradeFrom!!.fundInfo!!.fundName, buyCash, "元")
    }

    private fun initRateList() {
        // The two lists match one-to-one: raw amounts and their "元" labels, shown in a 4-column
        // grid.
        val dataList = ArrayList<String>()
        dataList.add("5000")
        dataList.add("10000")
        dataList.add("20000")
        dataList.add("30000")
        val bottomList = ArrayList<String>()
        bottomList.add("5000元")
        bottomList.add("10000元")
        bottomList.add("20000元")
        bottomList.add("30000元")
        rateAdapter = RateShowAdapter(this, dataList, bottomList)
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.recyclerViewShowRate.layoutManager = gridLayoutManager
        binding.recyclerViewShowRate.adapter = rateAdapter
        rateAdapter.setListener(rateSelectListener)
    }

    /**
     * 没有默认支付方式时，取第一种支付方式的第一张卡
     */
    private fun initDefaultBankCard() {
        // A default payment from the server is used as is. Otherwise the first card of the first
        // method is taken and stamped with that method. newBankCardList[0] throws when that method
        // has no cards.
        if (LbwADIUtils.isNull(tradeFrom!!.defaultPayment)) {
            if (!LbwADIUtils.isEmptyList(tradeFrom!!.paymentMethodList)) {
                val paymentMethodBean = tradeFrom!!.paymentMethodList!![0]
                val bankCard = paymentMethodBean.newBankCardList[0]
                bankCard.paymentMethod = paymentMethodBean.paymentMethod
                showBankCard = bankCard
            } else {
                // With no payment methods at all, only the card-binding entry is shown and
                // showBankCard stays null.
                binding.llNoBank.visibility = View.VISIBLE
            }
        } else {
            showBankCard = tradeFrom!!.defaultPayment
        }
        Logger.log(TAG, "没有匹配到合适的卡")

    }

    override fun getLayoutId(): Int = 2131558443


}
