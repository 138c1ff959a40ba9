/*
 * Sets up the optional-fund page of the buy-fund flow. initView builds the presenter with this
 * fragment as its FundOptionalView. It finds the pull-to-refresh layout, the list and the bottom
 * bar in the layout named by getLayoutId, then prepares the empty view. The presenter's results
 * arrive through onFundOptionalList and onRequestError.
 */
package com.talroren.lbf.activity.search.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.RespFundOptionalList
import com.talroren.lbf.presenter.fund.FundOptionalView
import com.talroren.lbf.presenter.fund.impl.FundOptionalPresenterImpl as FundOptionalPresenter
import com.talroren.lbf.fragment.base.BaseNotV4Fragment
import com.talroren.lbf.util.link.FundLinkNavigator
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf

/**
 * 购买基金 - 自选基金页面
 */
class BuyFundOptionalFragment : BaseNotV4Fragment(), FundOptionalView {
    private lateinit var refreshLayout: PullToRefreshLayoutLbf
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewEmpty: View
    private lateinit var bottomLayout: LinearLayout

    override fun initData() {

    }

    override fun initView() {
        // No reference to the presenter is kept in this fragment.
        FundOptionalPresenter(this)
        refreshLayout = findViewById(R.id.fragment_pull_refresh_layout) as PullToRefreshLayoutLbf
        // Pulling is enabled in both directions.
        refreshLayout.pullDownEnabled = true
        refreshLayout.pullUpEnabled = true
        recyclerView = findViewById(R.id.rv_list) as RecyclerView
        bottomLayout = findViewById(R.id.ly_bottom_option) as LinearLayout
        // The empty view comes from the base fragment and gets a white background here.
        viewEmpty = getEmptyView()
        viewEmpty.setBackgroundResource(R.color.all_white)
        // The placeholder image is made visible and acts as a shortcut: tapping it opens fund
        // search with the host activity.
        val iv = viewEmpty.findViewById<View>(R.id.iv_null_img) as ImageView
        iv.visibility = View.VISIBLE
        iv.setOnClickListener { FundLinkNavigator.openFundSearch(activity) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_buy_fund_optional
    }

    override fun onRequestError(response: BaseResponse?) {
    }

    override fun onFundOptionalList(list: RespFundOptionalList) {

    }

    override fun onViewClick(view: View) {
    }
}
