/*
 * Runs the purchase screen for an offline fund product. initViews reads the product code and a
 * bank card from the intent, and checkLoginState then asks the presenter for product details.
 * showProductDetail fills the labels, the amount hint, the card-picker dialog and the agreement
 * text, and requests the fee table, which showFundRate stores and feeds to calculateFee. The
 * amount field's watcher recalculates the fee and gates the order button together with
 * agreementFlag. Submitting checks the amount against the product's limits before asking for an
 * equity count, and showEquityFlag packs everything into a bundle for the confirmation page.
 */
package com.talroren.lbf.activity.fund.underlinefund.buyfund

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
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
import com.talroren.lbf.databinding.BuyUnderlineFundBinding
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.Util
import com.talroren.lbf.widget.GeneralBankListDialog
import com.squareup.picasso.Picasso

class UnderlineFundBuyActivity : ViewActivity(), BuyFundView {
    /**
     * Built only in showProductDetail, so the card-picker branch in onClickWidget needs the
     * product detail to have arrived first.
     */
    lateinit var gs: GeneralBankListDialog

    /**
     * Comes from the "productCode" extra; it is used for the detail request, the equity request
     * and the outgoing bundle.
     */
    lateinit var productId: String
    /**
     * Assigned only by showFundRate; calculateFee checks isInitialized because typing can start
     * before the fee table arrives.
     */
    lateinit var rate: RespQryBuyFundRate
    var minMoney = java.lang.Double.valueOf(0.0)

    lateinit var binding: BuyUnderlineFundBinding
    private lateinit var presenter: BuyFundPresenter

    /**
     * Starts as an empty detail until showProductDetail replaces it; AmountTextWatcher checks
     * prdInfoBean for null to skip edits made before that.
     */
    private var data = RespBuyProductDetail()
    /**
     * Set from the intent, then replaced either by a pick in the bank dialog or, for lhbCardType
     * "1", by the first valid card in the product detail.
     */
    lateinit var card: UserBingCardResp

    private val bankSelectListener =
        object : GeneralBankListDialog.OnBankCardSelectedListener {
            // Stores the chosen card so later submits and the confirmation bundle use it, then
            // refreshes the tail number, bank name and icon.
            override fun onCardSelected(resp: UserBingCardResp) {
                card = resp
                binding.tvBankNum.text = "尾号" + card?.tailNum
                binding.tvBankName.text = card?.bankName

                Picasso.with(this@UnderlineFundBuyActivity).load(card?.bankIco).into(binding.iconOne)
            }
        }
    /**
     * Holds "N" or "Y"; the order button is focusable only while this is "Y" and the amount text
     * is non-empty.
     */
    private var agreementFlag: String = "N"

    override fun getLayoutId(): Int
        = R.layout.buy_underline_fund

    /**
     * The "!!" throws if the intent lacks "productCode". A card whose lhbCardType is "1" is not
     * shown here; showProductDetail swaps in a valid card for it.
     */
    override fun initViews() {
        setTitleText("购买")
        binding = dataBinding as BuyUnderlineFundBinding
        binding.setActivity(this)
        presenter = BuyFundPresenterImpl(this)

        if (intent != null && intent.extras != null) {
            productId = intent.extras?.getString("productCode")!!
            card = intent.extras?.getSerializable("card") as UserBingCardResp
            if ("1" != card.lhbCardType) {
                Picasso.with(this).load(card?.bankIco).into(binding.iconOne)
                binding.tvBankName.text = card?.bankName
                binding.tvBankNum.text = "尾号" + card?.tailNum
            }
        }

        // The struck-through field shows the fee before discount, next to the discounted fee.
        val paint = binding.originalFeeAmt.paint
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.btnOk.setText("确认下单")
    }

