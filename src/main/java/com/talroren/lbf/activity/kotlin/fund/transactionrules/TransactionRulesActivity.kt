/*
 * Shows a fund's trading rules as three fee lists and two confirmation texts. initViews binds the
 * layout, creates the presenter and asks it for the rates of the fund code passed in. The
 * presenter answers through showFundRate, which fills each ListView with a FundRateAdapter in its
 * own mode.
 */
package com.talroren.lbf.activity.kotlin.fund.transactionrules

import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fund.FeeRateDto
import com.talroren.lbf.bean.fund.rate.RespFundRate
import com.talroren.lbf.databinding.ActivityTransactionRulesBinding
import com.talroren.lbf.util.CommonUtils

/**
 * 基金-交易规则：买入/卖出费率、运作费用及确认规则，基金代码由 "proid" 传入
 */
class TransactionRulesActivity : ViewActivity(), TransactionRulesView {
    private lateinit var binding: ActivityTransactionRulesBinding
    private var presenter: TransactionRulesPresenter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_transaction_rules
    }

    override fun initViews() {
        setTitleText("交易规则")
        binding = dataBinding as ActivityTransactionRulesBinding
        binding.setActivity(this)
        presenter = TransactionRulesPresenterImpl(this)
        // extras?.get yields null when the intent has no extras. That value passes through
        // CommonUtils.nvl before the load starts.
        presenter?.loadFundRate(CommonUtils.nvl(intent.extras?.get("proid")))
    }

    override fun onClickWidget(v: View?) {}

    override fun showFundRate(fundRate: RespFundRate) {
        // 买入费率（无申购费率时为认购费率），有优惠时显示优惠
        val purList = if (fundRate.purRateList.isNullOrEmpty()) fundRate.subRateList else fundRate.purRateList
        // Modes 1 for buying, 0 for selling and 2 for running fees go to FundRateAdapter, which
        // decides how each mode is drawn.
        showRates(binding.ruleListOne, purList, 1)
        // 卖出费率
        showRates(binding.ruleListTwo, fundRate.repurRateList, 0)
        // 运作费用：第2行为客户维护费（带说明图标）
        showRates(binding.ruleListThree, listOf(rate("管理费率", fundRate.manageRate), rate("客户维护费", fundRate.custRatio),
            rate("托管费率", fundRate.custodyRate), rate("销售服务费", fundRate.buyServiceRate)), 2)
        // Both confirmation texts pass through CommonUtils.nvl before they reach their views.
        binding.footerText.text = CommonUtils.nvl(fundRate.purConfirm)
        binding.noteTwo.text = CommonUtils.nvl(fundRate.repurConfirm)
    }

    private fun rate(desc: String, value: String): FeeRateDto {
        val dto = FeeRateDto()
        dto.amountdesc = desc
        dto.ratevalue = value
        return dto
    }

    private fun showRates(listView: android.widget.ListView, list: List<FeeRateDto>?, mode: Int) {
        // A null list becomes an empty ArrayList, so the adapter always gets a list and the
        // ListView simply shows no rows.
        val adapter = FundRateAdapter(this, list ?: ArrayList())
        adapter.setMode(mode)
        listView.adapter = adapter
    }

    /**
     * Forwards the message to the base activity's error display.
     */
    override fun showError49(toString: String) {
        showError(toString)
    }

    override fun showEmptyState() {}
}
