/*
 * Runs a large-amount fund purchase screen. It loads trade info for a product code, shows the
 * fund, bank card, fee preview and protocol links, then takes an amount and a pay password and
 * submits the order. initViews reads the launch extras, and loadData asks the presenter for
 * purchase info. That info arrives in onPurchaseInfo, which fills purchaseFrom, minAmount and the
 * bank card dialog that the later steps read. Each edit of the amount runs AmountTextWatcher,
 * which refreshes the fee and whether the submit button is focusable. When the isLHB extra is set,
 * the screen becomes a recharge variant with other preset amounts, no fee and no agreement
 * requirement.
 */
package com.talroren.lbf.activity.fund.underlinefund.buyfund

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.util.NumberUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard
import com.talroren.lbf.bean.pp.response.RespPurchase
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.result.BaseInfoResult
import com.talroren.lbf.mvp.fund.PurchasePresenter
import com.talroren.lbf.mvp.fund.PurchaseView
import com.talroren.lbf.mvp.fund.impl.UnderlinePurchasePresenterImpl
import com.talroren.lbf.module.pay.dialog.PasswordDialog as PayPasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener as PayPasswordListener
import com.talroren.lbf.contract.record.UnderlineBuyView
import com.talroren.lbf.databinding.BuyUnderlineFundBinding
import com.talroren.lbf.presenter.record.SaveOpertionRecordPresenterImpl
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.ColorUtils
import com.syreno.libs.utils.TextViewUtils
import com.talroren.lbf.util.web.WebNavigator as WebUtils
import com.talroren.lbf.widget.MessageDialog
import com.talroren.lbf.widget.dialog.BankCardDialog
import com.talroren.lbf.widget.dialog.SignDialog
import com.talroren.lbf.widget.dialog.listener.SignListener
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils
import com.squareup.picasso.Picasso

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections

class UnderlineFundBuyNewActivity : ViewActivity(), PurchaseView, UnderlineBuyView {
    /**
     * Set from the "isLHB" extra. It switches titles and preset amounts, makes updateFee return
     * early, and drops the agreement check from isSubmittable.
     */
    private var isLhb = false
    private var payPwdDialog: PayPasswordDialog? = null
    private var bankCardDialog: BankCardDialog? = null
    /**
     * Parsed from largeTradeLimit.minValue in onPurchaseInfo and compared against on submit. It
     * stays null until that callback gets past the discount-list check.
     */
    private var minAmount: Double? = null
    private var minAmountFormat: String? = null
    private lateinit var presenter: PurchasePresenter
    /**
     * The card whose bankCardId is submitted. showBankCards sets it to the first card if none is
     * chosen, and bankCardListener replaces it when the user picks another.
     */
    private var selectedCard: BankCard? = null
    /**
     * Kept after password entry so that onSignCodeInput can resubmit with the same password plus
     * the sign code.
     */
    private var password: String? = null
    private var selectedAmountView: TextView? = null
    private var signDialog: SignDialog? = null
    /**
     * Starts as an empty instance and is replaced in onPurchaseInfo. updateFee, showFeeRate,
     * showPayPwdDialog and showProtocolLinks all read it.
     */
    private var purchaseFrom = RespTradePurchaseFrom()
    /**
     * Formats with grouping and two decimals, e.g. 1234.5 becomes "1,234.50" and 0.6 becomes
     * "0.60".
     */
    private val decimalFormat = DecimalFormat("#,##0.00")
    lateinit var binding: BuyUnderlineFundBinding
    /**
     * productId and card are assigned in initViews only when the intent has extras. loadData,
     * showTreasureCard and onPurchaseResult read them.
     */
    lateinit var productId: String
    lateinit var card: BankCard

