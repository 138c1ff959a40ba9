/*
 * Runs the purchase screen for one product that is paid by bank transfer after the order is
 * placed. initViews reads the product code and card from the intent, and loadData asks the
 * presenter for product detail. onProductDetailLoaded then fills the labels, amount hint, card
 * dialog and agreement clauses, and for product types other than "04" and "98" it requests fee
 * rates. Typing an amount triggers the fee recomputation once rates exist, and the confirm button
 * validates the amount before calling checkBuy. goToConfirmBuy hands the chosen card, amount and
 * displayed fees to the confirm screen. The shared state is productDetail, card, rate and the
 * agreement flag.
 */
package com.talroren.lbf.activity.fund.underlinefund

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity
import com.talroren.lbf.bean.net.FilesBean
import com.talroren.lbf.bean.net.RespBuyProductDetail
import com.talroren.lbf.bean.net.RespQryBuyFundRate
import com.talroren.lbf.bean.net.UserBingCardResp
import com.talroren.lbf.bean.result.BaseInfoResult
import com.talroren.lbf.contract.record.SaveOpertionRecordPresenter
import com.talroren.lbf.contract.record.UnderlineBuyView
import com.talroren.lbf.databinding.ActivityBuyUnderlineBinding
import com.talroren.lbf.enums.OpertionEventTypeEnum
import com.talroren.lbf.enums.OpertionTypeEnum
import com.talroren.lbf.presenter.record.SaveOpertionRecordPresenterImpl
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.ColorUtils
import com.talroren.lbf.util.FormatUtils
import com.talroren.lbf.util.StringUtils as StringCheckUtils
import com.talroren.lbf.util.Util
import com.talroren.lbf.widget.GeneralBankListDialog
import com.squareup.picasso.Picasso
import com.syreno.libs.utils.TextViewUtils

/**
 * Acts as the view for both presenters and handles the bank dialog's selection callback.
 */
class UnderlineBuyActivity : ViewActivity(), BuyResultCallback, UnderlineBuyView {
    lateinit var productId: String
    lateinit var card: UserBingCardResp
    lateinit var gs: GeneralBankListDialog
    /**
     * Holds the fee brackets; it is only set by onFundRateLoaded, so updateFeeAmount checks
     * isInitialized before reading it.
     */
    lateinit var rate: RespQryBuyFundRate
    lateinit var binding: ActivityBuyUnderlineBinding
    private lateinit var presenter: UnderlineBuyPresenter
    /**
     * Starts as an empty instance so code that runs before detail loads reads defaults;
     * AmountTextWatcher checks prdInfoBean for null for that reason.
     */
    private var productDetail: RespBuyProductDetail = RespBuyProductDetail()
    /**
     * Swaps in the card picked in the dialog and refreshes its icon, name and tail number. It then
     * rebuilds the clauses, because the bank-specific documents are filtered on tvBankName, so the
     * name must be set first.
     */
    private var bankCardSelectListener = object : GeneralBankListDialog.OnBankCardSelectedListener {
        override fun onCardSelected(selectedCard: UserBingCardResp?) {
            // A null selection throws here.
            card = selectedCard!!
            binding.tvBankNum.text = "尾号${card.tailNum}"
            binding.tvBankName.text = card.bankName
            Picasso.with(this@UnderlineBuyActivity).load(card.bankIco)
                    .into(binding.ivBankIcon)
            showAgreementClauses(productDetail)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buy_underline
    }

    override fun initViews() {
        setTitleText("购买")
        // Every later use of binding depends on this cast from the base class's dataBinding, so it
        // must come first.
        binding = dataBinding as ActivityBuyUnderlineBinding
        binding.setActivity(this)
        presenter = UnderlineBuyPresenterImpl(this)
        saveCustOpertionRecordPresenter = SaveOpertionRecordPresenterImpl(this)
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            // productId and card are assigned only in this block, so the screen needs these
            // extras; reading either lateinit before then throws. A missing product code becomes
            // "".
            productId = bundle!!.getString("productCode", "")
            card = bundle.getSerializable("card") as UserBingCardResp
            // Cards of type "1" are not shown here; onProductDetailLoaded replaces them with the
            // first valid card.
            if (!"1".equals(card.lhbCardType))
            {
                Picasso.with(this)
                        .load(card.bankIco)
                        .into(binding.ivBankIcon)
                binding.tvBankName.text = card.bankName
                binding.tvBankNum.text = "尾号${card.tailNum}"
            }
        }
        val ttp = binding.originalFeeAmt.paint
        // Assigning flags replaces all paint flags, giving the original fee a strike-through
        // beside the discounted fee.
        ttp.flags = Paint.STRIKE_THRU_TEXT_FLAG//删除线
        binding.btnOk.setText("确认下单")
    }

