/*
 * Shows a list of holdings with summary figures (daily and cumulative profit, total assets,
 * pending purchases), plus a companion fragment and links to related screens. initViews builds the
 * binding and the PositionPresenterImpl. Each onResume restores the saved sort field and direction
 * from SortPreferences and asks the presenter for positions. The PositionView callback
 * showAssetHold then fills the summary views and the list. sortIndex and sortCode are shared by
 * onResume, the sort popup and the direction toggle; each change sends a new request and saves
 * both values again.
 */
package com.talroren.lbf.activity.privateplacement

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.util.prefs.PreferenceStore
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.PPPositionListAdapter
import com.talroren.lbf.bean.fund.RespAssetHoldList
import com.talroren.lbf.bean.publics.SortLabelBean
import com.talroren.lbf.presenter.asset.PositionPresenter
import com.talroren.lbf.presenter.asset.PositionView
import com.talroren.lbf.presenter.asset.impl.PositionPresenterImpl
import com.talroren.lbf.databinding.ActivityPpAssetFundBinding
import com.talroren.lbf.fragment.asset.PositionCompanionFragment
import com.talroren.lbf.util.SortPreferences
import com.talroren.lbf.util.TextUtils2
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.lbf.widget.sort.SortPopup
import com.talroren.lbf.widget.sort.listener.SortPopupListener
import com.talroren.library.util.config.ConfigStore

/**
 * 私募基金持仓列表
 */
class PPPositionActivity : ViewActivity(), PositionView {

    /**
     * presenter
     */
    private var presenter: PositionPresenter? = null

    /**
     * binding
     */
    private var binding: ActivityPpAssetFundBinding? = null

    /**
     * adapter
     */
    private var adapter: PPPositionListAdapter? = null

    /**
     * sort
     */
    private var sortPopup: SortPopup? = null

    /**
     * 当前选中的排序位置
     */
    private var sortIndex = 8

    /**
     * 当前选中的排序方向，"0" 或 "-1"
     */
    private var sortCode: String = "0"

    override fun getLayoutId(): Int {
        return R.layout.activity_pp_asset_fund
    }

    override fun nextPage() {}

