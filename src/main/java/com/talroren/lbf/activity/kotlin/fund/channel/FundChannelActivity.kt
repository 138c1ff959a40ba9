/*
 * Shows the fund channel screen: a pull-to-refresh list of server-built sections above a row of
 * radio tabs. initViews wires the list adapter, shares its item list with a FundChannelControlImpl
 * and asks the presenter for the page. The presenter answers through showData, which rebuilds the
 * list, or showRequestError, which only ends the refresh. The tabs are built from ConfigListInfo
 * data, and channelData must stay in step with the radio group's children because updateTabIcons
 * reads it by child position.
 */
package com.talroren.lbf.activity.kotlin.fund.channel

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity
import com.talroren.lbf.activity.kotlin.fund.channel.delegate.BannerDelegate
import com.talroren.lbf.activity.kotlin.fund.channel.delegate.HotDelegate
import com.talroren.lbf.activity.kotlin.fund.channel.delegate.ThemeGridsBinder
import com.talroren.lbf.activity.kotlin.fund.channel.delegate.ChoicenessDelegate
import com.talroren.lbf.activity.kotlin.fund.channel.delegate.RecommendReadDelegate
import com.talroren.lbf.activity.kotlin.fund.channel.delegate.SectionHeaderBinder
import com.talroren.lbf.activity.kotlin.fund.channel.delegate.StrategyFundDelegate
import com.talroren.lbf.activity.kotlin.fund.channel.item.AdverBannerItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.HotItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.IconItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.ChoicenessItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.RecommendReadItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.SectionHeaderItem
import com.talroren.lbf.activity.kotlin.fund.channel.item.StrategyFundItem
import com.talroren.lbf.bean.net.RespGetIndexPageNew
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.databinding.FundChannelBinding
import com.talroren.lbf.preferences.ConfigListInfo
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.view.MyRadioGroup
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout
import com.umeng.umcrash.R
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class FundChannelActivity : ViewActivity(), FundChannelView {
    private lateinit var presenter: FundChannelPresenter

    private lateinit var binding: FundChannelBinding
    private lateinit var control: FundChannelControl
    private lateinit var mMultiTypeAdapter: MultiTypeAdapter
    private lateinit var items: Items
    /**
     * Empty until initViews loads the configured tabs; each entry holds that tab's icon resource
     * ids under "imgNormal" and "imgPressed".
     */
    private var channelData: List<Map<Any, Any>> = ArrayList()
    override fun getLayoutId(): Int = R.layout.activity_fund_channel

    override fun onClickWidget(view: View?) {}

    /**
     * Uses binding, which initViews assigns, so initViews has to have run first.
     */
    override fun initData() {
        binding.radioGroup.setOnCheckedChangeListener(checkedListener)

        rightImageView.visibility = View.VISIBLE
        rightImageView.setOnClickListener {
            jumpToPage("search.SearchActivity", null)
        }
    }

    /**
     * Icons are repainted on every check; id 1 opens the optional list directly, id 2 opens the
     * assets page only once AppUtil.requireLogin calls refresh, and any other id, including 0 for
     * this screen, only repaints.
     */
    private val checkedListener = object : MyRadioGroup.OnCheckedIdChangeListener {
        override fun onCheckedChanged2(group: MyRadioGroup?, checkedId: Int) {
            updateTabIcons(checkedId)
            when (checkedId) {
                1 -> {
                    startPage(MyOptionalActivity::class.java.name)
                }
                2 -> AppUtil.requireLogin(this@FundChannelActivity, object : Refreshable {
                    override fun refresh() {
                        startPage("assetsfund.AssetsFundActivity")
                    }
                })
                else -> {
                }
            }
        }
    }

    /**
     * The message is not shown; only the spinner is stopped, and the list keeps the items it last
     * had.
     */
    override fun showRequestError(msg: String) {
        binding.refreshLayout.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // When resume, this tab must be checked
        binding.radioGroup.checkById(0)
        // Repaints the icons so tab 0 shows as pressed after coming back from a page opened by
        // another tab.
        updateTabIcons(0)
    }

    /**
     * With three tabs and selectedIndex 1, tab 1 gets its imgPressed icon and tabs 0 and 2 their
     * imgNormal ones. channelData needs at least as many entries as the group has children, or
     * channelData[idx] throws.
     */
    private fun updateTabIcons(selectedIndex: Int) {
        val tabTotal = binding.radioGroup.childCount
        for (idx in 0 until tabTotal) {
            val obj = channelData[idx]
            val imgNormal = CommonUtils.toInt(obj["imgNormal"])
            val imgPressed = CommonUtils.toInt(obj["imgPressed"])
            val icon = binding.radioGroup.getChildAt(idx).findViewById<View>(R.id.icon) as ImageView
            if (idx == selectedIndex)
                icon.setImageResource(imgPressed)
            else
                icon.setImageResource(imgNormal)
        }
    }

    override fun initViews() {
        setTitleText("基金")
        rightImageView.setBackgroundResource(2131231193)
        presenter = FundChannelPresenterImpl(this)

        binding = this.dataBinding as FundChannelBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The same Items instance goes to both the adapter and the control, so buildItems changes
        // what the adapter shows and then only needs to notify it.
        items = Items()
        mMultiTypeAdapter = MultiTypeAdapter(items)
        mMultiTypeAdapter.register(SectionHeaderItem::class.java, SectionHeaderBinder())
        mMultiTypeAdapter.register(IconItem::class.java, ThemeGridsBinder())
        mMultiTypeAdapter.register(HotItem::class.java, HotDelegate())
        mMultiTypeAdapter.register(AdverBannerItem::class.java, BannerDelegate())
        mMultiTypeAdapter.register(ChoicenessItem::class.java, ChoicenessDelegate())
        mMultiTypeAdapter.register(StrategyFundItem::class.java, StrategyFundDelegate())
        mMultiTypeAdapter.register(RecommendReadItem::class.java, RecommendReadDelegate())
        binding.recyclerView.adapter = mMultiTypeAdapter
        control = FundChannelControlImpl(items, mMultiTypeAdapter, this)

        binding.refreshLayout.setOnRefreshListener(refreshListener)
        // Starts the refresh animation; the data is also requested directly by presenter.getData
        // at the end of this method.
        binding.refreshLayout.autoRefresh()

        // Loaded before the tabs are built and before updateTabIcons, which indexes this list by
        // tab position.
        channelData = ConfigListInfo.getFundChannelData()
        CommonUtils.buildRadioTabsInGroup(this, binding.radioGroup, channelData)
        updateTabIcons(0)

        presenter.getData()
    }

    private val refreshListener = object : OnRefreshListener {
        // Left empty because the page has no paging; a pull refetches the whole page through
        // onRefresh.
        override fun onLoadMore(refreshLayout: PullAndRefreshLayout) {
        }

        override fun onRefresh(refreshLayout: PullAndRefreshLayout) {
            presenter.getData()
        }
    }

    /**
     * The list is rebuilt before the refresh is ended, so the spinner stops once the new sections
     * are in place.
     */
    override fun showData(data: RespGetIndexPageNew) {
        control.buildItems(data)
        binding.refreshLayout.finishRefresh()
    }
}