    override fun initData() {
        binding.rowOneLayout.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        // The button starts unfocusable; toggleAgreement and AmountTextWatcher enable it later.
        binding.btnOk.isFocusable = false
        binding.edtMoney.addTextChangedListener(AmountTextWatcher())
        binding.llcheck.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        if (view == null) {
            return
        }
        when (view.id) {
            // The effective minimum is the larger of minvalue and startAmount, so minvalue 100
            // with startAmount 1000 gives 1000. A zero amount gets its own toast, and parseDouble
            // throws on text that is not a number.
            R.id.submitButton -> {
                var money = binding.edtMoney.text.toString()
                if (Util.isBlank(money)) {
                    showToast(resources.getString(R.string.buy_money_hint))
                    return
                }
                money = Util.strTrim(money)
                val parseMoney = java.lang.Double.parseDouble(ADIUtils.nvl(money))
                var minValue =
                    java.lang.Double.parseDouble(ADIUtils.nvl(data.prdInfoBean.minvalue))
                val startAmount =
                    java.lang.Double.parseDouble(ADIUtils.nvl(data.startAmount))
                minValue = if (minValue < startAmount) startAmount else minValue
                if (parseMoney != 0.0) {
                    val maxValue =
                        java.lang.Double.parseDouble(ADIUtils.nvl(data.prdInfoBean.maxvalue))
                    if (parseMoney < minValue) {
                        // The minimum is printed as a Double, so 1000 appears as "1000.0起购".
                        showToast(java.lang.String.valueOf(minValue) + "起购")
                    } else if (parseMoney > maxValue) {
                        val errorTip = String.format(
                            resources.getString(R.string.money_max),
                            data.prdInfoBean.maxvalue
                        )
                        showToast(errorTip)
                    } else if (!ADIUtils.isEmpty(data.prdInfoBean.addAmount)) {
                        val addAmount =
                            java.lang.Double.parseDouble(ADIUtils.nvl(data.prdInfoBean.addAmount))
                        // Both sides are scaled by ten before the modulo. With a minimum of 1000
                        // and addAmount 100, add is 1000: an amount of 1250 gives 2500 % 1000 =
                        // 500 and is rejected, while 1300 gives 0 and passes. When addAmount is
                        // 0.1 or less, add is not above 1 and the step check is skipped.
                        val add =
                            addAmount * 10
                        // 超出起购金额的部分须为追加金额的整数倍
                        if (add > 1 && (parseMoney - minValue) * 10 % add != 0.0) {
                            val addTip = String.format(
                                resources.getString(R.string.money_add),
                                NumberFormatUtils.formatStringTwoDecimals("" + addAmount.toString())
                            )
                            showToast(addTip)
                        } else {
                            // Sends the trimmed text rather than the parsed number.
                            presenter.requestEquityCount(
                                productId,
                                data.prdInfoBean.prdType,
                                money
                            )
                        }
                    } else {
                        presenter.requestEquityCount(
                            productId,
                            data.prdInfoBean.prdType,
                            money
                        )
                    }
                } else {
                    showToast(resources.getString(R.string.buy_money_hint_zero))
                }
            }
            R.id.labelTwo -> {
                // Passes the current card's bankId to the dialog; a card the user picks comes back
                // through bankSelectListener.
                gs?.selectCard(card.bankId)
            }
            R.id.ivAgreement -> toggleAgreement()
        }
    }

    /**
     * 切换同意协议
     */
    private fun toggleAgreement() {
        // Flag values other than "Y" and "N" leave everything unchanged. Turning the flag on
        // enables the button only when an amount is already typed.
        if (ADIUtils.nvl(agreementFlag) == "Y") {
            agreementFlag = "N"
            binding.iconTwo.setBackgroundResource(R.drawable.icon_xz_no)
            binding.btnOk.isFocusable = false
        } else if (ADIUtils.nvl(agreementFlag) == "N") {
            agreementFlag = "Y"
            binding.iconTwo.setBackgroundResource(R.drawable.agreement_checked)
            binding.btnOk.setFocusable(!ADIUtils.isEmpty(binding.edtMoney?.text.toString()))
        }
    }

    /**
     * Depends on initViews having set productId, because the detail request uses it.
     */
    override fun checkLoginState() {
        super.checkLoginState()
        presenter.requestProductDetail(productId, "")
    }

