/*
 * Shows each fund of a position change as a row with its name, its share before and after as
 * preformatted text, and an arrow whose image follows the sign of changeFlag.
 * FundTypePositionChangeDetailAdapter uses it as the nested list inside each fund type row, one
 * instance per bound type.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.RespStrategyFund

class FundPositionChangeDetailAdapter(
    mContext: Context, fundList: List<RespStrategyFund>
) : RecyclerView.Adapter<FundPositionChangeDetailAdapter.ViewHolder>() {
    private val context: Context = mContext
    private val items = fundList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fund = items[position]
        holder.nameView.text = fund.fundName
        // The before and after texts are shown exactly as given. No formatting is done here.
        holder.beforeView.text = fund.beforePerFormat
        holder.afterView.text = fund.afterPerFormat

        // changeFlag is read by sign only. 0 picks the grey triangle, a negative value such as -2
        // picks the down triangle, and a positive value such as 3 picks the up triangle, so every
        // Int hits exactly one branch.
        if (fund.changeFlag == 0) {
            holder.arrowView.setBackgroundResource(R.mipmap.gray_triangle)
        } else if (fund.changeFlag < 0) {
            holder.arrowView.setBackgroundResource(R.mipmap.down_trianlge)
        } else if (fund.changeFlag > 0) {
            holder.arrowView.setBackgroundResource(R.mipmap.up_triangle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_position_fund_change, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val container: LinearLayout = itemView.findViewById(R.id.layout_container)
        val beforeView: TextView = itemView.findViewById(R.id.tv_before_per)
        val afterView: TextView = itemView.findViewById(R.id.tv_after_per)
        val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)
    }
}
