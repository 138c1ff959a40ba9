/*
 * Lists fund position changes on a strategy detail screen. Each row shows the fund name, a
 * coloured change value, the holding after the change and an "unchanged" label. Tapping a row
 * opens the fund's detail web page through WebNavigator from the hosting activity.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.baselbf.util.DisclaimerFormatter
import com.talroren.lbf.R
import com.talroren.lbf.activity.investmentadvice.StrategyDetailActivity
import com.talroren.lbf.bean.publics.RespStrategyFund
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.util.text.ColoredTextUtils

class PositionFundChangeAdapter(
    val mContext: StrategyDetailActivity,
    private val mShowList: List<RespStrategyFund>
) : RecyclerView.Adapter<PositionFundChangeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_item_position, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fund = mShowList[position]

        // This is a string comparison, so only a beforePer of exactly "0" shows the label, while
        // "0.00" hides it. When beforePer is null, the label keeps whatever visibility it had
        // before.
        if (fund.beforePer != null) {
            if (fund.beforePer.compareTo("0") == 0) {
                holder.unchangedLabel.visibility = View.VISIBLE
            } else {
                holder.unchangedLabel.visibility = View.GONE
            }
        }

        // An empty name leaves the previous text in a reused holder.
        if (DisclaimerFormatter.isNotEmpty(fund.fundName)) {
            holder.fundNameText.text = fund.fundName
        }

        // The check runs on rose turned into a string, while the text shown comes from roseFormat.
        if (DisclaimerFormatter.isNotEmpty("" + fund.rose)) {
            ColoredTextUtils.setRoseValue(holder.roseText, fund.roseFormat)
        }

        // Set on every bind without an emptiness check.
        holder.afterPerText.text = fund.afterPerFormat

        holder.rowLayout.setOnClickListener {
            WebNavigator.openFundDetail(mContext, fund.fundCode)
        }
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }

    /**
     * The parameter is named itemview, but the lookups use the inherited itemView property, which
     * holds the same view.
     */
    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val unchangedLabel: TextView = itemView.findViewById(R.id.unchangedLabel)
        val fundNameText: TextView = itemView.findViewById(R.id.fundNameText)
        val roseText: TextView = itemView.findViewById(R.id.roseText)
        val afterPerText: TextView = itemView.findViewById(R.id.afterPerText)
        val rowLayout: LinearLayout = itemView.findViewById(R.id.rowLayout)
    }

}
