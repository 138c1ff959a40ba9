/*
 * Shows FixedRedeemPlanBean rows in a plan list with plan name, fund name and code, accumulated
 * redeemed share and redeem count. onBindViewHolder first hides the status badge. It then switches
 * on status to pick the date title and the date field for tvNextRedeemDate, and whether the
 * restore view, redeem description and second divider show. Only terminated plans bring the badge
 * back. Every row click opens the plan detail screen with the plan's protocolNo under
 * "lead_order_No".
 */
package com.talroren.lbf.adapter.fixedredeem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.fixed.pub.FixedRedeemPlanBean
import com.talroren.lbf.databinding.ItemFixedRedeemPlanBinding

class FixedRedeemPlanAdapter(val mContext: Context, private val list: ArrayList<FixedRedeemPlanBean>) :
    RecyclerView.Adapter<FixedRedeemPlanAdapter.ViewHolder>() {
    /**
     * Drawable resource id applied to imgFixStatus on each bind; nothing in this class reassigns
     * it, so every row gets the same image.
     */
    private var iconRes: Int = 2131231422
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFixedRedeemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        with(holder.binding) {
            tvPlanName.text = data.planName
            // Fund name and code are joined with the code in parentheses, e.g. fundName "Alpha"
            // and fundCode "000001" give "Alpha(000001)".
            tvFundName.text = "${data.fundName}(${data.fundCode})"
            tvAccumulatedRedeemShareFormat.text = data.accumulatedRedeemShareFormat
            tvRedeemCount.text = data.accumulatedRedeemCount
            // status: "0" normal, "1" paused, "2"/"3" terminated
            tvPlanStatus.visibility = View.GONE
            when (data.status) {
                "0" -> {
                    // A normal plan shows its next redemption date and the redeem description, and
                    // it hides the restore view.
                    tvShowDateTitle.text = "下次定赎日"
                    tvNextRedeemDate.text = data.nextRedeemDateFormat
                    tvFixedRedeemRestore.visibility = View.GONE
                    tvFixedRedeemPoint.visibility = View.VISIBLE
                    tvFixedRedeemPoint.text = data.redeemDesc
                    viewLine2.visibility = View.VISIBLE
                }
                "1" -> {
                    tvShowDateTitle.text = "暂停日期"
                    // A paused plan shows stateChangeDateFormat as its date and offers the restore
                    // view instead of the description.
                    tvNextRedeemDate.text = data.stateChangeDateFormat
                    tvFixedRedeemRestore.visibility = View.VISIBLE
                    tvFixedRedeemPoint.visibility = View.GONE
                    viewLine2.visibility = View.GONE
                }
                "2", "3" -> {
                    // Statuses "2" and "3" are shown the same way, using stateChangeDateFormat as
                    // the end date and showing the badge with its color and background.
                    tvShowDateTitle.text = "终止日期"
                    tvPlanStatus.text = "已终止"
                    tvPlanStatus.setTextColor(ContextCompat.getColor(mContext, 2131099855))
                    tvPlanStatus.background = ContextCompat.getDrawable(mContext, 2131231913)
                    tvPlanStatus.visibility = View.VISIBLE
                    tvNextRedeemDate.text = data.stateChangeDateFormat
                    tvFixedRedeemRestore.visibility = View.GONE
                    tvFixedRedeemPoint.visibility = View.GONE
                    viewLine2.visibility = View.GONE
                }
            }
            imgFixStatus.background = ContextCompat.getDrawable(mContext, iconRes)
            // The click target does not depend on status, so plans in every state open the same
            // detail screen.
            container.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("lead_order_No", data.protocolNo);
                ActivityNavigator.startActivity(mContext, "com.talroren.lbf.activity.fixedredeem.FixedPlanDetailActivity", bundle)
            }
        }
    }

    class ViewHolder(val binding: ItemFixedRedeemPlanBinding) : RecyclerView.ViewHolder(binding.root)

    fun setPlanListener(listener: PlanListener) {
    }

    interface PlanListener {
    }

}
