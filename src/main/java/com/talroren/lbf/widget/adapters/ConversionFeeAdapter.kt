/*
 * Shows a list of fee rows in a RecyclerView, one row per RedeemFeeBean, by inflating
 * layout_recycleiten_single for each holder and copying four preformatted strings from the bean
 * into its text views. The holder looks up its four views once when it is created, and
 * onBindViewHolder reuses them through getters on every rebind.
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

class ConversionFeeAdapter(private val context: Context,private val beans: List<RedeemFeeBean>):RecyclerView.Adapter<ConversionFeeAdapter.ViewHolder>(){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, so indexing is in
        // range only while the list matches what the adapter last reported.
        val bean=beans[position]
        holder.getCalcShareView().text=bean.calcShareFormat
        holder.getFareRatioView().text=bean.fareRatioFormat
        holder.getFeeView().text=bean.feeFormat
        holder.getHoldDayView().text=bean.holdDayFormat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view= LayoutInflater.from(context).inflate(R.layout.layout_recycleiten_single,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * Each id must exist in the inflated layout; a missing one makes holder construction throw.
     */
    class ViewHolder(itemview: View):RecyclerView.ViewHolder(itemview){
        private val calcShareView: TextView = itemView.findViewById(R.id.tvShare)!!
        private val feeView:TextView = itemView.findViewById(R.id.tvFee)!!
        private val holdDayView:TextView = itemView.findViewById(R.id.tvShareHoldDay)!!
        private val fareRatioView:TextView = itemView.findViewById(R.id.tvFareRatio)!!

        fun getFeeView():TextView{
            return this.feeView
        }
        fun getFareRatioView():TextView{
            return this.fareRatioView
        }
        fun getCalcShareView():TextView{
            return this.calcShareView
        }
        fun getHoldDayView():TextView{
            return this.holdDayView
        }
    }
}
