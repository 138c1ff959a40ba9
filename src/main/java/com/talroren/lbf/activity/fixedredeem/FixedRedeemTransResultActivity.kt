/*
 * Shows the result of a fixed redemption transaction for an order number taken from the intent
 * extra "lead_order_No". initData asks the detail presenter for that order, and showPlanDetail
 * then fills the fields and stores the response. The two buttons read that stored response: one
 * opens the plan detail screen for the same order, and the other opens either recharge or the
 * fund's detail page. Each button finishes this screen afterwards.
 */
package com.talroren.lbf.activity.fixedredeem

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.currency.recharge.RechargeActivity
import com.talroren.lbf.bean.fixed.redeem.RespPlanQueryDetail
import com.talroren.lbf.component.presenter.fixedredeem.TransDetailPresenter
import com.talroren.lbf.component.presenter.fixedredeem.TransDetailView
import com.talroren.lbf.component.presenter.fixedredeem.impl.TransDetailPresenterImpl
import com.talroren.lbf.databinding.ActivityFixedRedeemTransResultBinding
import com.talroren.lbf.util.navigation.FundDetailNavigator

class FixedRedeemTransResultActivity : ViewActivity(), TransDetailView {
    lateinit var binding: ActivityFixedRedeemTransResultBinding
    private lateinit var transDetailPresenter: TransDetailPresenter

    override fun getLayoutId() = R.layout.activity_fixed_redeem_trans_result

    /**
     * Defaults to an empty string when the extra is missing; that empty value is still queried.
     */
    private var orderNo: String = ""

    /**
     * Assigned only in showPlanDetail; readers must check isInitialized before use.
     */
    lateinit var respPlanQueryDetail: RespPlanQueryDetail
    fun getOrderNo() = orderNo

    override fun initViews() {
        this.setTitleText("定赎计划")

        binding = dataBinding as ActivityFixedRedeemTransResultBinding
        transDetailPresenter = TransDetailPresenterImpl(this)

        intent?.let {
            it.extras?.let {
                orderNo = it.getString("lead_order_No", "")
            }
        }
    }

    override fun initData() {
        super.initData()
        // The detail is queried only through initData, so the screen stays unfilled until
        // the base class calls it.
        transDetailPresenter.queryPlanDetail(orderNo)
    }

    override fun initListeners() {
        binding.btnOk.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("lead_order_No", getOrderNo())
            // The target activity is opened by its class-name string with the same order number,
            // and this screen is finished so back navigation skips it.
            ActivityNavigator.openActivity(this.mthis, "com.talroren.lbf.activity.fixedredeem.FixedPlanDetailActivity", bundle)
            finish()
        }
        binding.llShowBuy.setOnClickListener {
            // Taps before the detail has arrived are ignored, since reading the lateinit property
            // earlier would throw.
            if (!::respPlanQueryDetail.isInitialized) return@setOnClickListener

            // A treasure product leads to recharge; anything else opens the fund detail page for
            // productCode.
            if (respPlanQueryDetail.treasure) {
                startActivityByName(RechargeActivity::class.java.name)
            } else {
                FundDetailNavigator.openFundDetail(mthis, respPlanQueryDetail.productCode)
            }
            finish()
        }
    }

    override fun onClickWidget(v: View?) {
    }

    /**
     * 方案详情
     */
    @SuppressLint("SetTextI18n")
    override fun showPlanDetail(bean: RespPlanQueryDetail) {
        respPlanQueryDetail = bean
        // The OK button becomes visible only once a detail response exists.
        binding.btnOk.visibility = View.VISIBLE

        binding.tvFundName.text = bean.productName + "(" + bean.productCode + ")"
        binding.tvFixedTime.text = bean.redeemCycle
        // Appends the unit to the share string, e.g. "100" becomes "100份".
        binding.tvFixedShare.text = bean.share + "份"
        binding.tvFixedNextDate.text = bean.nextRedeemDateFormat
        binding.tvFixedRedeemType.text = bean.redeemEndTypeFormat
        binding.tvFixedEndType.text = bean.fixedRedeemCondition

        // The effect-date row is hidden when the date is empty.
        if (CheckUtils.isEmpty(bean.effectDate)) {
            binding.llEffectDate.visibility = View.GONE
        } else {
            binding.llEffectDate.visibility = View.VISIBLE
            binding.tvFixedEffectDate.text = bean.effectDate
        }

        if (bean.showBuy) {
            binding.llShowBuy.visibility = View.VISIBLE
        } else {
            binding.llShowBuy.visibility = View.GONE
        }
        // A capitalSource of "0" shows the bank name with its remote icon loaded through Glide.
        // Any other value wraps the name, e.g. "X" becomes "利活宝(X)", and uses the local logo.
        if (bean.capitalSource == "0") {
            binding.tvFixedPayType.text = bean.bankNameFormat
            Glide.with(mthis).load(bean.icon).into(binding.imgBackIcon)
        } else {
            binding.tvFixedPayType.text = "利活宝(" + bean.bankNameFormat + ")"
            binding.imgBackIcon.setImageResource(R.mipmap.icon_lbb_logo)
        }
    }
}