    override fun showMessage(message: String?) {
        showToast(message)
    }

    override fun initListeners() {
        binding.layoutBank.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        // isFocusable serves as the order button's state flag; it stays false until the agreement
        // is accepted and an amount is entered.
        binding.btnOk.isFocusable = false
        binding.edtMoney.addTextChangedListener(AmountTextWatcher())
        binding.llcheck.setOnClickListener(this)
    }

    /**
     * The effective minimum is the larger of minvalue and startAmount, and zero means no limit.
     * For example, minvalue 100, startAmount 1000 and maxvalue 0 give the hint "1000 起购" in
     * FormatUtils format.
     */
    private fun updateAmountHint() {
        var minAmount: Double = ADIUtils.toAmountString(productDetail.prdInfoBean.minvalue).toDouble()
        val startAmount = ADIUtils.toAmountString(productDetail.startAmount).toDouble()
        val maxAmount: Double = ADIUtils.toAmountString(productDetail.prdInfoBean.maxvalue).toDouble()
        if (minAmount < startAmount) {
            minAmount = startAmount
        }
        var amountHint: String
        if (minAmount == 0.0 && maxAmount == 0.0) {
            amountHint = "请输入购买金额"
        } else if (minAmount == 0.0 && maxAmount != 0.0) {
            amountHint = "最高购买金额${FormatUtils.formatAmount(maxAmount)}"
        } else if (minAmount != 0.0 && maxAmount == 0.0) {
            amountHint = "${FormatUtils.formatAmount(minAmount)}起购"
        } else amountHint = "${FormatUtils.formatAmount(minAmount)}-${FormatUtils.formatAmount(maxAmount)}"
        TextViewUtils.setHintWithSize(binding.edtMoney, amountHint, 15)
    }

    /**
     * Holds "Y" when the clauses are accepted and "N" otherwise; toggleAgreement is the only place
     * that flips it.
     */
    private var agreement="N"
    private fun toggleAgreement() {
        // Only "Y" and "N" are handled; any other value leaves the state and icon unchanged.
        if ("Y" == ADIUtils.nvl(agreement)) {
            agreement = "N"
            binding.ivAgreement.setBackgroundResource(R.drawable.icon_agreement_false)
            binding.btnOk.isFocusable = false
        } else if ("N" == ADIUtils.nvl(agreement)) {
            agreement = "Y"
            binding.ivAgreement.setBackgroundResource(R.drawable.icon_agreement_true)
            // Accepting enables the button only if an amount is already typed; the watcher keeps
            // this in sync afterwards.
            binding.btnOk.isFocusable = !ADIUtils.isEmpty(binding.edtMoney.text.toString())
        }
    }

    override fun loadData() {
        super.loadData()
        // The result arrives in onProductDetailLoaded, which drives the rest of the setup.
        presenter.queryBuyProductDetail(productId, "")
    }

