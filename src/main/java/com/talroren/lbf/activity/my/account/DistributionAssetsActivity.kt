/*
 * Shows distribution asset details for a RespTotalAsset that arrives in the intent under
 * "jump_data". The first entry of its assetList is skipped, and each remaining entry becomes a tab
 * labelled with its netNoFormat. Choosing a tab passes that entry to refreshWithBean, which sets
 * the title, the profit date label, the fund list and the summary amounts. If assetList is null or
 * has only one entry, no tabs are set up.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.my.DistributionAssetListAdapter
import com.talroren.lbf.bean.account.resp.RespTotalAsset
import com.talroren.lbf.bean.publics.trade.AssetBean
import com.talroren.lbf.bean.publics.trade.TotalAssetBean
import com.talroren.lbf.databinding.ActivityDistributionAssetsBinding
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.text.ColoredTextUtils
import com.talroren.lbf.widget.dialog.DialogUtils

/**
 * 代销资产
 */
class DistributionAssetsActivity : ViewActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_distribution_assets
    }

    override fun initViews() {
        binding = dataBinding as ActivityDistributionAssetsBinding
        val intent = this.intent.extras!!
        // The cast throws if the extra is missing or holds another type, and the extras !! throws
        // when there are no extras at all.
        data = intent.getSerializable("jump_data") as RespTotalAsset
        val tabList = ArrayList<String>()
        if (data.assetList != null) {
            // For example, a size of 3 gives subList(1, 3), which yields two tabs: tab 0 maps to
            // original entry 1 and tab 1 maps to original entry 2.
            if (data.assetList.size > 1) {
                // the first entry is skipped; each remaining one becomes a tab
                val allAssetList = data.assetList.subList(1, data.assetList.size)
                for (bean in allAssetList) {
                    tabList.add(bean.netNoFormat)
                }
                val initFirst = allAssetList[0]
                binding.tabView.setOnChangeListener {
                    // The tab index indexes allAssetList directly, so tabList must be filled in
                    // the same order, as the loop above does.
                    refreshWithBean(allAssetList[it])
                }
                binding.tabView.setItems(tabList)
            }
        }
    }

    private fun refreshWithBean(assetBean: TotalAssetBean) {
        // Each refresh rewrites the title and every summary field, so no value from the previous
        // tab remains on screen.
        setTitleText(assetBean.netNoFormat + "资产")
        binding.tvDayProfitTitle.text = "最新收益(" + assetBean.assetSummary.profitDateFormat + ")"
        // 展示基金列表
        val linearLayoutManager = LinearLayoutManager(mThis)
        // A new layout manager and a new adapter are built on each tab change, replacing the
        // previous list.
        binding.recycleView.layoutManager = linearLayoutManager
        val code = assetBean.netNo
        val listfund: List<AssetBean> = assetBean.assetList
        val adapter = DistributionAssetListAdapter(mThis, listfund, code)
        binding.recycleView.adapter = adapter

        // 资产汇总数据的展示
        val dataSummary = assetBean.assetSummary
        binding.tvHoldAmountFormat.text = dataSummary.holdAmountFormat
        ColoredTextUtils.setColorText(binding.dayProfitText, dataSummary.dayProfitFormat)
        ColoredTextUtils.setColorText(binding.totalProfitText, dataSummary.totalProfitFormat)
        // The listener is set again on every refresh, and that only replaces the same listener.
        binding.infoButton.setOnClickListener(this)

    }

    lateinit var binding: ActivityDistributionAssetsBinding

    lateinit var data: RespTotalAsset
    override fun onClickWidget(v: View?) {
        // The !! throws if the click arrives with a null view.
        when (v!!.id) {
            // Shows a tip dialog whose message comes from the str_sure string resource.
            R.id.iv_question -> DialogUtils.showTipDialog(mThis,
                    ResourceUtils.getString(R.string.str_sure),
                    " 确认 ",
                    " 温馨提示 ")


            else -> {
            }
        }
    }

    override fun initListeners() {

    }


}
