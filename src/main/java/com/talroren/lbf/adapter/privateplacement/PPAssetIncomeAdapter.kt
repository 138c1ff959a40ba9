/*
 * Shows a list of AssetProfitBean entries as item_asset_income rows. onCreateViewHolder inflates a
 * row, and its ViewHolder looks up three text views once. onBindViewHolder then fills those views
 * from the bean at that position. The list is kept by reference, so its size is read live and
 * changes need the usual RecyclerView notify calls.
 */
package com.talroren.lbf.adapter.privateplacement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.trade.AssetProfitBean
import com.talroren.lbf.util.text.TextColorHelper

/**
 * 持有资产适配器
 */
class PPAssetIncomeAdapter(private val mContext: Context, private val data: ArrayList<AssetProfitBean>) : RecyclerView.Adapter<PPAssetIncomeAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.dateView.text = bean.date
        // Only the daily profit goes through TextColorHelper for coloured text; the date and the
        // holding profit are set as plain text.
        TextColorHelper.setColoredText(holder.dayProfitView, bean.dayProfitFormat)
        holder.holdProfitView.text = bean.holdProfitFormat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_asset_income, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val dateView: TextView = itemView.findViewById(R.id.item_income_date_tv)
        val dayProfitView: TextView = itemView.findViewById(R.id.item_asset_daily_incom_tv)
        val holdProfitView: TextView = itemView.findViewById(R.id.item_asset_hold_income_tv)
    }
}
