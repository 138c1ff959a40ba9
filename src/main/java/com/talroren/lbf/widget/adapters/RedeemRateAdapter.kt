/*
 * Lists redemption rate tiers in a RecyclerView, one row per RedeemRateBean, inflated from
 * layout_redeem_rate_itme. Each row shows only the holding-day text and the fee ratio text, both
 * already formatted on the bean. The holder finds the two views once, and a rebind just replaces
 * their text.
 */
package com.talroren.lbf.widget.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.rate.RedeemRateBean

class RedeemRateAdapter(private val context: Context,private val beans: List<RedeemRateBean>) : RecyclerView.Adapter<RedeemRateAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        holder.getHoldDayView().text = bean.holdDayFormat
        holder.getFareRatioView().text = bean.fareRatioFormat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_redeem_rate_itme, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * This holding-day view uses tvHoldDay, not the tvShareHoldDay id of the fee rows, so the
         * rate row layout must declare this id.
         */
        private val holdDayView: TextView = itemView.findViewById(R.id.tvHoldDay)!!
        private val fareRatioView: TextView = itemView.findViewById(R.id.tvFareRatio)!!


        fun getHoldDayView(): TextView {
            return this.holdDayView
        }

        fun getFareRatioView(): TextView {
            return this.fareRatioView
        }
    }
}
