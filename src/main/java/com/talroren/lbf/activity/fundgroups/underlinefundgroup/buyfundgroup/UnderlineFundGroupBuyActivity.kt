/*
 * Drives a purchase screen for a fund portfolio, where the user picks a bank card, enters an
 * amount, ticks agreement consent and confirms. Each time the screen resumes it asks the presenter
 * for the product detail. showBuyDetail then stores that detail in data, builds the card-picker
 * dialog and requests the agreement files. Each change to the amount requests a fee, which is kept
 * in amt. The agreement flag together with a non-empty amount decides whether the confirm button
 * is focusable. Confirming checks the amount against the min and max, asks the presenter for an
 * equity count, and showBuyEquityCount passes product, card, amount and fee on to the confirm
 * activity.
 */
package com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.fixedtimedepositsets.AgreementSpanHelper
import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles
import com.talroren.lbf.bean.FundGroup.net.RespBuyDetailPortfl
import com.talroren.lbf.bean.FundGroup.net.RespCalcPortflServiceCharge
import com.talroren.lbf.bean.fund.FundProdFile
import com.talroren.lbf.bean.net.UserBingCardResp
import com.talroren.lbf.databinding.UnderlineFundGroupBuyBinding
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.Util
import com.talroren.lbf.widget.GeneralBankListDialog
import com.talroren.lbf.widget.PdfFileDialog
import com.squareup.picasso.Picasso

/**
 * Acts as the presenter's view: the presenter answers through showBuyDetail, showServiceCharge,
 * showAgreementFiles, showBuyEquityCount and showError.
 */
class UnderlineFundGroupBuyActivity : ViewActivity(), BuyFundGroupView, AgreementSpanHelper.AgreementSpanListener {
    lateinit var presenter: BuyFundGroupPresenter

    lateinit var binding: UnderlineFundGroupBuyBinding
    lateinit var gs: GeneralBankListDialog
    private var agreementDownloader: AgreementSpanHelper? = null
    lateinit var productId: String
    /**
     * Starts as the card passed in the intent and is replaced whenever the picker reports a
     * selection, so the confirm bundle always carries the last chosen card.
     */
    lateinit var card: UserBingCardResp
    /**
     * Assigned only in showBuyDetail. Amount validation, the hint and the confirm bundle all read
     * their limits and product fields from it.
     */
    lateinit var data: RespBuyDetailPortfl

    private var dialog: PdfFileDialog? = null

    /**
     * Holds "Y" or "N" and is flipped only by onFileUnavailable. Only "Y" lets the confirm button
     * become focusable.
     */
    var agreeFlag: String = "N"
        private set

    /**
     * The most recent fee response whose fee was non-empty. Responses with an empty fee never
     * overwrite it.
     */
    lateinit var amt: RespCalcPortflServiceCharge

    /**
     * Updates the card and its label and icon, so that the next confirm uses the newly selected
     * card.
     */
    private var bankSelectListener: GeneralBankListDialog.OnBankCardSelectedListener = object : GeneralBankListDialog.OnBankCardSelectedListener {

        override fun onCardSelected(map: UserBingCardResp) {
            card = map
            binding.tvBankNum.text = "尾号" + card?.tailNum
            binding.tvBankName.text = card?.bankName
            Picasso.with(this@UnderlineFundGroupBuyActivity).load(this@UnderlineFundGroupBuyActivity.card?.bankIco).into(binding.iconLeft)
        }
    }

    override fun getLayoutId(): Int = R.layout.buy_underline_fundgroup

    override fun initViews() {
        setTitleText("购买")
        presenter = BuyFundGroupPresenterImpl(this)
        // The cast binding has to be set up before any view access below, including the card
        // labels filled in from the intent.
        binding = dataBinding as UnderlineFundGroupBuyBinding
        binding.setActivity(this)
        agreementDownloader = AgreementSpanHelper(this)
        if (intent != null && intent.extras != null) {
            // The productCode extra becomes productId, which every presenter query on this screen
            // uses.
            productId = intent.extras.getString("productCode")
            card = intent.extras.getSerializable("card") as UserBingCardResp
            if (card != null) {
                Picasso.with(this).load(card.bankIco).into(binding.iconLeft)
                binding.tvBankName.text = card.bankName
                binding.tvBankNum.text = "尾号" + card.tailNum
            }
        }
        binding.btnOk.setText("确认下单")
    }