    /**
     * A null bean is ignored, leaving the screen as it was.
     */
    override fun showProductDetail(bean: RespBuyProductDetail?) {
        if (bean != null) {
            this.data = bean
            binding.labelFive.text = data.prdInfoBean.prdName
            binding.labelFour.text =
                bean.prdInfoBean.prdCode + "　" + bean.prdInfoBean.prdTypeName

            binding.bottomInfoView.tvTip.text =
                "请在下单后" + data.transferTime + "内通过选中的银行卡完成转账操作"

            updateMoneyHint()

            // Only type "98" shows the period description.
            if ("98" == data.prdInfoBean.prdType) {
                binding.periodDesc.text = bean.periodDesc
                binding.periodDesc.visibility = View.VISIBLE
            }

            // The card is replaced only when validCardList has at least one entry; otherwise the
            // intent's card stays, though it is not displayed.
            if ("1".equals(card.lhbCardType)) {
                if (bean.validCardList != null && bean.validCardList.size > 0) {
                    card = bean.validCardList[0] as UserBingCardResp
                    Picasso.with(this).load(card?.bankIco).into(binding.iconOne)
                    binding.tvBankName.text = card?.bankName
                    binding.tvBankNum.text = "尾号" + card?.tailNum
                }
            }

            // Valid, invalid and temporary card lists go to the dialog's primary, secondary and
            // temp groups, with bankSelectListener receiving the choice.
            gs =
                GeneralBankListDialog.GeneralBankListDialogBuilder()
                    .apply {
                        setContext(this@UnderlineFundBuyActivity)
                        addPrimaryCards(data.validCardList)
                        addSecondaryCards(data.invalidCardList)
                        addTempCards(data.lhbCardList)
                        setListener(bankSelectListener)
                        setScene(0)
                        setMode(1)
                    }
                    .build()

            // 04、98 类产品不查询费率
            if (bean.prdInfoBean != null && bean.prdInfoBean.prdType != "04" && bean.prdInfoBean.prdType != "98") {
                // AmountTextWatcher skips the same two types, so their fee fields are never
                // filled.
                presenter.requestFundRate(bean.prdInfoBean.prdCode)
            }

            setupAgreementText(data)
        }
    }

    /**
     * Running calculateFee right away prices any amount typed before the fee table arrived.
     */
    override fun showFundRate(feeRate: RespQryBuyFundRate?) {
        if (feeRate == null) {
            return
        }
        this.rate = feeRate
        calculateFee()
    }

    /**
     * The two fee values are passed as their displayed strings, including the "元" suffix, and
     * investFund is parsed again from the amount field.
     */
    override fun showEquityFlag(flag: String?) {
        val bundle = Bundle()
        bundle.putString("productName", data.prdInfoBean.prdName)
        bundle.putString("bankUrl", card.bankIco)
        bundle.putString("bankName", card.bankName)
        bundle.putString("bankNum", card.tailNum)
        bundle.putDouble(
            "investFund",
            java.lang.Double.parseDouble(
                ADIUtils.nvl(
                    binding.edtMoney.text.toString()
                )
            )
        )

        bundle.putString("originalFeeAmt", binding.originalFeeAmt.text.toString())
        bundle.putString("feeAmt", binding.feeAmt.text.toString())
        bundle.putString("productId", productId)
        bundle.putString("bankId", card.bankId)
        bundle.putString("cardNo", card.cardNo)
        bundle.putString("productType1", "3")
        bundle.putString("flag", flag)
        bundle.putString("code", data.prdInfoBean.prdCode)
        bundle.putString("type", data.prdInfoBean.prdType)
        bundle.putString("buyLimitType", data.prdInfoBean.buyLimitType)
        bundle.putString("transferTime", data.transferTime)
        bundle.putString("productType", "LMF")
        // Same code-plus-type text as labelFour, joined by a full-width space.
        bundle.putString(
            "fundCode",
            data.prdInfoBean.prdCode + "　" + data.prdInfoBean.prdTypeName
        )

        jumpToPage(UnderlineLdbConfirmbuyActivity::class.java.name, bundle)
    }

    override fun showError(error: String?) {
        showToast(error)
    }

