/*
 * Binds a RecyclerView of redemption fee rows from a list of RedeemFeeBean. onCreateViewHolder
 * inflates layout_redeem_fee_itme, and the holder resolves four text views by id once.
 * onBindViewHolder then writes each bean's share, fee ratio, fee and holding-day strings into
 * those views. The row count follows the list size, so an empty list shows no rows.
 */
package com.talroren.lbf.widget.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.pub.RedeemFeeBean

/** 赎回费用 */
class RedeemFeeAdapter(private val context: Context, private val beans: List<RedeemFeeBean>) : RecyclerView.Adapter<RedeemFeeAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        holder.getCalcShareView().text = bean.calcShareFormat
        holder.getFareRatioView().text = bean.fareRatioFormat
        holder.getFeeView().text = bean.feeFormat
        holder.getHoldDayView().text = bean.holdDayFormat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_redeem_fee_itme, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * These are the same four ids the conversion fee rows use, so layout_redeem_fee_itme must
         * declare all of them or holder construction throws.
         */
        private val calcShareView: TextView = itemView.findViewById(R.id.tvShare)!!
        private val feeView: TextView = itemView.findViewById(R.id.tvFee)!!
        private val holdDayView: TextView = itemView.findViewById(R.id.tvShareHoldDay)!!
        private val fareRatioView: TextView = itemView.findViewById(R.id.tvFareRatio)!!

        fun getFeeView(): TextView {
            return this.feeView
        }

        fun getFareRatioView(): TextView {
            return this.fareRatioView
        }

        fun getCalcShareView(): TextView {
            return this.calcShareView
        }

        fun getHoldDayView(): TextView {
            return this.holdDayView
        }
    }
}
