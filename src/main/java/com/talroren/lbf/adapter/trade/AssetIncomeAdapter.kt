/*
 * Binds PPTrendBean entries into the same item_asset_income rows. Each ViewHolder finds the date,
 * daily income and holding profit views once, and onBindViewHolder copies the bean's preformatted
 * strings into them.
 */
package com.talroren.lbf.adapter.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.PPTrendBean
import com.talroren.lbf.util.text.TextColorHelper

class AssetIncomeAdapter(private val mContext: Context, private val data: ArrayList<PPTrendBean>) : RecyclerView.Adapter<AssetIncomeAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.dateView.text = bean.incomeDateFormat
        // Daily income is the only value passed through TextColorHelper for coloured text.
        TextColorHelper.setColoredText(holder.dayIncomeView, bean.dayIncomeFormat)
        holder.holdProfitView.text = bean.holdProfitFormat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_asset_income, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The row view is passed to the base class, so the itemView used below is that same view.
     */
    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val dateView: TextView = itemView.findViewById(R.id.item_income_date_tv)
        val dayIncomeView: TextView = itemView.findViewById(R.id.item_asset_daily_incom_tv)
        val holdProfitView: TextView = itemView.findViewById(R.id.item_asset_hold_income_tv)
    }
}
