/*
 * Shows a fund portfolio's trade rules as buy and sell timeline steps plus a list of the
 * portfolio's funds. initViews binds the layout, builds the tabs and asks
 * FundGroupDealRulesPresenter for the rules using the portflCode extra; the presenter answers
 * through showTradeRule or showTradeRuleError. The loaded rule is kept in tradeRule so the tab
 * listener can switch the timeline between buy dates on tab 0 and sell dates on any other tab.
 * Tapping a fund row opens TransactionRulesActivity for that fund.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupdealrules

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.AdapterView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity
import com.talroren.lbf.bean.FundGroup.PortflDetailBean
import com.talroren.lbf.bean.FundGroup.QryPortflTradeRuleBean
import com.talroren.lbf.databinding.FundGroupDealRulesBinding
import com.talroren.lbf.preferences.AppPreferences
import com.talroren.lbf.util.CommonUtils

/**
 * 基金组合-交易规则
 *
 */
class FundGroupDealRulesActivity : ViewActivity(),
    FundGroupDealRulesPresenter.FundGroupDealRulesView {
    override fun onClickWidget(v: View?) {}
    private var portflCode: String = ""
    private lateinit var binding: FundGroupDealRulesBinding
    private var presenter: FundGroupDealRulesPresenter? = null
    private var adapter: PortflDetailAdapter? = null
    /**
     * Backing list shared with adapter; it is cleared and refilled in place, so the adapter shows
     * the new rows after notifyDataSetChanged.
     */
    private var portflDetailList: ArrayList<PortflDetailBean> = ArrayList()
    /**
     * Last loaded rule, null until showTradeRule runs; the tab listener reads its dates each time
     * a tab is selected.
     */
    private var tradeRule: QryPortflTradeRuleBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fund_group_rate_layout
    }

    override fun initViews() {
        setTitleText("交易规则")
        binding = dataBinding as FundGroupDealRulesBinding
        binding.setActivity(this)
        presenter = FundGroupDealRulesPresenter(this)
        val list = AppPreferences.getTabList(this)
        CommonUtils.initTabLayout(list, binding.tabLayout)
        binding.tabLayout.setSelectedTabIndicator(resources.getDrawable(R.drawable.icon_tab_position))

        adapter = PortflDetailAdapter(this, portflDetailList)
        binding.layoutListView.adapter = adapter
        binding.layoutListView.isFocusable = false
        // Without extras no request is sent, and the page keeps its empty list and blank rule.
        val extra = intent.extras
        extra?.let {
            portflCode = CommonUtils.nvl(it.get("portflCode"))
            presenter?.requestTradeRules(portflCode)
        }
    }

    override fun showTradeRule(data: QryPortflTradeRuleBean) {
        tradeRule = data
        // These three dates are the same ones the buy branch of the tab listener shows.
        binding.buyProgressDecStep1.text = CommonUtils.nvl(tradeRule?.purchaseDate)
        binding.buyProgressDecStep2.text = CommonUtils.nvl(tradeRule?.confirmDate)
        binding.buyProgressDecStep3.text = CommonUtils.nvl(tradeRule?.profitDate)
        val list = data.portflDeatilList
        // A null or empty fund list keeps the rows already shown.
        if (list != null && list.size > 0) {
            portflDetailList.clear()
            portflDetailList.addAll(list)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showTradeRuleError(msg: String) {
        showToast(msg)
    }

    /**
     * Registers the listeners on binding, which is lateinit and must already have been assigned by
     * initViews.
     */
    override fun initData() {
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        binding.layoutListView.onItemClickListener = itemClickListener
    }

    private val itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        val item = parent.getItemAtPosition(position) as PortflDetailBean
        val bundle = Bundle()
        bundle.putString("proid", item.fundCode)
        jumpToPage(TransactionRulesActivity::class.java.name, bundle)
    }

    private val tabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 shows the buy timeline and fee title; every other position shows the sell
                // ones, using the repurchase, repurchase-confirm and arrival dates.
                if (0 == tab.position) {
                    binding.tvBuyRedeemSchedule.text = "买入进度示例"
                    binding.butProgressRateDescTxt2.text =
                        "买入组合后，按照组合内各基金自身的交易规则确认份额。"
                    binding.tvBuyRedeemFeeTitle.text = "买入费用"
                    binding.buyProgressStep1.text = "买入"
                    binding.buyProgressStep3.text = "查看收益"
                    binding.buyProgressDecStep1.text = CommonUtils.nvl(tradeRule?.purchaseDate)
                    binding.buyProgressDecStep2.text = CommonUtils.nvl(tradeRule?.confirmDate)
                    binding.buyProgressDecStep3.text = CommonUtils.nvl(tradeRule?.profitDate)
                } else {
                    binding.tvBuyRedeemSchedule.text = "卖出进度示例"
                    binding.butProgressRateDescTxt2.text =
                        "卖出规则同单基金卖出，详见各基金交易信息。"
                    binding.tvBuyRedeemFeeTitle.text = "卖出费用"
                    binding.buyProgressStep1.text = "卖出"
                    binding.buyProgressStep3.text = "预计到账"
                    binding.buyProgressDecStep1.text = CommonUtils.nvl(tradeRule?.repurDate)
                    binding.buyProgressDecStep2.text = CommonUtils.nvl(tradeRule?.repurConfirmDate)
                    binding.buyProgressDecStep3.text = CommonUtils.nvl(tradeRule?.arrivalDate)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
}
