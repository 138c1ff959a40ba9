/*
 * Shows the fixed-redeem fund products returned by FixedRedeemFundPresenterImpl. initViews starts
 * the query and then prepares the empty view and the list's layout manager and dividers. The
 * presenter answers through onFixedProductList, which either shows the empty view or attaches a
 * new SelectFixedRedeemFundAdapter built from the returned list.
 */
package com.talroren.lbf.activity.fixedredeem

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedredeem.SelectFixedRedeemFundAdapter
import com.talroren.lbf.bean.fixed.redeem.RespFixedProductList
import com.talroren.lbf.presenter.fixed.redeem.FixedRedeemFundPresenter
import com.talroren.lbf.presenter.fixed.redeem.FixedRedeemFundView
import com.talroren.lbf.presenter.fixed.redeem.impl.FixedRedeemFundPresenterImpl
import com.talroren.lbf.databinding.ActivitySelectFixedRedeemFundBinding

/**
 * 选择定赎基金
 *
 */
class SelectFixedRedeemFundActivity : ViewActivity(), FixedRedeemFundView {
    lateinit var binding: ActivitySelectFixedRedeemFundBinding
    lateinit var presenter: FixedRedeemFundPresenter
    override fun initViews() {
        setTitleText("选择定赎基金")
        binding = dataBinding as ActivitySelectFixedRedeemFundBinding
        presenter = FixedRedeemFundPresenterImpl(this)
        // The query is sent before the empty view and the RecyclerView are set up below.
        presenter.queryFixedProductList()
        binding.viewNoData.emptyTxt.text = "暂无持仓"
        binding.viewNoData.viewTop.visibility = View.VISIBLE

        binding.recycleView.layoutManager = LinearLayoutManager(mThis)
        val decoration = DividerItemDecoration(mThis, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(mThis, R.drawable.divider_line)?.let { decoration.setDrawable(it) }
        binding.recycleView.addItemDecoration(decoration)
    }

    override fun initListeners() {
    }

    override fun onClickWidget(view: View?) {
    }

    override fun getLayoutId() = R.layout.activity_select_fixed_redeem_fund

    override fun onFixedProductList(bean: RespFixedProductList) {
        // bean.list!! throws when the response has no list. An empty list shows layoutData.
        // Otherwise layoutData is hidden, and a freshly built adapter replaces any adapter set by
        // an earlier answer.
        val list = bean.list!!
        if (list.isEmpty()) {
            binding.viewNoData.layoutData.visibility = View.VISIBLE
        } else {
            binding.viewNoData.layoutData.visibility = View.GONE
            binding.recycleView.adapter = SelectFixedRedeemFundAdapter(mThis, bean.list!!)
        }
    }


}
