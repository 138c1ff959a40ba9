/*
 * Shows a fund holding summary and list like the non-PP activity, but with its own layout, an
 * empty-state view and a description button that opens a separate screen. The presenter is given
 * this activity as its view. showAssetHoldList fills five summary texts, then either reveals the
 * no-data view or attaches a list adapter. binding is nullable and set only in initViews, so every
 * !! access assumes initViews has already run.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.my.DistributionPositionFundAdapter
import com.talroren.lbf.bean.fund.RespAssetHoldList
import com.talroren.lbf.databinding.ActivityPpAssetFundBinding
import com.talroren.lbf.mvp.fund.DistributionFundPositionPresenter
import com.talroren.lbf.mvp.fund.DistributionFundPositionView
import com.talroren.lbf.mvp.fund.impl.DistributionFundPositionPresenterImpl

class DistributionPPFundPositionActivity : ViewActivity(), DistributionFundPositionView {
    private var binding: ActivityPpAssetFundBinding? = null
    lateinit var presenter: DistributionFundPositionPresenter
    override fun getLayoutId(): Int = R.layout.activity_pp_asset_fund

    override fun initViews() {
        presenter = DistributionFundPositionPresenterImpl(this)
        binding = dataBinding as ActivityPpAssetFundBinding
        // The error layout's message text and right image are views of this binding.
        binding!!.tvErrorMessage.text = "暂无持仓"
        binding!!.imgErrorRight.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // Throws when no extras were passed; absent keys default to an empty string or the sample
        // title.
        val bundle = intent.extras!!

        val assetType = bundle.getString("assetType", "")
        val netNo = bundle.getString("netNo", "")
        setTitleText(bundle.getString("title", "示例理财"))
        presenter.queryAssetHoldList(assetType, netNo, "")
    }

    override fun initListeners() {
        binding!!.descriptionButton.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        when (view!!.id) {
            R.id.descriptionButton -> {
                // The target activity is named by its fully qualified class name string rather
                // than by a class reference.
                openActivity("com.talroren.lbf.activity.privateplacement.PPDescriptionOfAssetsIncomeActivity")
            }
        }
    }

    override fun showAssetHoldList(resp: RespAssetHoldList) {
        resp.run {
            val assetSummary = this.assetSummary
            binding!!.tvTotalAssets.text = assetSummary.holdAmountFormat
            binding!!.tvCurrentEarnings.text = assetSummary.holdProfitFormat
            binding!!.tvCumulativeGain.text = assetSummary.totalProfitFormat
            binding!!.tvDayGainTitle.text = "最新收益(${assetSummary.profitDate})"
            binding!!.tvDayGain.text = assetSummary.dayProfitFormat

            // A null or empty assetList shows rlPpNoData and leaves the recycler view as it was.
            // Only a non-empty list hides that view and installs a fresh layout manager and
            // adapter.
            if (this.assetList.isNullOrEmpty()) {
                binding!!.rlPpNoData.visibility = View.VISIBLE
            } else {
                binding!!.rlPpNoData.visibility = View.GONE
                binding!!.recycleView.layoutManager = LinearLayoutManager(mThis)
                val adapter = DistributionPositionFundAdapter(mThis, this.assetList)
                binding!!.recycleView.adapter = adapter
            }
        }
    }
}
