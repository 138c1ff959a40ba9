/*
 * Lists appointment transaction records for one asset type and opens a detail screen when a row is
 * tapped. Each row copies four preformatted strings from its PPAppointTransactionBean onto text
 * views. It colors the confirmation state by comparing confirmState with a literal. A tap packs
 * the row's order number and the adapter's assetType into a Bundle and passes it, with an activity
 * class name string, to the ViewActivity's openActivity.
 */
package com.talroren.lbf.adapter.privateplacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.publics.PPAppointTransactionBean

/**
 * Takes a ViewActivity rather than a plain Context because the tap handler calls openActivity on
 * it.
 */
class PPAppointTransactionAdapter(
    mContext: ViewActivity,
    data: List<PPAppointTransactionBean>,
    assetType: String,
) :
    RecyclerView.Adapter<PPAppointTransactionAdapter.ViewHolder>() {

    val context = mContext
    private val items = data
    /**
     * Fixed for the adapter's lifetime and sent unchanged with every row's tap.
     */
    val assetType = assetType

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val timeView: TextView
        val valueView: TextView
        val confirmStateView: TextView
        val channelView: TextView
        val container: LinearLayout
        private val divider: View

        init {
            timeView = itemView.findViewById<TextView>(R.id.tv_trend_click)!!
            valueView = itemView.findViewById<TextView>(R.id.tv_historical_yield)!!
            confirmStateView = itemView.findViewById<TextView>(R.id.tv_current_quotation)!!
            channelView = itemView.findViewById<TextView>(R.id.tv_assets)!!
            container = itemView.findViewById<LinearLayout>(R.id.ll_item)!!
            divider = itemView.findViewById<View>(R.id.divider_bottom_line)!!
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items.get(position)
        holder.timeView.text = bean.timeFormat
        holder.valueView.text = bean.valueFormat
        holder.confirmStateView.text = bean.confirmStateFormat
        holder.channelView.text = bean.channelFormat
        // Only the exact string "-999" selects the cccd6363_50 color, and any other value,
        // including null, gets lbf_cc656565_50. Both branches set a color because a recycled
        // holder would otherwise keep the previous row's color.
        if (bean.confirmState == "-999") {
            holder.confirmStateView.setTextColor(ContextCompat.getColor(context, R.color.cccd6363_50))
        } else {
            holder.confirmStateView.setTextColor(ContextCompat.getColor(context, R.color.lbf_cc656565_50))
        }
        holder.container.setOnClickListener {
            // The bundle keys are plain string literals. Renaming them here changes what the
            // opened activity receives under those names.
            val bundle = Bundle()
            bundle.putString("ORDER_ID", bean.orderNo)
            bundle.putString("ASSET_TYPE", assetType)
            // Navigation uses a fully qualified class name string, so renaming or moving that
            // activity class is not caught at compile time.
            context.openActivity("com.talroren.lbf.activity.privateplacement.PPAppointTradDetailActivity", bundle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Uses the item_appoint_transaction layout, whose ids are looked up in ViewHolder.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_appoint_transaction, parent, false)
        val vh: ViewHolder = ViewHolder(view)
        return vh
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