    override fun initData() {
        binding.layoutA.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        // The button starts unfocusable and stays that way until consent is given and an amount
        // has been entered.
        binding.btnOk.isFocusable = false
        binding.edtMoney.addTextChangedListener(AmountTextWatcher())
        binding.layoutB.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        showProgress("")
        // Because the query runs in onResume, the detail, the card dialog and the hint are rebuilt
        // each time the user comes back to this screen, for example from the confirm page.
        presenter.queryBuyDetailPortfl(productId, "")
    }

    override fun onClickWidget(v: View?) {
        v?.let {
            when(it.id) {
                R.id.btn_ok -> {
                        val money = binding.edtMoney.text.toString()
                        if (Util.isBlank(money)) {
                            showMessage(resources.getString(R.string.N41))
                            return
                        }
                        val trim = Util.strTrim(money)
                        val getEnterAmount = ADIUtils.emptyToZero(trim).toDouble()
                        // The effective minimum is the larger of startAmount and minvalue. For
                        // example, with "1000" and "500" and an entry of 800, the message shows
                        // "1000.0起购", since a Double's toString keeps the ".0".
                        val minValue = Math.max(ADIUtils.emptyToZero(data.startAmount).toDouble(), ADIUtils.emptyToZero(data.prdInfoBean.minvalue).toDouble())
                        // Zero is checked first, so an entry of "0" gets error006 rather than the
                        // minimum-amount message.
                        if (getEnterAmount == 0.0) {
                            showMessage(resources.getString(R.string.error006))
                        } else {
                            val maxValue = ADIUtils.emptyToZero(data.prdInfoBean.maxvalue).toDouble()
                            if (getEnterAmount < minValue) {
                                showMessage(minValue.toString() + "起购")
                            } else if (getEnterAmount > maxValue) {
                                var tip = resources.getString(R.string.money_max)
                                tip = java.lang.String.format(tip, data.prdInfoBean.maxvalue)
                                showMessage(tip)
                            } else {
                                // The presenter's answer comes back through showBuyEquityCount,
                                // which opens the confirm page.
                                presenter.queryBuyEquityCount(productId, data.prdInfoBean.prdType, binding.edtMoney.text.toString(), data.prdInfoBean.productType1)
                            }
                        }
                    }
                // gs is only assigned in showBuyDetail, so taps before the detail has loaded are ignored.
                R.id.layout_a -> if (this@UnderlineFundGroupBuyActivity::gs.isInitialized) gs.selectCard(card.bankId)
                R.id.layout_b -> {
                    // Tapping layout_b reuses onFileUnavailable to toggle consent.
                    onFileUnavailable()
                }
            }
        }
    }

    override fun showAgreementFiles(agreementFiles: RtnAgreementListFiles) {
        agreementFiles.type = 1
        agreementDownloader?.showAgreementFiles(agreementFiles, binding.tvAgreement, this)
    }

    override fun onFileInfosClicked(infoList: List<FundProdFile.FileInfoBeans>?) {
        // A new PDF dialog is built on every click, from the file list the agreement helper
        // reports.
        dialog = PdfFileDialog.Builder().apply {
            setContext(this@UnderlineFundGroupBuyActivity)
            setActivity(this@UnderlineFundGroupBuyActivity)
            addFiles(infoList)
        }.build()
        dialog?.show()
    }

    override fun onFileUnavailable() {
        // Acts as a two-state toggle. Any agreeFlag value other than "Y" or "N" leaves everything
        // unchanged.
        if (ADIUtils.toTrimmedString(agreeFlag) == "Y") {
            agreeFlag = "N"
            binding.ivAgreement.setBackgroundResource(R.drawable.ic_unselected)
            binding.btnOk.isFocusable = false
        } else if (ADIUtils.toTrimmedString(agreeFlag) == "N") {
            agreeFlag = "Y"
            binding.ivAgreement.setBackgroundResource(R.drawable.ic_selected)
            // When consent is turned on, the button becomes focusable only if an amount is already
            // entered, which matches the rule in AmountTextWatcher.
            binding.btnOk.isFocusable = !ADIUtils.isEmpty(binding.edtMoney.text.toString())
        }
    }

    override fun showError(error: String) {
        showMessage(error)
    }

