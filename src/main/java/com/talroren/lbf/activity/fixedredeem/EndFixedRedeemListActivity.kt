/*
 * Shows a list of fixed redemption plans fetched by a list presenter, with an empty-state panel
 * when none come back. initViews wires the binding and presenter and issues the query. The
 * presenter then calls back into showPlanList, which either reveals the empty panel or installs a
 * fresh adapter.
 */
package com.talroren.lbf.activity.fixedredeem

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedredeem.FixedRedeemPlanAdapter
import com.talroren.lbf.bean.fixed.redeem.RespMyPlanList
import com.talroren.lbf.component.presenter.fixedredeem.PlanListPresenter
import com.talroren.lbf.component.presenter.fixedredeem.PlanView
import com.talroren.lbf.component.presenter.fixedredeem.impl.PlanListPresenterImpl
import com.talroren.lbf.databinding.ActivityListBinding

class EndFixedRedeemListActivity : ViewActivity(), PlanView {
    lateinit var planListPresenter: PlanListPresenter
    lateinit var binding: ActivityListBinding

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun initViews() {
        this.setTitleText("已终止定赎")
        setBackVisible(true)
        binding = dataBinding as ActivityListBinding
        planListPresenter = PlanListPresenterImpl(this)
        binding.nodataImg.tvStatusClick.text = "暂无已终止定赎计划"
        binding.nodataImg.btStatusClick.setImageDrawable(ContextCompat.getDrawable(this.mthis, R.mipmap.no_plan_pic))
        // The query passes "2" and an empty second argument, the slot where the fund-specific
        // screen passes its fund code.
        planListPresenter.queryPlanList("2", "")
        binding.recyclerView.layoutManager = LinearLayoutManager(mthis)

    }

    /**
     * 定赎列表
     */
    override fun showPlanList(bean: RespMyPlanList) {
        // The !! throws if the response carries a null list; only an empty list reaches the
        // empty-state branch.
        var redeemPlanList = bean.fixedRedeemPlanList!!
        if (redeemPlanList.isEmpty()) {
            binding.nodataImg.rootLayout.visibility = View.VISIBLE
        } else {
            binding.nodataImg.rootLayout.visibility = View.GONE
            // Each callback builds a new adapter over the returned list rather than updating an
            // existing one.
            val adapter = FixedRedeemPlanAdapter(mthis, redeemPlanList)
            binding.recyclerView.adapter = adapter
        }

    }

    override fun initListeners() {
    }

    override fun onClickWidget(v: View?) {
    }


}
