/*
 * Shows fixed-redemption trade records, one per row. Each row has a status label and colour taken
 * from tradeStatus, an optional reason line taken from comments, the apply date and the redeemed
 * share. Tapping a row opens a detail screen keyed by trustRequestNo under ORDER_ID.
 * isCurrencyMode, fixed at construction, picks both the target activity and the ASSET_TYPE value:
 * "4" in currency mode and "1" otherwise.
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
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.fixed.pub.RedeemTradeRecordBean
import com.talroren.lbf.databinding.ItemFixedRedeemTradeRecordBinding

/**
 * 交易记录
 */
class TradeRecordAdapter(
    val mContext: Context,
    val isCurrencyMode: Boolean,
    private val list: ArrayList<RedeemTradeRecordBean>
) :
    RecyclerView.Adapter<TradeRecordAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflation uses the parent's context, while colours and navigation in onBindViewHolder
        // use mContext.
        val binding = ItemFixedRedeemTradeRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = list[position]
        // "4" and "9" get their own text in grey, and "0" and "6" share one text in red. Every
        // other value falls into the else branch, which uses grey.
        when (record.tradeStatus) {
            "4" -> {
                holder.binding.tvState.text = "\u5df2\u64a4\u5355"
                holder.binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.c_909399))
            }
            "0", "6" -> {
                holder.binding.tvState.text = "\u5b9a\u8d4e\u5931\u8d25"
                holder.binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.c_c0392b))
            }
            "9" -> {
                holder.binding.tvState.text = "\u5b9a\u8d4e\u4e2d"
                holder.binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.c_909399))
            }
            else -> {
                holder.binding.tvState.text = "\u5b9a\u8d4e\u6210\u529f"
                holder.binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.c_909399))
            }
        }
        // Visibility is set in both branches, so a recycled row never keeps showing the previous
        // record's reason.
        if (CheckUtils.isEmpty(record.comments)) {
            holder.binding.tvFailReason.visibility = View.GONE
        } else {
            holder.binding.tvFailReason.text = record.comments
            holder.binding.tvFailReason.visibility = View.VISIBLE
        }
        holder.binding.tvDate.text = record.applyDateFormat
        holder.binding.tvShare.text = record.redeemShareFormat

        holder.binding.container.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("ORDER_ID", record.trustRequestNo)
            // ORDER_ID is put the same way in both modes. Only ASSET_TYPE and the target activity
            // differ.
            if (isCurrencyMode) {
                bundle.putString("ASSET_TYPE", "4")
                ActivityNavigator.startActivity(
                    mContext,
                    "com.talroren.lbf.activity.currency.recharge.RechargeTradeDetailActivity",
                    bundle
                )
            } else {
                bundle.putString("ASSET_TYPE", "1")
                ActivityNavigator.startActivity(mContext, "com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle)
            }
        }
    }

    class ViewHolder(val binding: ItemFixedRedeemTradeRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
