/*
 * Shows a list of FundOptionalBean rows to pick a fund for a fixed redemption plan. Each bind
 * fills the name, code and rate text. It then switches on operateType to choose between a redeem
 * button and a not-supported label. It also sets a row click handler that acts only for type "1":
 * it opens the plan creation screen with the fund code and finishes the host Activity. The adapter
 * keeps the list reference it was given, so later edits to that list need a RecyclerView notify
 * call.
 */
package com.talroren.lbf.adapter.fixedredeem

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.fund.pub.FundOptionalBean
import com.talroren.lbf.databinding.ItemSelectFixedRedeemFundBinding

/**
 * mContext is used for resources and navigation, and it must be an Activity because the click
 * handler casts it before finishing.
 */
class FDSelfSelectAdapter(val mContext: Context, private val list: ArrayList<FundOptionalBean>) :
    RecyclerView.Adapter<FDSelfSelectAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSelectFixedRedeemFundBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        with(holder.binding) {
            // Visibility is reset on every bind because holders are recycled and a previous row
            // may have changed it.
            tvShare.visibility = View.GONE
            tvPrice.visibility = View.VISIBLE
            tvFundName.text = data.fundName
            tvFundCode.text = data.fundCode
            tvPrice.text = data.recentlyYearRateValueFormat

            // "1" and "4" show the redeem button; other types show a "not supported" label
            when (data.operateType) {
                "1" -> {
                    // Types "1" and "4" both show the button but with different color and
                    // background resources, and the row click does nothing for "4".
                    tvRedeem.visibility = View.VISIBLE
                    tvNotSupported.visibility = View.GONE
                    tvRedeem.setTextColor(ContextCompat.getColor(mContext, 2131100059))
                    tvRedeem.background = ContextCompat.getDrawable(mContext, 2131231958)
                }
                "2" -> {
                    tvRedeem.visibility = View.GONE
                    // Each not-supported branch sets the label text before showing it, since a
                    // recycled holder may still hold another branch's text.
                    tvNotSupported.text = "未开放定赎"
                    tvNotSupported.visibility = View.VISIBLE
                }
                "3" -> {
                    tvRedeem.visibility = View.GONE
                    tvNotSupported.text = "暂不支持"
                    tvNotSupported.visibility = View.VISIBLE
                }
                "4" -> {
                    tvRedeem.visibility = View.VISIBLE
                    tvRedeem.setTextColor(ContextCompat.getColor(mContext, 2131100134))
                    tvRedeem.background = ContextCompat.getDrawable(mContext, 2131231951)
                    tvNotSupported.visibility = View.GONE
                }
                else -> {
                    // Null or unknown operateType values fall here and get the same label as type
                    // "3".
                    tvRedeem.visibility = View.GONE
                    tvNotSupported.text = "暂不支持"
                    tvNotSupported.visibility = View.VISIBLE
                }
            }

            // The listener is replaced on each bind, so it always captures this position's data
            // rather than an earlier row's.
            container.setOnClickListener {
                // only type "1" may open the plan creation screen
                if ("1".equals(data.operateType)) {
                    val bundle = Bundle()
                    bundle.putString("FUND_CODE", data.fundCode)
                    // The screen is started by class name through ActivityNavigator, with the fund
                    // code under "FUND_CODE", and the following cast throws ClassCastException if
                    // mContext is not an Activity.
                    ActivityNavigator.startActivity(mContext, "com.talroren.lbf.activity.fixedredeem.CreateFixedRedeemPlanActivity", bundle)
                    (mContext as Activity).finish()
                }
            }
        }
    }

    class ViewHolder(val binding: ItemSelectFixedRedeemFundBinding) : RecyclerView.ViewHolder(binding.root)

}
