/*
 * Shows the fund positions held in one channel, one row per FundAssetList entry, writing the fund
 * name, held market value, day profit and hold profit straight from the bean's preformatted
 * strings. The row labels are set in code on each bind, with the latest-profit label carrying the
 * profit date in parentheses, and the badge is always hidden. Rows have no click handling.
 */
package com.talroren.lbf.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.fund.FundAssetList
import com.talroren.lbf.view.CorlTextView

class DistributionPositionFundAdapter(mContext: Context, data: List<FundAssetList>) :
    RecyclerView.Adapter<DistributionPositionFundAdapter.ViewHolder>() {
    private val context = mContext
    private val fundAssets = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_distribution_position, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return fundAssets.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fundAsset = fundAssets[position]
        // Hidden on every bind, so a recycled row never keeps a visible badge.
        holder.badge.visibility = View.GONE

        holder.holdAmountLabel.text = "持仓市值"
        holder.holdProfitLabel.text = "持仓收益"
        // For a date text D, the label reads 最新收益(D).
        holder.latestProfitLabel.text = "最新收益(" + fundAsset.profitDateFormat + ")"

        holder.fundName.text = fundAsset.fundName
        holder.holdAmount.text = fundAsset.holdAmountFormat
        holder.dayProfit.text = fundAsset.dayProfitFormat
        holder.holdProfit.text = fundAsset.holdProfitFormat
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val fundName: TextView = itemView.findViewById(R.id.title)
        val badge: TextView = itemView.findViewById(R.id.badge)
        val holdAmountLabel: TextView = itemView.findViewById(R.id.holdAmountLabel)
        val holdProfitLabel: TextView = itemView.findViewById(R.id.holdProfitLabel)
        val holdAmount: TextView = itemView.findViewById(R.id.holdValue)
        val latestProfitLabel: TextView = itemView.findViewById(R.id.latestProfitLabel)
        /**
         * The two profit fields are CorlTextView rather than plain TextView. This adapter only
         * sets their text and leaves any coloring to that view.
         */
        val dayProfit: CorlTextView = itemView.findViewById(R.id.latestProfit)
        val holdProfit: CorlTextView = itemView.findViewById(R.id.holdProfit)
    }
}
