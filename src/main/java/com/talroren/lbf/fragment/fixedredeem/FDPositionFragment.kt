/*
 * Lists the products returned by the presenter, or an empty view when there are none. initView
 * creates the presenter, sets the empty-view text and gives the list a layout manager and divider.
 * initData asks the presenter for products, and the presenter hands them to onProductsLoaded. That
 * method toggles the empty view and, for a non-empty result, installs a new adapter over the
 * returned list. binding is assigned in onCreateView and must be set before initView.
 */
package com.talroren.lbf.fragment.fixedredeem

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.adapter.fixedredeem.SelectFixedRedeemFundAdapter
import com.talroren.lbf.bean.fixed.redeem.RespFixedProductList
import com.talroren.lbf.presenter.fund.fixedredeem.FixedRedeemFundPresenter
import com.talroren.lbf.presenter.fund.fixedredeem.FixedRedeemFundView
import com.talroren.lbf.presenter.fund.fixedredeem.impl.FixedRedeemFundPresenterImpl
import com.talroren.lbf.databinding.FragmentFdPositionBinding
import com.talroren.lbf.fragment.base.BaseRootFragment

/**
 * 固收赎回
 * 产品持仓页面
 */
class FDPositionFragment : BaseRootFragment(), FixedRedeemFundView {
    /**
     * Set only in onCreateView; as a lateinit it throws if used before then.
     */
    private lateinit var binding: FragmentFdPositionBinding
    lateinit var presenter: FixedRedeemFundPresenter

    override fun onProductsLoaded(bean: RespFixedProductList) {
        // Throws if the response carries no list.
        val list = bean.list!!
        if (list.isEmpty()) {
            // Only the empty view changes here; the recycler view's adapter is left as it was.
            binding.viewNoData.layoutData.visibility = View.VISIBLE
        } else {
            binding.viewNoData.layoutData.visibility = View.GONE
            // With more than one item, this adds another divider on top of the one initView
            // attached.
            if (list.size > 1) {
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                val drawable: Drawable? = ContextCompat.getDrawable(context, 2131231222)
                if (drawable != null) {
                    dividerItemDecoration.setDrawable(drawable)
                }
                binding.recycleView.addItemDecoration(dividerItemDecoration)
            }

            // Each non-empty result gets a new adapter over that list, replacing the previous one.
            val adapter = SelectFixedRedeemFundAdapter(context, list)
            binding.recycleView.adapter = adapter
        }
    }

    override fun initData() {
        presenter.loadProducts()
    }

    override fun initView() {
        // The presenter must exist before initData calls loadProducts.
        presenter = FixedRedeemFundPresenterImpl(this)
        // Text for the empty view, which onProductsLoaded shows when the list is empty.
        binding.viewNoData.emptyTxt.text = "暂无持仓"
        binding.viewNoData.viewTop.visibility = View.VISIBLE

        binding.recycleView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable: Drawable? = ContextCompat.getDrawable(context, 2131231222)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        binding.recycleView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * The binding and its root view are inflated on the first call only and then kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (fragmentView == null) {
            baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding = baseBinding as FragmentFdPositionBinding
            fragmentView = baseBinding.root
        }
        return fragmentView
    }

    override fun getLayoutId(): Int {
        return 2131558755
    }
}