    override fun showBuyEquityCount(flag: String) {
        val bundle = Bundle()
        bundle.putString("productName", data.prdInfoBean.prdName)
        bundle.putString("bankUrl", card.bankIco)
        bundle.putString("bankName", card.bankName)
        bundle.putString("bankNum", card.tailNum)
        // The amount is read again from the field, not taken from the value that was validated. An
        // empty field is passed as zero.
        bundle.putDouble("investFund", ADIUtils.emptyToZero(binding.edtMoney.text.toString()).toDouble())
        // amt is only set once a fee response has arrived. Before that the fee is treated as empty.
        bundle.putString("fee", ADIUtils.emptyToZero(if (this::amt.isInitialized) amt.fee else ""))
        bundle.putString("productId", productId)
        bundle.putString("bankId", card.bankId)
        bundle.putString("productType1", data.prdInfoBean.productType1)
        bundle.putString("flag", flag)
        bundle.putString("code", data.prdInfoBean.prdCode)
        bundle.putString("type", data.prdInfoBean.prdType)
        bundle.putString("buyLimitType", data.prdInfoBean.buyLimitType)
        bundle.putString("transferTime", data.transferTime)
        // This screen always marks the purchase with the product type "LMG".
        bundle.putString("productType", "LMG")
        bundle.putString("tradeAccount", card.tradeAccount)
        jumpToPage(UnderlineLdbConfirmbuyActivity::class.java.name, bundle)
    }

    override fun showBuyDetail(bean: RespBuyDetailPortfl) {
        this.data = bean
        binding.textC.text = data.prdInfoBean.prdName
        // The title bar shows the time window for completing the bank transfer, taken from the
        // detail's transferTime.
        binding.titleBar.titleText.text = "请在下单后" + this.data.transferTime + "内通过选中的银行卡完成转账操作"
        updateMinAmountHint()
        val builder = GeneralBankListDialog.GeneralBankListDialogBuilder()
                .setContext(this@UnderlineFundGroupBuyActivity)
                .addPrimaryCards(this.data.validCardList)
                .addSecondaryCards(this.data.invalidCardList)
                .addTempCards(this.data.lhbCardList)
                .setListener(bankSelectListener)
                .setScene(0)
                .setMode(1)
        gs = builder.build()
        // Agreement files are requested only after the detail has arrived, so showAgreementFiles
        // always follows showBuyDetail.
        presenter.queryAgreementFiles(productId, "portfl_protocol", productId)
    }

    private fun updateMinAmountHint() {
        // The hint uses the larger of minvalue and startAmount. For example, minvalue "100" and
        // startAmount "1000" give "1000". That value is then passed through formatThousands and
        // "元起" is appended. Any value at or below zero shows "0元起" instead.
        var hint: String = if (ADIUtils.emptyToZero(this.data.prdInfoBean.minvalue).toDouble() < ADIUtils.emptyToZero(this.data.startAmount).toDouble())
            ADIUtils.emptyToZero(this.data.startAmount)
        else
            ADIUtils.emptyToZero(this.data.prdInfoBean.minvalue)
        hint = if (NumberFormatUtils.compareAmounts(hint, "0") < 1) "0元起" else NumberFormatUtils.formatThousands(hint) + "元起"
        binding.edtMoney.setSizedHint(binding.edtMoney, hint, 15)
    }

    inner class AmountTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // The product detail may not have arrived yet
            if (!this@UnderlineFundGroupBuyActivity::data.isInitialized || data.prdInfoBean == null) {
                return
            }
            // Any non-empty text triggers a fee request, whose result arrives in
            // showServiceCharge. Clearing the field blanks the fee text straight away without
            // asking the presenter.
            val getStr = binding.edtMoney.text.toString()
            if (!ADIUtils.isEmpty(getStr)) {
                presenter.calcServiceCharge(productId, getStr)
            } else {
                binding.hintText.text = ""
            }
            // This focus rule is recomputed on every edit, so the button follows the current
            // amount as well as the consent flag.
            binding.btnOk.isFocusable = "Y" == agreeFlag && !StringUtils.isEmpty(getStr)
        }
    }

    override fun showServiceCharge(resp: RespCalcPortflServiceCharge) {
        // An empty fee is ignored, so the previous amt and the previous fee text stay in place.
        if (!ADIUtils.isEmpty(resp.fee)) {
            this.amt = resp
            binding.hintText.text = this.amt.fee + "元"
        }
    }
}
