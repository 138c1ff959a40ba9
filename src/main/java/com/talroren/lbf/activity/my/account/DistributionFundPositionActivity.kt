/*
 * Shows a distribution fund's holdings. On start it reads the asset type, netNo and title from the
 * launching intent and asks the presenter for the hold list. showAssetHoldList, this activity's
 * implementation of DistributionFundPositionView, then fills the summary texts and the fund list
 * from the response. initViews assigns binding and presenter, so initData, initListeners, clicks
 * and callbacks all depend on it having run first. Tapping the header only shows an explanatory
 * alert.
 */
package com.talroren.lbf.activity.my.account

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.my.DistributionPositionFundAdapter
import com.talroren.lbf.bean.fund.RespAssetHoldList
import com.talroren.lbf.databinding.ActivityDistributionFundPositionBinding
import com.talroren.lbf.mvp.fund.DistributionFundPositionPresenter
import com.talroren.lbf.mvp.fund.DistributionFundPositionView
import com.talroren.lbf.mvp.fund.impl.DistributionFundPositionPresenterImpl
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.widget.dialog.DialogUtils

class DistributionFundPositionActivity : ViewActivity(), DistributionFundPositionView {
    lateinit var binding: ActivityDistributionFundPositionBinding
    lateinit var presenter: DistributionFundPositionPresenter


    override fun getLayoutId(): Int = R.layout.activity_distribution_fund_position

    override fun initViews() {
        presenter = DistributionFundPositionPresenterImpl(this)
        binding = dataBinding as ActivityDistributionFundPositionBinding
    }

    override fun initData() {
        super.initData()
        // The !! throws if the activity was started without any extras; a missing key among the
        // three falls back to its default instead.
        val bundle = intent.extras!!
        val assetType = bundle.getString("assetType", "")
        val netNo = bundle.getString("netNo", "")
        setTitleText(bundle.getString("title", "示例理财"))
        // The third query argument is always passed as an empty string here.
        presenter.queryAssetHoldList(assetType, netNo, "")
    }

    override fun initListeners() {
        binding.headerLayout.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        when (view!!.id) {
            R.id.headerLayout -> {
                DialogUtils.showAlert(
                    mThis,
                    ResourceUtils.getString(R.string.distribution_profit_date_tip),
                    " 确认 ",
                    " 温馨提示 "
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showAssetHoldList(respTradePurchaseFrom: RespAssetHoldList) {
        respTradePurchaseFrom.let {
            val assetSummary = it.assetSummary
            binding.tvHoldAmount.text = assetSummary.holdAmountFormat
            binding.tvDayProfit.text = assetSummary.dayProfitFormat
            // profitDate is wrapped into the title, so a profitDate of X reads 最新收益(X).
            binding.tvDayProfitTitle.text = "最新收益(${assetSummary.profitDate})"
            binding.tvHoldProfit.text = assetSummary.holdProfitFormat
            binding.tvTotalProfit.text = assetSummary.totalProfitFormat

            // A new layout manager and adapter are set on each call, so a later response replaces
            // the whole list rather than adding to it.
            binding.recycleViewFund.layoutManager = LinearLayoutManager(mThis)

            val adapter =
                DistributionPositionFundAdapter(
                    mThis,
                    respTradePurchaseFrom.assetList
                )
            binding.recycleViewFund.adapter = adapter
        }
    }
}