    override fun onClickWidget(v: View?) {
        when (v?.id) {
            // gs is built in onProductDetailLoaded; the current card's bankId is passed to the
            // dialog.
            R.id.layoutBank -> gs.selectCard(card.bankId)
            binding.btnOk.id -> {
                val amount = binding.edtMoney.text.toString()
                if (Util.isEmpty(amount)) {
                    showToast(resources.getString(R.string.The_subscription_amount_cannot_be_empty))
                    return
                }
                // Checks run in order: empty text, zero amount, below the effective minimum, above
                // a non-zero maximum, then below addAmount. Only the first failure is shown.
                val realAmount = Util.strTrim(amount)
                val doubleAmount: Double = ADIUtils.toAmountString(realAmount).toDouble()
                var minAmount: Double = ADIUtils.toAmountString(productDetail.prdInfoBean.minvalue).toDouble()
                val startAmount: Double = ADIUtils.toAmountString(productDetail.startAmount).toDouble()
                if (minAmount < startAmount) {
                    // Same effective minimum as updateAmountHint. For example, minvalue 0 and
                    // startAmount 500 with 300 entered shows "500.0起购", because a Double is
                    // printed as is.
                    minAmount = startAmount
                }
                if (doubleAmount == 0.0) {
                    showToast(resources.getString(R.string.Your_subscription_amount_is_not_set_this_day))
                    return
                }
                var maxAmount: Double = ADIUtils.toAmountString(productDetail.prdInfoBean.maxvalue).toDouble()
                if (doubleAmount < minAmount) {
                    showToast("${minAmount}起购")
                    return
                } else if (maxAmount != 0.0 && doubleAmount > maxAmount) {
                    // This message uses the raw maxvalue string, not the parsed number.
                    showToast(
                            java.lang.String.format(resources.getString(R.string.money_max), productDetail.prdInfoBean.maxvalue))
                    return
                } else if (!ADIUtils.isEmpty(productDetail.prdInfoBean.addAmount)) {
                    val addAmount = ADIUtils.toAmountString(productDetail.prdInfoBean.addAmount).toDouble()
                    // The whole amount is compared with addAmount; the amount is not checked as a
                    // multiple of it.
                    if (doubleAmount < addAmount) {
                        showToast(java.lang.String.format(resources.getString(R.string.money_add), "${FormatUtils.formatAmountText("${addAmount}元")}"))
                        return
                    }
                }
                val productName = binding.tvArgeetxt.text.toString()
                // The operation is recorded before the buy check. checkBuy receives the trimmed
                // string, not the parsed Double.
                saveCustOpertionRecordPresenter.saveCustOpertionRecord(OpertionTypeEnum.app_buy, OpertionEventTypeEnum.buy, productId, productName)
                presenter.checkBuy(productId, productDetail.prdInfoBean.prdType, realAmount)
            }
            R.id.ivAgreementCheck -> toggleAgreement()
        }
    }