    /**
     * Uses the same effective minimum as the submit check. Min 0 with max 50000 gives the "最高购买金额"
     * hint, min 1000 with max 0 gives the "起购" hint, and both set gives a range.
     */
    private fun updateMoneyHint() {
        var minMoney =
            java.lang.Double.parseDouble(ADIUtils.nvl(data.prdInfoBean.minvalue))
        val stratMoney = java.lang.Double.parseDouble(ADIUtils.nvl(data.startAmount))
        val maxMoney = java.lang.Double.parseDouble(ADIUtils.nvl(data.prdInfoBean.maxvalue))
        minMoney = if (minMoney < stratMoney) stratMoney else minMoney
        var hintText = ""
        hintText = if (minMoney == 0.0 && maxMoney == 0.0) {
            "请输入购买金额"
        } else if (minMoney == 0.0 && maxMoney != 0.0) {
            "最高购买金额" + NumberFormatUtils.formatChineseYuan(maxMoney)
        } else if (minMoney != 0.0 && maxMoney == 0.0) {
            NumberFormatUtils.formatChineseYuan(minMoney) + "起购"
        } else {
            "" + NumberFormatUtils.formatChineseYuan(minMoney) + "-" +
                NumberFormatUtils.formatChineseYuan(maxMoney)
        }
        binding.edtMoney.setSizedHint(binding.edtMoney, hintText, 15)
    }

    /**
     * Reads the amount, finds a fee ratio or fixed fee in rateList, applies any matching discount
     * from disList, and writes the original and discounted fees. Later matching tiers override
     * earlier ones.
     */
    fun calculateFee() {

        var minMoney = 0.0
        var maxMoney = 0.0
        val money = ADIUtils.toDouble(binding.edtMoney?.text)

        if (!::rate.isInitialized) {
            return
        }

        if (rate.rateList == null || rate.rateList.size < 1) {
            return
        }

        var rawRate: Double? = 0.0
        var farevalue = ""

        for (rateItem in rate.rateList) {

            // A tier with flag 1 whose minamount the amount reaches gives a fixed fee and skips
            // the ratio check for that tier.
            if (ADIUtils.toInt(rateItem["flag"]) == 1
                && money >= ADIUtils.toDouble(rateItem["minamount"])
            ) {
                farevalue = ADIUtils.nvl(rateItem["farevalue"])
                continue
            }

            // Ratio tiers cover [minamount, maxamount). A zero ratio with a farevalue falls back
            // to that fixed fee.
            if (money < ADIUtils.toDouble(rateItem["maxamount"])
                && money >= ADIUtils.toDouble(rateItem["minamount"])
            ) {
                rawRate = ADIUtils.toDouble(rateItem["fareratio"])
                if (rawRate == 0.0 && !ADIUtils.isEmpty(rateItem["farevalue"])) {
                    rawRate = 0.0
                    farevalue = ADIUtils.nvl(rateItem["farevalue"])
                }
            }
        }

        if (rawRate != 0.0) {
            for (distcountRate in rate.disList.orEmpty()) {

                // A discount entry with maxamount 0 applies to any amount; other entries apply
                // only within their range. The discount multiplies the ratio, so 1.5 with discount
                // 0.4 gives 0.6.
                if (ADIUtils.toInt(distcountRate["maxamount"]) == 0) {
                    val actualFeeRate = rawRate!! * ADIUtils.toDouble(distcountRate["discount"])
                    minMoney =
                        money - money / (1.0 + rawRate / 100.0) // 前端应更加大
                    maxMoney = money - money / (1.0 + actualFeeRate / 100.0)  // 前端应更加小
                } else if (money < ADIUtils.toDouble(distcountRate["maxamount"])
                    && money >= ADIUtils.toDouble(distcountRate["minamount"])
                ) {
                    val actualFeeRate = rawRate!! * ADIUtils.toDouble(distcountRate["discount"])
                    minMoney =
                        money - money / (1.0 + rawRate / 100.0)
                    maxMoney = money - money / (1.0 + actualFeeRate / 100.0)
                }
            }

            // If no discount entry matched, both stay 0 and show "0.00元".
            binding.originalFeeAmt.text = "" + ADIUtils.formatFloorTwoDecimals(minMoney) + "元"
            binding.feeAmt.text = "" + ADIUtils.formatFloorTwoDecimals(maxMoney) + "元"

            if (money == 0.0) {
                binding.originalFeeAmt.text = "0.00元"
                binding.feeAmt.text = "0.00元"
            }

            // With no discount list, the struck-through field is cleared and only the fee at the
            // raw ratio is shown.
            if (rate.disList == null || rate.disList.size < 1) {
                binding.originalFeeAmt.text = ""
                binding.feeAmt.text = "" +
                    ADIUtils.formatFloorTwoDecimals(money - money / (1.0 + rawRate!! / 100.0)) + "元"
            }
        } else {
            binding.originalFeeAmt.text = "0.00元"
            if ("" == farevalue) {
                binding.feeAmt.text = "0.00元"
            } else {
                binding.feeAmt.text = "" + farevalue + "元"
            }
        }
    }

