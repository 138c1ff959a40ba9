/*
 * Shows FixedRedeemPlanBean rows for one fund's plans, with accumulated redeemed amount, share and
 * count. status picks the badge text, color and background, the date title, and which date fills
 * tvNextRedeemDate. The redeem description shows whenever redeemDesc is non-empty, whatever the
 * status. iconRes, changeable through setIconRes, becomes the background of imgFixStatus on each
 * bind. A row click opens the plan detail screen with protocolNo under "lead_order_No".
 */
package com.talroren.lbf.adapter.fixedredeem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.fixed.pub.FixedRedeemPlanBean
import com.talroren.lbf.databinding.ItemFixedRedeemFundPlanBinding

class FundFixedRedeemPlanAdapter(val mContext: Context, private val list: ArrayList<FixedRedeemPlanBean>) :
    RecyclerView.Adapter<FundFixedRedeemPlanAdapter.ViewHolder>() {
    /**
     * Default drawable id for the status image until setIconRes replaces it.
     */
    private var iconRes: Int = 2131231422
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFixedRedeemFundPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        with(holder.binding) {
            tvPlanName.text = data.planName
            tvFundName.text = "${data.fundName}(${data.fundCode})"
            // Unlike the general plan list, this row also shows the accumulated redeemed amount.
            tvAccumulatedRedeemAccount.text = data.accumulatedRedeemAmountFormat
            tvAccumulatedRedeemShare.text = data.accumulatedRedeemShareFormat
            tvRedeemTimes.text = data.accumulatedRedeemCount
            // status: "0" normal, "1" paused, "2"/"3" terminated
            when (data.status) {
                "0" -> {
                    // A normal plan gets its own badge text, color and background resources and
                    // shows the next redemption date.
                    tvPlanStatus.text = "正常"
                    tvPlanStatus.setTextColor(ContextCompat.getColor(mContext, 2131099753))
                    tvPlanStatus.background = ContextCompat.getDrawable(mContext, 2131231874)
                    tvShowDateTitle.text = "下次定赎日"
                    tvNextRedeemDate.text = data.nextRedeemDateFormat
                }
                "1" -> {
                    // A paused plan shows stateChangeDateFormat under the pause date title, with a
                    // paused badge.
                    tvShowDateTitle.text = "暂停日期"
                    tvNextRedeemDate.text = data.stateChangeDateFormat
                    tvPlanStatus.text = "已暂停"
                    tvPlanStatus.setTextColor(ContextCompat.getColor(mContext, 2131100059))
                    tvPlanStatus.background = ContextCompat.getDrawable(mContext, 2131231893)
                }
                "2", "3" -> {
                    // Statuses "2" and "3" share one terminated presentation and show the state
                    // change date as the end date.
                    tvShowDateTitle.text = "终止日期"
                    tvPlanStatus.text = "已终止"
                    tvPlanStatus.setTextColor(ContextCompat.getColor(mContext, 2131099855))
                    tvPlanStatus.background = ContextCompat.getDrawable(mContext, 2131231913)
                    tvPlanStatus.visibility = View.VISIBLE
                    tvPlanStatus.setTextColor(ContextCompat.getColor(mContext, 2131099855))
                    tvPlanStatus.background = ContextCompat.getDrawable(mContext, 2131231913)
                    tvPlanStatus.text = "已终止"
                    tvNextRedeemDate.text = data.stateChangeDateFormat
                }
            }
            // Visibility follows redeemDesc alone, so a null or empty description hides the row
            // even for a normal plan, and a non-empty one shows even when the plan is paused or
            // terminated.
            if (CheckUtils.isEmpty(data.redeemDesc)) {
                tvFixedRedeemPoint.visibility = View.GONE
            } else {
                tvFixedRedeemPoint.visibility = View.VISIBLE
                tvFixedRedeemPoint.text = data.redeemDesc
            }
            // The icon is read at bind time, so the current iconRes value is what each newly bound
            // row shows.
            imgFixStatus.background = ContextCompat.getDrawable(mContext, iconRes)

            // The listener is reset on every bind so that it carries the protocolNo of the row now
            // in this holder.
            container.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("lead_order_No", data.protocolNo);
                ActivityNavigator.startActivity(mContext, "com.talroren.lbf.activity.fixedredeem.FixedPlanDetailActivity", bundle)
            }
        }
    }

    class ViewHolder(val binding: ItemFixedRedeemFundPlanBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This only stores the id and does not notify the adapter, so rows already bound keep the old
     * image until they are bound again.
     */
    fun setIconRes(res: Int) {
        iconRes = res
    }

}