    /**
     * Keeps the order button flag and the fee labels in step with the typed amount.
     */
    inner class AmountTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (productDetail.prdInfoBean != null) {
                val amount = binding.edtMoney.text.toString()
                binding.btnOk.isFocusable = ("Y" == agreement) && !StringCheckUtils.isEmpty(amount)
                // Cleared text returns before any fee update, so the fee labels keep their last
                // values.
                if (!ADIUtils.hasContent(s)) return
                // Types "04" and "98" never request rates, so they skip the fee calculation.
                if ("04" != productDetail.prdInfoBean.prdType && "98" != productDetail.prdInfoBean.prdType) {
                    updateFeeAmount()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }

    override fun onFundRateLoaded(rate: RespQryBuyFundRate?) {
        // A null response is ignored. Otherwise the fee is recomputed at once for whatever amount
        // is already typed.
        if (rate != null) {
            this.rate = rate
            updateFeeAmount()
        }
    }

    /**
     * Brackets in rateList are [minamount, maxamount). A flag-1 row or a zero-ratio row with
     * farevalue sets a fixed fee; otherwise fareratio is a percent. Later matching rows overwrite
     * earlier ones.
     */
    fun updateFeeAmount() {
        if (!this::rate.isInitialized) return
        val investAmount = ADIUtils.toDouble(binding.edtMoney.text)
        if (rate.rateList == null || rate.rateList.size < 1) return
        var feeRule = ""
        var feeRatio: Double? = 0.0
        // 按金额区间取费率，固定费用优先记入 feeRule
        for (map in rate.rateList) {
            if (1 == ADIUtils.toInt(map["flag"]) && investAmount >= ADIUtils.toDouble(map["minamount"])) {
                feeRule = ADIUtils.nvl(map["farevalue"])
            } else if (investAmount < ADIUtils.toDouble(map["maxamount"]) && investAmount >= ADIUtils.toDouble(map["minamount"])) {
                feeRatio = ADIUtils.toDouble(map["fareratio"])
                if (feeRatio == 0.0 && !ADIUtils.isEmpty(map["farevalue"])) {
                    feeRule = ADIUtils.nvl(map["farevalue"])
                }
            }
        }
        // The fee is taken out of the invested amount: fee = amount − amount / (1 + ratio/100).
        // For example, 10000 at 1.5 gives 10000 − 10000/1.015 = 147.78.
        var realBuyAmount: Double = 0.0
        var originBuyAmount: Double = 0.0
        if (feeRatio != 0.0) {
            for (map in rate.disList) {
                // A discount row with maxamount 0 applies at every amount. Its discount scales the
                // ratio: a discount of 0.1 turns 1.5 into 0.15, giving a fee of 14.98 on 10000.
                if (0 == ADIUtils.toInt(map["maxamount"])) {
                    val discountRatio = feeRatio!! * ADIUtils.toDouble(map["discount"])
                    originBuyAmount = investAmount - investAmount / (1 + feeRatio / 100)//原费率手续费
                    realBuyAmount = investAmount - investAmount / (1 + discountRatio / 100)//折扣后手续费
                } else if (investAmount < ADIUtils.toDouble(map["maxamount"])
                        && investAmount >= ADIUtils.toDouble(map["minamount"])) {
                    val discountRatio = feeRatio!! * ADIUtils.toDouble(map["discount"])
                    originBuyAmount = investAmount - investAmount / (1 + feeRatio / 100)//原费率手续费
                    realBuyAmount = investAmount - investAmount / (1 + discountRatio / 100)//折扣后手续费
                }
            }
            // If no discount row matched, both values are still 0.0.
            binding.originalFeeAmt.text = "${ADIUtils.formatMoney(originBuyAmount)}元"//原手续费
            binding.feeAmt.text = "${ADIUtils.formatMoney(realBuyAmount)}元"//实际手续费

            // A zero or unparsable amount shows zero fees, overriding the discount result.
            if (investAmount == 0.0) {
                binding.originalFeeAmt.text = "0.00元"
                binding.feeAmt.text = "0.00元"
            }

            // Without discount rows, no struck-through original fee is shown, and the fee is
            // charged at the full ratio.
            if (rate.disList == null || rate.disList.size < 1) {
                binding.originalFeeAmt.text = ""
                binding.feeAmt.text = "${ADIUtils.formatMoney(investAmount - 1 * investAmount / (1 + feeRatio!! / 100))}元"
            }
        } else {
            // No percentage bracket matched or it was zero, so the fixed fee applies, or zero if
            // none was found.
            binding.originalFeeAmt.text = "0.00元"
            binding.feeAmt.text = if ("" == feeRule) "0.00元" else "${feeRule}元"
        }
    }

    override fun nextPage() {}

    override fun onBaseInfoLoaded(info: BaseInfoResult?) {}

    /**
     * The fee strings are passed exactly as displayed, so they must already match the amount. The
     * amount is parsed again from the edit text.
     */
    override fun goToConfirmBuy(flag: String?) {
        val bundle = Bundle()
        bundle.putString("productName", productDetail.prdInfoBean.prdName)
        bundle.putString("bankUrl", card.bankIco)
        bundle.putString("bankName", card.bankName)
        bundle.putString("bankNum", card.tailNum)
        bundle.putDouble("investFund", ADIUtils.toAmountString(binding.edtMoney.text.toString()).toDouble())
        bundle.putString("originalFeeAmt", binding.originalFeeAmt.text.toString())
        bundle.putString("feeAmt", binding.feeAmt.text.toString())
        bundle.putString("productId", productId)
        bundle.putString("bankId", card.bankId)
        bundle.putString("cardNo", card.cardNo)
        bundle.putString("productType1", "3")
        bundle.putString("flag", flag)
        bundle.putString("code", productDetail.prdInfoBean.prdCode)
        bundle.putString("type", productDetail.prdInfoBean.prdType)
        bundle.putString("buyLimitType", productDetail.prdInfoBean.buyLimitType)
        bundle.putString("transferTime", productDetail.transferTime)
        bundle.putString("productType", "LMF")
        // The separator is a full-width space, matching tvProductCode.
        bundle.putString("fundCode", "${productDetail.prdInfoBean.prdCode}　${productDetail.prdInfoBean.prdTypeName}")
        startActivityByName(UnderlineLdbConfirmbuyActivity::class.java.name, bundle)
    }

    /**
     * Order matters here: the labels and hint come first, then the card swap, the dialog, the rate
     * request, and finally the clauses, which read the bank name set just before.
     */
    override fun onProductDetailLoaded(detail: RespBuyProductDetail?) {
        if (null == detail) return
        productDetail = detail
        binding.tvProductName.text = productDetail.prdInfoBean.prdName
        binding.tvProductCode.text = "${productDetail.prdInfoBean.prdCode}　${productDetail.prdInfoBean.prdTypeName}"
        binding.layoutTransferTip.tvTip.text = "请在下单后${productDetail.transferTime}内通过选中的银行卡完成转账操作"
        //按照限购规则重置起购金额
        updateAmountHint()
        if ("98" == productDetail.prdInfoBean.prdType) {
            binding.periodDesc.text = detail.periodDesc
            binding.periodDesc.visibility = View.VISIBLE
        }
        // A card of type "1" from the intent is replaced by the first card in validCardList, when
        // that list is not empty.
        if ("1" == card.lhbCardType && detail.validCardList != null && detail.validCardList.size > 0) {
            card = detail.validCardList[0] as UserBingCardResp
            Picasso.with(this)
                    .load(card.bankIco)
                    .into(binding.ivBankIcon)
            binding.tvBankName.text = card.bankName
            binding.tvBankNum.text = "尾号${card.tailNum}"
        }
        // Rebuilt on every detail load. The valid, invalid and temporary card lists become the
        // dialog's primary, secondary and temporary sections.
        val builder = GeneralBankListDialog.GeneralBankListDialogBuilder()
        builder.setContext(this)
        builder.addPrimaryCards(productDetail.validCardList)
        builder.addSecondaryCards(productDetail.invalidCardList)
        builder.addTempCards(productDetail.lhbCardList)
        builder.setListener(bankCardSelectListener)
        builder.setScene(0)
        builder.setMode(1)
        gs = builder.build()
        if (null != detail.prdInfoBean && "04" != productDetail.prdInfoBean.prdType && "98" != productDetail.prdInfoBean.prdType) {
            presenter.queryBuyFundRate(productDetail.prdInfoBean.prdCode)
        }
        showAgreementClauses(productDetail)
    }

    /**
     * Returns early when transformeProtocolMap is null, before any views are touched. Clickable
     * agreement text is built from a lead-in item followed by the product's fund files.
     */
    fun showAgreementClauses(detail: RespBuyProductDetail?) {
        if (detail!!.transformeProtocolMap == null) return
        val clauses = ArrayList<FilesBean>()
        clauses.clear()
        val agreement = FilesBean()
        agreement.setElecAgreementName("我已阅读并同意")
        clauses.add(agreement)
        // 8 and 0 are View.GONE and View.VISIBLE. The checkbox row shows only when fund files
        // exist.
        var flagGone = 8
        if (detail.fundFiles != null && detail.fundFiles.size > 0) {
            flagGone = 0
            for (file in detail.fundFiles) {
                val clause = FilesBean()
                clause.setName(file.fileName)
                clause.setUrl(file.filePath)
                // Documents mentioning 工商银行 are kept only when the selected bank's name also
                // contains it, which is why a card change calls this again.
                if (file.fileName.contains("工商银行")) {
                    if (binding.tvBankName.text.contains("工商银行")) {
                        clauses.add(clause)
                    }
                } else clauses.add(clause)
            }
        }
        binding.llcheck.visibility = flagGone
        // Clearing matters because this runs again on each card change; otherwise the clauses
        // would be appended twice.
        binding.tvArgeetxt.text = ""
        if (clauses.size > 0) {
            for (index in 0..clauses.size - 1) {
                val clause = clauses[index]
                var appendName = ""
                if (index == 0) {
                    appendName = "${ADIUtils.nvl(clause.elecAgreementName)} "
                } else if (index < clauses.size - 1) {
                    appendName = "《${ADIUtils.nvl(clause.name)}》 、"
                } else {
                    appendName = "《${ADIUtils.nvl(clause.name)}》　"
                }
                val clauseString = SpannableString(appendName)
                clauseString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Documents with a URL open the PDF viewer; the lead-in has no URL, so
                        // tapping it toggles the agreement.
                        if (!ADIUtils.isEmpty(clause.url)) {
                            val bundle = Bundle()
                            bundle.putString("FILE_PDF_NAME", ADIUtils.nvl(clause.name))
                            bundle.putString("FILE_PDF_URL", ADIUtils.nvl(clause.url))
                            startActivityByName("PdfViewReaderActivity", bundle)
                        } else {
                            toggleAgreement()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The lead-in is drawn grey and the document names blue, both without
                        // underline.
                        if (index == 0) {
                            ds.color = resources.getColor(R.color.color_666666)
                            ds.isUnderlineText = false//去除超链接的下划线
                            ds.clearShadowLayer()
                        } else {
                            ds.color = resources.getColor(R.color.color_295CEA)
                            ds.isUnderlineText = false//去除超链接的下划线
                            ds.clearShadowLayer()
                        }
                    }
                }, 0, appendName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvArgeetxt.highlightColor = ColorUtils.getColor(R.color.Translucent)
                binding.tvArgeetxt.append(clauseString)
                // ClickableSpan only receives taps with LinkMovementMethod set. The translucent
                // highlight hides the pressed-state background.
                binding.tvArgeetxt.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Assigned in initViews and used only when the order button passes validation.
     */
    private lateinit var saveCustOpertionRecordPresenter: SaveOpertionRecordPresenter
}