    /**
     * The presenter is created here and later used with !! in onResume and the sort handlers, so
     * it must be set before any of them run; the binding cast relies on the layout returned by
     * getLayoutId.
     */
    override fun initViews() {
        setTitleText("高端理财")
        binding = dataBinding as ActivityPpAssetFundBinding

        presenter = PositionPresenterImpl(this)
        binding!!.recycleView.layoutManager = LinearLayoutManager(this)

        //加载持仓配套页面
        this.supportFragmentManager.beginTransaction().apply {
            // replace, not add, swaps out whatever fragment already sits in the R.id.fragment
            // container, so only one companion fragment is attached.
            replace(
                //指定插入到的容器ID
                R.id.fragment,
                PositionCompanionFragment
                    .newInstance("LD", "2", "11", ""),
            )
            commit()
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Every listener is this activity, so each click arrives in onClickWidget and is told apart
     * only by view id.
     */
    override fun initListeners() {
        binding!!.llQryClearPositionWeidian.setOnClickListener(this)
        binding!!.tvQryAssetDesc.setOnClickListener(this)
        binding!!.tvMoneyFlag.setOnClickListener(this)
        binding!!.ivAscDesc.setOnClickListener(this)
        binding!!.llQryClearPosition.setOnClickListener(this)
        binding!!.tvMoreTrade.setOnClickListener(this)
        binding!!.llChangeType.setOnClickListener(this)
        binding!!.tvAgainInvest.setOnClickListener(this)
    }

    override fun onClickWidget(v: View) {
        when (v.id) {
            //切换排序方式
            R.id.llChangeType -> showSortPopup()
            //切换升序降序
            R.id.ivAscDesc -> toggleSortOrder()
            //点击查询“已清仓产品”
            R.id.ll_qry_clear_position -> {
                // These extras match the ones sent by the dialog button further down, so both
                // entry points open the cleared-products screen with the same arguments.
                val bundle = Bundle()
                bundle.putSerializable("assetType", "11")
                bundle.putSerializable("netNo", "LD")
                startActivityByName("com.talroren.lbf.activity.privateplacement.PPClearedProductsActivity", bundle)
            }
            //点击查询“交易查询”
            R.id.tv_qry_trade -> startActivityByName("com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity")
            //打开合格投资者主页
            R.id.tv_again_invest -> {
                // The URL comes from ConfigStore at click time; nothing opens when
                // ClickUtils.isEmptyDate treats the value as empty.
                val investH = ConfigStore.getValue("qualifiedInvestorHome")
                if (!ClickUtils.isEmptyDate(investH)) {
                    WebNavigator.openUrl(mThis, investH)
                }
            }
            //查询“更多交易查询”
            R.id.tvMoreTrade -> startActivityByName("com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity", null)
            //查询“资产收益说明”
            R.id.tv_qry_asset_desc -> {
                startActivityByName("com.talroren.lbf.activity.privateplacement.PPDescriptionOfAssetsIncomeActivity")
            }
            // The positive button opens the cleared-products screen with the same extras as the
            // direct entry; the negative button gets EmptyClickListener, which does nothing
            // itself.
            R.id.ll_qry_clear_position_weidian -> DialogUtils.showDialog(
                this, "当有赎回业务时，可能出现最新收益与持仓明细收益之和不相等的情况，可前往已清仓产品中查看清仓产品的最新收益。", "温馨提示", "查看清仓产品",
                "知道了", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val bundle = Bundle()
                        bundle.putSerializable("assetType", "11")
                        bundle.putSerializable("netNo", "LD")
                        startActivityByName("com.talroren.lbf.activity.privateplacement.PPClearedProductsActivity", bundle)
                    }
                }, EmptyClickListener
            )
            else -> {
            }
        }
    }

    override fun closeProgress() {
        super.closeProgress()
    }

    /**
     * Fills the summary views straight from the preformatted strings in assetSummary, with no
     * number handling here.
     */
    override fun showAssetHold(response: RespAssetHoldList) {
        val assetSummary = response.assetSummary
        binding!!.tvDayGain.text = assetSummary.dayProfitFormat
        binding!!.tvTotalAssets.text = assetSummary.holdAmountFormat
        if (ClickUtils.isEmptyDate(assetSummary.profitDate)) {
            binding!!.tvDayGainTitle.text = "最新收益"
        } else {
            // With a non-empty profitDate X the title reads 最新收益(X); without one it is just 最新收益.
            binding!!.tvDayGainTitle.text = TextUtils2.concat("最新收益(", assetSummary.profitDate, ")")
        }
        binding!!.tvCurrentEarnings.text = assetSummary.holdProfitFormat
        binding!!.tvCumulativeGain.text = assetSummary.totalProfitFormat
        if (ClickUtils.isEmptyAmount(assetSummary.frozenAmountFormat)) {
            binding!!.tvMoneyFlag.visibility = View.GONE
        } else {
            binding!!.tvMoneyFlag.visibility = View.VISIBLE
            // For frozenAmountFormat "100.00" this shows 买入待确认100.00元; when
            // ClickUtils.isEmptyAmount says the amount is empty, the view is hidden instead.
            binding!!.tvMoneyFlag.text = "买入待确认" + assetSummary.frozenAmountFormat + "元"
        }

        if (response.assetList == null || response.assetList.isEmpty()) {
            binding!!.rlPpNoData.visibility = View.VISIBLE
        } else {
            binding!!.rlPpNoData.visibility = View.GONE
            // Each non-empty response builds a new adapter around the returned list instead of
            // updating the old one.
            adapter = PPPositionListAdapter(mThis, response.assetList)
            binding!!.recycleView.adapter = adapter
        }
    }