    // 设置协议展示
    fun setupAgreementText(detail: RespBuyProductDetail?) {
        // Throws if detail is null and does nothing if transformeProtocolMap is null.
        detail!!.transformeProtocolMap ?: return

        // 此时应该更新协议
        val files = ArrayList<FilesBean>()
        files.clear()
        // The first entry is the lead-in phrase with no url, so tapping it toggles agreement
        // instead of opening a file.
        FilesBean().apply {
            elecAgreementName = "我已阅读并同意"
            files.add(this)
        }
        var protocolVisibility = View.GONE
        if (detail.fundFiles != null && detail.fundFiles.size > 0) {
            for (file in detail.fundFiles) {
                FilesBean().apply {
                    name = file.fileName
                    url = file.filePath
                    files.add(this)
                }
            }
            protocolVisibility = View.VISIBLE
        }
        // The checkbox row is shown only when there are fund files.
        binding.llcheck.visibility = protocolVisibility
        binding.tvArgeetxt.text = ""

        if (files.size > 0) {

            val filesSize = files.size
            for (i in 0 until filesSize) {
                val bean = files[i]
                val eleName: String
                eleName = if (i == 0) {
                    ADIUtils.nvl(bean.elecAgreementName) + " "
                } else if (i < files.size - 1) {
                    "《" + ADIUtils.nvl(bean.name) + "》" + " 、"
                } else {
                    "《" + ADIUtils.nvl(bean.name) + "》　"
                }
                // 创建一个SpannableString对象

                val sp = SpannableString(eleName)

                // 设置点击事件
                val position = i
                sp.setSpan(object : ClickableSpan() {
                    // Entries with a url open PdfViewReaderActivity with that file's name and url.
                    override fun onClick(view: View) {
                        if (!ADIUtils.isEmpty(bean.url)) {
                            val bundle = Bundle()
                            bundle.putString(
                                "FILE_PDF_NAME",
                                ADIUtils.nvl(bean.name)
                            )
                            bundle.putString(
                                "FILE_PDF_URL",
                                ADIUtils.nvl(bean.url)
                            )
                            jumpToPage("PdfViewReaderActivity", bundle)
                        } else {
                            toggleAgreement()
                        }
                    }

                    // The lead-in is drawn lighter than the file names, and no underline or shadow
                    // is drawn.
                    override fun updateDrawState(ds: TextPaint) {
                        if (position == 0)
                            ds.color = resources.getColor(R.color.color999999)
                        else
                            ds.color = resources.getColor(R.color.color666666)
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, 0, eleName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // A transparent highlight keeps tapped spans from showing a background flash.
                binding.tvArgeetxt.highlightColor = ResourceUtils.getColor2(R.color.colorTransParent)

                // 设置显示高亮文字
                binding.tvArgeetxt.append(sp)
                // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
                binding.tvArgeetxt.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    inner class AmountTextWatcher : TextWatcher {
        /**
         * Before product detail arrives nothing happens. Afterwards the button is focusable only
         * with agreement "Y" and a non-empty amount, and the fee is recalculated for numeric input
         * except for types "04" and "98".
         */
        override fun afterTextChanged(s: Editable) {
            if (data.prdInfoBean == null) {
                return
            }
            val money = binding.edtMoney.text.toString()
            binding.btnOk.isFocusable =
                !(agreementFlag != "Y" || StringUtils.isEmpty(money))
            if (ADIUtils.isNumeric(s)) {
                if (data.prdInfoBean.prdType != "04" && data.prdInfoBean.prdType != "98") {
                    calculateFee()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
}
