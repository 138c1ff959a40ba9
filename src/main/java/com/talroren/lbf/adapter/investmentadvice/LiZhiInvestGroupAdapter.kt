/*
 * Lists the funds in a RespStrategyFund list for InvestInvestGroupActivity. Each row shows the
 * name with the code in brackets, the raw marketValue, and its formatted form. onCreateViewHolder
 * inflates the group fund item layout, the ViewHolder finds its views once, and onBindViewHolder
 * fills them by position from the list it was given.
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
import com.talroren.lbf.activity.investmentadvice.InvestInvestGroupActivity
import com.talroren.lbf.bean.publics.RespStrategyFund

class LiZhiInvestGroupAdapter(
    private val mContext: InvestInvestGroupActivity,
    private val mShowList: List<RespStrategyFund>
) : RecyclerView.Adapter<LiZhiInvestGroupAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mShowList[position]
        // Example: fundName "A" and fundCode "001" show as "A(001)".
        holder.fundNameView.text = item.fundName + "(" + item.fundCode + ")"
        // Concatenating with an empty string turns marketValue into its string form, whatever its
        // declared type.
        holder.marketValueView.text = "" + item.marketValue
        // The formatted value is shown only when non-empty; an empty
        // marketValueFormat clears the row's text.
        if (!DisclaimerFormatter.isEmpty(item.marketValueFormat)) {
            holder.marketValueFormatView.text = item.marketValueFormat
        } else {
            holder.marketValueFormatView.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.r1_invest_invest_group_fund_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        private val container = itemView.findViewById<LinearLayout>(R.id.linearLayoutContainer)!!
        /**
         * Each lookup uses !!, so a layout missing one of these ids throws when the holder is
         * created.
         */
        val fundNameView = itemView.findViewById<TextView>(R.id.textViewFundName)!!
        val marketValueView = itemView.findViewById<TextView>(R.id.textViewMarketValue)!!
        val marketValueFormatView = itemView.findViewById<TextView>(R.id.textViewMarketValueFormat)!!
    }
}
