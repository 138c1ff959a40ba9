/*
 * Binds a fixed list of RespStrategyFund items into RecyclerView rows. onCreateViewHolder inflates
 * the fund item layout, and the ViewHolder looks up its four text views once. onBindViewHolder
 * then sets the name, code and afterPerFormat as plain text, and passes roseFormat to
 * ColoredTextUtils.setRoseText. The adapter holds the list it was given and never calls any notify
 * method itself.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.RespStrategyFund
import com.talroren.lbf.util.text.ColoredTextUtils

class InvestPositionFundAdapter(
    private val context: Context,
    private val mShowList: List<RespStrategyFund>
) : RecyclerView.Adapter<InvestPositionFundAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mShowList[position]
        holder.fundNameView.text = item.fundName
        holder.fundCodeView.text = item.fundCode
        holder.afterPerView.text = item.afterPerFormat
        // The rose value goes through ColoredTextUtils rather than being set directly, so how it
        // looks depends on that helper and the formatted string.
        ColoredTextUtils.setRoseText(
            holder.roseView,
            item.roseFormat
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.r1_invest_invest_position_fund_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so a layout that lacks one of these ids throws a
         * NullPointerException when the holder is created, not at bind time.
         */
        val fundNameView = itemView.findViewById<TextView>(R.id.textViewFundName)!!
        val fundCodeView = itemView.findViewById<TextView>(R.id.textViewFundCode)!!
        val afterPerView = itemView.findViewById<TextView>(R.id.textViewAfterPer)!!
        val roseView = itemView.findViewById<TextView>(R.id.textViewRose)!!
    }
}