    override fun finish() {
        // The result code is set before super.finish so the caller receives 4.
        setResultCode(4)
        super.finish()
    }

    /**
     * 展示排序弹窗
     */
    private fun showSortPopup() {
        // The popup and its listener are built only once; the listener reads sortCode when an item
        // is picked, so a direction chosen earlier with the toggle is kept.
        if (sortPopup == null) {
            sortPopup = SortPopup(this)
            sortPopup!!.setOnSortListener(object : SortPopupListener {
                override fun onSortSelected(sortBean: SortLabelBean, index: Int) {
                    sortIndex = index
                    // The request uses the new index with the current direction, and the label
                    // shown is the one from the picked bean.
                    val type = SortPopup.getSortType(sortIndex, sortCode)
                    presenter!!.requestPositions("11", "LD", "$type")
                    showSortLabel(sortBean.label)

                    //记录排序的选择
                    try {
                        // Saving happens after the request, and any exception is swallowed, so a
                        // failed save never blocks the new sort.
                        SortPreferences.saveSortIndex(this@PPPositionActivity, sortIndex)
                        SortPreferences.saveSortCode(this@PPPositionActivity, sortCode)
                    } catch (e: Exception) {
                    }
                }
            })
        }
        // The selection is reset on every show because onResume may have changed sortIndex since
        // the popup was built.
        sortPopup!!.setSelectedIndex(sortIndex)
        sortPopup!!.showAsDropDown(binding!!.llChangeType)
    }

    /**
     * 切换排序顺序
     */
    private fun toggleSortOrder() {
        // "0" becomes "-1"; any other value, including an unexpected one read from preferences,
        // becomes "0".
        sortCode = if ("0" == sortCode) {
            "-1"
        } else {
            "0"
        }

        updateSortIcon()

        val type = SortPopup.getSortType(sortIndex, sortCode)
        presenter!!.requestPositions("11", "LD", "$type")
        //记录排序的选择
        try {
            SortPreferences.saveSortIndex(this, sortIndex)
            SortPreferences.saveSortCode(this, sortCode)
        } catch (e: Exception) {
        }
    }

    /**
     * 更新升降序图标
     */
    private fun updateSortIcon() {
        // Only "0" shows the ascending icon; every other code shows the descending one.
        if ("0" == sortCode) {
            binding!!.ivSortIcon.setImageResource(R.mipmap.icon_sort_asc)
        } else {
            binding!!.ivSortIcon.setImageResource(R.mipmap.icon_sort_desc)
        }
    }

    private fun showSortLabel(sortLabel: String?) {
         binding!!.tvPositionSort.text = sortLabel
     }

    /**
     * The back key is consumed here and sent through onBackPressed, so the FUND_MAIN_JUMP_CODE
     * check also runs for hardware back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on every return to the foreground, so the list is reloaded each time using the last
     * saved sort.
     */
    override fun onResume() {
        super.onResume()

        //读取上次选中的排序项
        sortIndex = SortPreferences.getSortIndex(this)
        sortCode = SortPreferences.getSortCode(this)
        val sortLabels = SortPopup.getSortLabels()
        showSortLabel(
            if (sortIndex < 0 || sortLabels.size <= sortIndex) {
                sortLabels[0]
            } else {
                sortLabels[sortIndex]
            }
        )
        updateSortIcon()

        val type = SortPopup.getSortType(sortIndex, sortCode)
        presenter!!.requestPositions("11", "LD", "$type")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The stored flag is checked after the normal back handling; when it is "1" the activity
        // finishes and the flag is reset to "", so it takes effect only once.
        if (ClickUtils.toText(PreferenceStore.get("FUND_MAIN_JUMP_CODE")) == "1") {
            finish()
            //恢复默认状态
            PreferenceStore.put("FUND_MAIN_JUMP_CODE", "")
        }
    }

    /**
     * A shared no-op listener, used where the dialog requires a listener but the button needs no
     * action of its own.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }
}
