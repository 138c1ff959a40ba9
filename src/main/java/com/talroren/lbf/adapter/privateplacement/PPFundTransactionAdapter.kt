/*
 * Lists fund transaction records for PPFundTransactionActivity, reusing the
 * item_appoint_transaction layout and its view ids. Each row shows four formatted fields from a
 * TransactionTradeBean and colors the trade state by comparing tradeState with a literal. Taps are
 * not handled here. They go to an optional OnItemClickListener with the row's position and view,
 * so the owner decides what a tap does.
 */
package com.talroren.lbf.adapter.privateplacement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.privateplacement.PPFundTransactionActivity
import com.talroren.lbf.bean.publics.TransactionTradeBean
import com.talroren.lbf.listener.OnItemClickListener

class PPFundTransactionAdapter(mContext: PPFundTransactionActivity, data: MutableList<TransactionTradeBean>) :
    RecyclerView.Adapter<PPFundTransactionAdapter.ViewHolder>() {

    private val context = mContext
    private var items = data
    /**
     * Set by the owner after construction. While it is null, taps on rows do nothing.
     */
    var listener: OnItemClickListener? = null

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val businessTypeView: TextView
        val valueView: TextView
        val tradeStateView: TextView
        val tradeDateView: TextView
        val container: LinearLayout

        init {
            // Uses the same ids as the appointment layout, with different meanings: for example,
            // tv_trend_click holds the business type here.
            businessTypeView = itemView.findViewById<TextView>(R.id.tv_trend_click)!!
            valueView = itemView.findViewById<TextView>(R.id.tv_historical_yield)!!
            tradeStateView = itemView.findViewById<TextView>(R.id.tv_current_quotation)!!
            tradeDateView = itemView.findViewById<TextView>(R.id.tv_assets)!!
            container = itemView.findViewById<LinearLayout>(R.id.ll_item)!!
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val bean = items.get(i)
        holder.businessTypeView.text = bean.businessTypeFormat
        holder.valueView.text = bean.valueFormat
        holder.tradeStateView.text = bean.tradeStateFormat
        holder.tradeDateView.text = bean.tradeDateFormat
        // Only the exact string "8" selects the cccd6363_50 color, and null or any other value
        // gets lbf_cc656565_50. Both branches set a color so recycled holders do not keep an old
        // one.
        if (bean.tradeState == "8") {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(context, R.color.cccd6363_50))
        } else {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(context, R.color.lbf_cc656565_50))
        }
        holder.container.setOnClickListener {
            // Reads adapterPosition at click time rather than using the bound index, so it
            // reflects the row's current place. This can be RecyclerView.NO_POSITION (-1) if the
            // holder is no longer bound to an item.
            listener?.onItemClick(holder.adapterPosition, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_appoint_transaction, parent, false)
        val vh: ViewHolder = ViewHolder(view)
        return vh
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