    /**
     * Runs when a card is picked in BankCardDialog. It records the card, updates the name and
     * icon, and rechecks whether submit is allowed, since the bank name text feeds isSubmittable.
     */
    private val bankCardListener: BankCardDialog.OnBankCardSelectListener = object : BankCardDialog.OnBankCardSelectListener {
        override fun onBankCardSelected(card: BankCard) {
            selectedCard = card
            binding.tvBankName.text = card.bankName + " | " + card.bankAccountFormat
            Picasso.with(context).load(card.icon).into(binding.ivBank)
            val limit = StringBuffer().append("单笔限").append(card.perMaxAmountFormat).append("　").append("单日累计").append(card.dayMaxAmountFormat)
            binding.btnOk.isFocusable = isSubmittable
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.buy_underline_fund
    }

    override fun initViews() {
        setTitleText("大额支付")
        // The base class inflates the layout from getLayoutId; the generic binding is cast to this
        // screen's type before any view access.
        binding = dataBinding as BuyUnderlineFundBinding
        // The presenter reports back through this activity's PurchaseView callbacks
        // (onPurchaseInfo, onPurchaseResult, onResponseError).
        presenter = UnderlinePurchasePresenterImpl(this)
        SaveOpertionRecordPresenterImpl(this)
        binding.btnOk.setText("提交买入申请")
        binding.btnOk.setUncheckBg(R.drawable.btn_rect_underline)
        if (intent != null && intent.extras != null) {
            val b = intent.extras
            // Falls back to "" when productCode is missing; the value goes straight to
            // loadBaseInfo.
            productId = b!!.getString("productCode", "")
            card = b.getSerializable("card") as BankCard
            isLhb = b.getBoolean("isLHB", false)
            // The recharge labels 2万/5万/10万/30万元 match the 20000/50000/100000/300000 amounts that
            // onClickWidget writes in this mode.
            if (isLhb) {
                setTitleText("利活宝大额充值")
                binding.ivCheck.visibility = View.GONE
                binding.llRate.visibility = View.GONE
                binding.tvRate1.text = "2万元"
                binding.tvRate2.text = "5万元"
                binding.tvRate3.text = "10万元"
                binding.tvRate4.text = "30万元"
                binding.tvBuyTitle.text = "充值金额"
                binding.btnOk.setText("确认充值")
                binding.tvDesc.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
            }
            // A treasure card is shown in the header right away from the launch extra, before any
            // bank card list arrives.
            if (card.isTreasure) {
                showTreasureCard()
            }
        }
        // Applies ADIUtils' decimal limit of 2 to the amount field, matching the two-decimal
        // parsing in updateFee.
        ADIUtils.setDecimalLimit(this.binding.edtMoney, 2)
    }

    override fun loadData() {
        super.loadData()
        // The reply comes back in onPurchaseInfo, which drives the rest of the setup.
        presenter!!.loadBaseInfo(productId)
    }

    override fun initListeners() {
        binding.llSelectBank.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        // Focusability serves as the button's enabled state here. It stays off until isSubmittable
        // or toggleAgreement turns it on.
        binding.btnOk.isFocusable = false
        binding.edtMoney.addTextChangedListener(AmountTextWatcher())
        binding.llAgree.setOnClickListener(this)
        binding.icDeleteMoney.setOnClickListener(this)
        binding.tvRate1.setOnClickListener(this)
        binding.tvRate2.setOnClickListener(this)
        binding.tvRate3.setOnClickListener(this)
        binding.tvRate4.setOnClickListener(this)
    }

    override fun onClickWidget(v: View?) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ADIUtils.isFastClick()) {
            return
        }
        when (v!!.id) {
            // The agreement toggles only in the normal purchase mode; in recharge mode the tap
            // does nothing.
            R.id.af_tv_agreement, R.id.af_iv_agree -> if (!isLhb) {
                toggleAgreement()
            }
            // bankCardDialog exists only after showBankCards has built it from a non-empty card
            // list.
            R.id.atbb_rl_bankcard -> if (bankCardDialog != null) {
                bankCardDialog!!.show()
            }
            R.id.btn_buy -> {
                val value = binding.edtMoney.text.toString().toDouble()
                // Amounts under the server minimum show a toast with the formatted minimum and
                // stop before the password dialog. With a minimum of 100000, entering 50000 shows
                // the toast.
                if (value < minAmount!!) {
                    val purchaseLimit = this.purchaseFrom!!.largeTradeLimit
                    showToast("大额支付最低购买" + purchaseLimit!!.minValueFormat)
                    return
                }
                showPayPwdDialog()
            }
            // Clears the preset highlight first; emptying the field then fires AmountTextWatcher,
            // which resets the fee display.
            R.id.tv_clear -> {
                selectAmountView(null)
                binding.edtMoney.setText("")
            }
            // setText fires the watcher before the highlight is applied. The watcher clears the
            // highlight only for empty text, so this preset stays highlighted. The amount is
            // 100000 in normal mode and 20000 in recharge mode.
            R.id.tv_charge_1 -> {
                if (isLhb) {
                    binding.edtMoney.setText("20000")
                } else {
                    binding.edtMoney.setText("100000")
                }
                selectAmountView(binding.tvRate1)
            }
            // Same pattern: 200000, or 50000 in recharge mode.
            R.id.tv_charge_2 -> {
                if (isLhb) {
                    binding.edtMoney.setText("50000")
                } else {
                    binding.edtMoney.setText("200000")
                }
                selectAmountView(binding.tvRate2)
            }
            // Same pattern: 500000, or 100000 in recharge mode.
            R.id.tv_charge_3 -> {
                if (isLhb) {
                    binding.edtMoney.setText("100000")
                } else {
                    binding.edtMoney.setText("500000")
                }
                selectAmountView(binding.tvRate3)
            }
            // Same pattern: 1000000, or 300000 in recharge mode.
            R.id.tv_charge_4 -> {
                if (isLhb) {
                    binding.edtMoney.setText("300000")
                } else {
                    binding.edtMoney.setText("1000000")
                }
                selectAmountView(binding.tvRate4)
            }
            else -> {
            }
        }
    }

    /**
     * With no cards, submit stays off, the card layout is hidden, and the select-bank row's click
     * listener is replaced so that a tap opens the bind-bank screen.
     */
    private fun showNoBankCard() {
        binding.btnOk.isFocusable = false
        binding.layoutBank.visibility = View.GONE
        val s = "<font size=\"15\" color=\"#96969B\">您暂无银行卡，</font>"
        val o = "<font size=\"15\" color=\"#DC2828\">请添加银行卡</font>"
        binding.tvShowBankDesc.text = Html.fromHtml(s + o)
        binding.llSelectBank.setOnClickListener { startActivityByName("bindbank.BindBankActivity") }
    }

    /** 根据输入金额刷新手续费  */
    private fun updateFee() {
        // The fee follows the first discount tier whose amount threshold is at most the entered
        // amount. onPurchaseInfo reverses the list before this runs, so the tier found depends on
        // that reversed order.
        if (isLhb) {
            return
        }
        if (purchaseFrom == null) {
            return
        }
        val amountStr = binding.edtMoney.text.toString()
        // Empty text or exactly "0" skips the calculation and shows the placeholder state instead.
        if (!ADIUtils.isEmpty(amountStr) && amountStr != "0") {
            val amount = DoubleUtils.doubleForStr(amountStr, 2)
            val discountList = purchaseFrom!!.discountList
            if (discountList != null) {
                var defaultRate = 0.0
                var isDefault = true
                for (b in discountList) {
                    val limit = b.amount
                    // isDefault goes false after the first match, so later tiers cannot overwrite
                    // the fee.
                    if (limit != null && isDefault && amount >= limit) {
                        // A rate-based fee is amount minus amount/(1+rate). For 100000 at value
                        // 0.006: 100000/1.006 = 99403.5785, so the fee is 596.42 and the label
                        // reads "(0.60%)".
                        if (b.isUseRateValue) {
                            val rate = DoubleUtils.add(1.0, b.value, 4)
                            defaultRate = DoubleUtils.div(amount, rate, 4)
                            defaultRate = DoubleUtils.sub(amount, defaultRate, 2)
                            binding.originalFeeAmt.text = "(" + decimalFormat.format(DoubleUtils.mul(b.value, 100.0, 4)) + "%)"
                            binding.originalFeeAmt.visibility = View.VISIBLE
                        } else {
                            // A fixed fee uses the tier value as the amount and hides the
                            // percentage label.
                            defaultRate = b.value
                            binding.originalFeeAmt.visibility = View.GONE
                        }
                        isDefault = false
                    }
                }
                // If no tier matched, defaultRate stays 0.0 and the text reads "0.00元".
                binding.feeAmt.text = decimalFormat.format(defaultRate) + "元"
                binding.feeAmt.setTextColor(ContextCompat.getColor(context, R.color.rf_ED463B))
            }
        } else {
            showFeeRate()
        }
    }

    /**
     * Confirming dismisses the dialog and finishes the activity, so this is used for errors the
     * screen can't recover from. Exceptions from show are printed rather than thrown.
     */
    private fun showErrorDialog(content: String) {
        val b = MessageDialog(context)
        b.setDialogTitle("提示")
        b.setMessage(content)
        b.setConfirmText("确定")
        b.setConfirmListener(View.OnClickListener {
            b.dismiss()
            finish()
        })
        try {
            if (!b.isShowing) {
                b.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created once and reused. Confirm resubmits through purchaseWithBankCard with the stored
     * password; a sign code resubmits through submitPurchase with that code.
     */
    private fun showSignDialog() {
        if (signDialog == null) {
            val dialog = SignDialog(context, object : SignListener {
                override fun onSignConfirm() {
                    if (selectedCard == null || selectedCard == null) {
                        return
                    }
                    val amount = binding.edtMoney.text.toString()
                    presenter!!.purchaseWithBankCard(selectedCard!!.bankCardId, amount, password, false, selectedCard!!.isTreasure)
                }

                override fun onSignCodeInput(signCode: String) {
                    submitPurchase(password!!, signCode)
                }
            })
            signDialog = dialog
        }
        signDialog!!.show()
    }

    /**
     * The password dialog is built once with fingerprint off. Its listener is replaced on every
     * show, and the entered password is stored for a later sign step.
     */
    private fun showPayPwdDialog() {
        if (payPwdDialog == null) {
            payPwdDialog = PayPasswordDialog(this, this)
            payPwdDialog!!.setFingerPrintEnabled(false)
        }
        payPwdDialog!!.setListener(object : PayPasswordListener {
            override fun onFingerPrint(fingerPrintBean: FingerPrintBean) {}
            override fun onPasswordInput(pwd: String) {
                password = pwd
                submitPurchase(pwd, "")
            }
        })
        val amount = ADIUtils.nullToEmpty(binding.edtMoney.text)
        // Needs purchaseFrom.fundInfo to be non-null, which holds only after onPurchaseInfo has
        // stored a response with fund info.
        payPwdDialog!!.showPayDialog(purchaseFrom.fundInfo!!.fundName, amount, "元")
    }

    /**
     * Submit is allowed only with a non-empty bank name and amount, and, outside recharge mode,
     * agreeFlag equal to "Y".
     */
    private val isSubmittable: Boolean
        private get() {
            if (ADIUtils.isEmpty(binding.tvBankName.text.toString())) {
                return false
            }
            if (StringUtils.isEmpty(binding.edtMoney.text.toString())) {
                return false
            }
            return if (isLhb) {
                true
            } else {
                ADIUtils.nullToEmpty(agreeFlag) == "Y"
            }
        }

    /**
     * Password entry sends an empty sign code; the sign dialog sends the code the user typed.
     */
    private fun submitPurchase(pwd: String, signCode: String) {
        val amount = binding.edtMoney.text.toString()
        presenter!!.purchase(selectedCard!!.bankCardId, amount, pwd, true, false, signCode)
    }

    /**
     * Acts only when the amount field is empty. It shows a grey "--" fee, shows the rate of any
     * zero-threshold tier as a percentage, turns submit off and hides the profit description.
     */
    private fun showFeeRate() {
        if (!TextUtils.isEmpty(binding.edtMoney.text.toString())) {
            return
        }
        binding.llRate.visibility = View.VISIBLE
        binding.feeAmt.text = "--"
        binding.feeAmt.setTextColor(ContextCompat.getColor(context, R.color.rf_96969B))
        for (discountBean in purchaseFrom.discountList!!) {
            if (discountBean.amount == 0.0) {
                val value = DoubleUtils.mul(discountBean.value, 100.0, 4)
                binding.originalFeeAmt.visibility = View.VISIBLE
                binding.originalFeeAmt.text = "(" + decimalFormat.format(value) + "%)"
            }
        }
        binding.btnOk.isFocusable = false
        binding.proTransAmtDesc.visibility = View.GONE
    }

    /**
     * A null reply shows an error dialog that closes the screen; otherwise this callback stores
     * the data and fills the whole page.
     */
    override fun onPurchaseInfo(from: RespTradePurchaseFrom?) {
        if (from == null) {
            showErrorDialog("获取信息失败")
            return
        }
        purchaseFrom = from
        if (!ADIUtils.isEmpty(from.profitDateFormat)) {
            val date = "现在买入，预计" + from.profitDateFormat + "查看收益"
            val length = from.profitDateFormat!!.length
            val style = SpannableString(date)
            // The prefix "现在买入，预计" is 7 characters long, so the span from 7 to 7+length colours
            // exactly the date text.
            style.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.rf_1C1C21)), 7, 7 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvProfitDate.text = style
        }
        val fundInfo = from.fundInfo
        if (fundInfo != null) {
            binding.tvName.text = fundInfo.fundName
            binding.tvCode.setText(fundInfo.fundCode)
        }
        val fundInfo1 = from.fundInfo
        // fundInfo must be non-null here, even though the block above allowed it to be null.
        if (!ADIUtils.isEmpty(fundInfo1!!.fundTypeName)) {
            binding.tvFundType.text = from.fundInfo!!.fundTypeName
            binding.tvFundType.visibility = View.VISIBLE
        }
        val largeTradeLimit = from.largeTradeLimit
        // Without a discount list, setup stops here: no bank cards, minimum, hint, fee or protocol
        // links are set. Otherwise the list is reversed in place, which changes the tier order
        // that updateFee and showFeeRate see.
        if (from.discountList == null) {
            return
        }
        //买入手续费
        Collections.reverse(from.discountList)
        if (from.bankCardList == null || from.bankCardList.isEmpty()) {
            showNoBankCard()
        } else {
            showBankCards(from.bankCardList)
        }
        // largeTradeLimit must be present. Its minValue drives the submit check, and
        // minValueFormat drives both the input hint and the toast.
        minAmount = NumberUtils.toDouble(largeTradeLimit!!.minValue)
        minAmountFormat = largeTradeLimit.minValueFormat
        //金额输入框
        TextViewUtils.setHintWithSize(binding.edtMoney, "$minAmountFormat" + "起", 15)
        // Runs after purchaseFrom is set so that the fee reflects any amount already typed or the
        // empty-field placeholder.
        updateFee()
        if (isLhb) {
            showProfitDesc()
        }
        showProtocolLinks()
    }

    /**
     * Builds one HTML line: grey fixed words, with confirmDateFormat and profitDateFormat in the
     * darker colour. Null dates become empty strings.
     */
    private fun showProfitDesc() {
        binding.proTransAmtDesc.visibility = View.VISIBLE
        val s = "<font size=\"12\" color=\"#96969b\">预计</font>"
        val o = "<font size=\"12\" color=\"#19191E\">" + ADIUtils.nullToEmpty(purchaseFrom.confirmDateFormat) + "</font>"
        val str3 = "<font size=\"12\" color=\"#96969b\">产生收益，</font>"
        val s1 = "<font size=\"12\" color=\"#19191E\">" + ADIUtils.nullToEmpty(purchaseFrom.profitDateFormat) + "</font>"
        val str6 = "<font size=\"12\" color=\"#96969b\">收益到账</font>"
        binding.proTransAmtDesc.text = Html.fromHtml("$s$o$str3$s1$str6")
    }

    /**
     * Fills the bank header from the card passed at launch, loading its icon with Glide.
     */
    private fun showTreasureCard() {
        binding.tvBankName.text = StringBuffer().append(card.bankName).append(" | ").append(card.bankAccountFormat).append(")").toString()
        Glide.with(context).load(card.icon).into(binding.ivBank)
    }

    /**
     * Keeps an existing selection, or else picks the first card. It then fills the header and
     * builds the picker dialog with that card preselected.
     */
    private fun showBankCards(bankCardList: List<BankCard>?) {
        if (bankCardList == null || bankCardList.isEmpty()) {
            return
        }
        if (selectedCard == null) {
            selectedCard = bankCardList[0]
        }
        selectedCard = selectedCard ?: throw NullPointerException("null cannot be cast to non-null type com.talroren.lbf.bean.investmentadvice.response.pub.BankCard")
        binding.tvBankName.text = selectedCard!!.bankName + " | " + selectedCard!!.bankAccountFormat
        Picasso.with(this).load(selectedCard!!.icon).into(binding.ivBank)
        // The last index whose bankCardId matches the selection wins; the default is 0 when none
        // match.
        var defaultIndex = 0
        for (i in bankCardList.indices) {
            if (selectedCard!!.bankCardId ==  bankCardList[i].bankCardId) {
                defaultIndex = i
            }
        }
        val builder = BankCardDialog.Builder()
        builder.setContext(this)
        builder.setBankCards(bankCardList)
        builder.setListener(bankCardListener)
        builder.setCancelable(true)
        builder.setSelectedIndex(defaultIndex)
        builder.setShowAddCard(false)
        // The dialog mode passed to the builder depends only on the recharge flag.
        if (isLhb) {
            builder.setMode(3)
        } else {
            builder.setMode(0)
        }
        bankCardDialog = builder.build()
    }

    /**
     * Restores the old preset's normal colour and background, then highlights the new one. Passing
     * null only un-highlights and leaves the reference in place.
     */
    private fun selectAmountView(v: TextView?) {
        if (selectedAmountView != null) {
            selectedAmountView!!.setTextColor(ContextCompat.getColor(this, R.color.rf_1C1C21))
            selectedAmountView!!.background = ContextCompat.getDrawable(this, R.drawable.all_btn_btn2_short)
        }
        if (v != null) {
            selectedAmountView = v
            selectedAmountView!!.setTextColor(ContextCompat.getColor(this, R.color.rf_ED463B))
            selectedAmountView!!.background = ContextCompat.getDrawable(this, R.drawable.all_btn_btn_short)
        }
    }

    //下面的规则链接
    private fun showProtocolLinks() {
        // Places a lead text before the fund's protocol list and turns every entry into a
        // clickable span appended to one TextView.
        val labelList: ArrayList<LabelBean> = ArrayList()
        val bean1 = LabelBean()
        if (isLhb) {
            bean1.setLabel("点击确认充值即表示已阅读并同意 ")
        } else {
            bean1.setLabel("我已阅读并同意 ")
        }
        labelList.add(bean1)
        val fundInfo = purchaseFrom.fundInfo
        labelList.addAll(fundInfo!!.protocolList!!)
        binding.tvArgeetxt.text = ""
        if (labelList.size > 0) {
            var i = 0
            val labelListySize = labelList.size
            while (i < labelListySize) {
                val b = labelList[i]
                val text: String
                text = if (i == 0) {
                    ADIUtils.nullToEmpty(b.label) + " "
                } else if (i < labelList.size - 1) {
                    "《" + ADIUtils.nullToEmpty(b.label) + "》 、"
                } else {
                    "《" + ADIUtils.nullToEmpty(b.label) + "》\u3000"
                }
                val style = SpannableString(text)
                // k is a fixed copy of i for updateDrawState: the lead text is drawn blue and the
                // protocol titles red.
                val k = i
                style.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // An entry with a URL opens it in the web view. One without a URL (such as
                        // the lead text) toggles the agreement in the normal mode.
                        if (!ADIUtils.isEmpty(b.url)) {
                            WebUtils.openUrl(context, ADIUtils.nullToEmpty(b.url), ADIUtils.nullToEmpty(b.label))
                        } else {
                            if (!isLhb) {
                                toggleAgreement()
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        if (k == 0) {
                            ds.color = resources.getColor(R.color.rf_2981C0)
                        } else {
                            ds.color = resources.getColor(R.color.rf_ED463B)
                        }
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvArgeetxt.highlightColor = ColorUtils.getColor(R.color.transparent)
                binding.tvArgeetxt.append(style)
                // ClickableSpan only receives taps with LinkMovementMethod set. The transparent
                // highlight above stops a tinted box from showing on press.
                binding.tvArgeetxt.movementMethod = LinkMovementMethod.getInstance()
                i++
            }
        }
    }

    /**
     * Holds "Y" or "N". Only "Y" lets isSubmittable pass in the normal mode, and it starts
     * unagreed.
     */
    private var agreeFlag = "N"
    /**
     * Agreeing turns submit on only if the amount is non-empty; the bank name is rechecked on the
     * next amount edit or card pick.
     */
    private fun toggleAgreement() {
        if (ADIUtils.nullToEmpty(agreeFlag) == "Y") {
            agreeFlag = "N"
            binding.ivCheck.setImageResource(R.drawable.bi_btn_uncheck)
            binding.btnOk.isFocusable = false
        } else if (ADIUtils.nullToEmpty(agreeFlag) == "N") {
            agreeFlag = "Y"
            binding.ivCheck.setImageResource(R.drawable.bi_btn_uncheck_1)
            binding.btnOk.isFocusable = !ADIUtils.isEmpty(binding.edtMoney.text.toString())
        }
    }

    /**
     * A null result is ignored. If signing is needed, the sign dialog opens; otherwise both
     * dialogs are dismissed and the order details screen opens.
     */
    override fun onPurchaseResult(purchase: RespPurchase?) {
        purchase?.let {
            if (it.isNeedSign) {//需要签名
                showSignDialog()
            } else {
                signDialog?.dismiss()
                payPwdDialog!!.dismiss()
                val bundle = Bundle()
                bundle.putString("ORDER_ID", it.orderNo)

                bundle.putString("ASSET_TYPE", "4")
                bundle.putString("intoType", "FIRST")
                bundle.putString("FUND_CODE", productId)
                // The bank logo, name and account come from the card passed at launch, not from
                // selectedCard.
                bundle.putString("BANK_LOGO", card.icon)
                bundle.putString("BANK_NAME", card.bankName)
                bundle.putString("BANK_tailNum", card.bankAccountFormat)
                bundle.putString("INVEST_AMOUNT", binding.edtMoney.text.toString())
                startActivityWithBundle("com.talroren.lbf.activity.privateplacement.PPLargeTradingParticularsActivity", bundle)
            }
        }
    }

    /**
     * Runs on every edit, including the programmatic setText calls from the preset and clear
     * buttons.
     */
    inner class AmountTextWatcher() : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            try {
                val amount = binding.edtMoney.text.toString()
                if (amount.isEmpty()) {
                    binding.proTransAmtDesc.visibility = View.GONE
                    binding.icDeleteMoney.visibility = View.INVISIBLE
                } else {
                    binding.icDeleteMoney.visibility = View.VISIBLE
                }
                // The fee is refreshed before the submit check. When the amount is empty,
                // showFeeRate has already turned submit off, and isSubmittable agrees.
                updateFee()
                binding.btnOk.isFocusable = isSubmittable
                if (ADIUtils.isEmpty(amount)) {
                    selectAmountView(null)
                }
                TextViewUtils.showAmountTip(binding.tvAmountTip, amount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * No status handling is done on this screen.
     */
    override fun onPurchaseStatus(purchase: RespPurchase?) {

    }

    override fun onResponseError(response: BaseResponse?) {
        // Errors are shown inside the password dialog, which must already exist.
        payPwdDialog!!.showError(response)
    }

    /**
     * Base info results are not used here; the screen is filled from onPurchaseInfo.
     */
    override fun onBaseInfo(result: BaseInfoResult?) {
    }
}
