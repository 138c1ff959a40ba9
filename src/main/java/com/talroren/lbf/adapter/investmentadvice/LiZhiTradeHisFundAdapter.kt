/*
 * Shows a list of DetailInfo groups. Each row has a title over a nested RecyclerView of that
 * group's rows, with a divider above every group except the first. On each bind, the nested list
 * gets a new LinearLayoutManager and a new RowsAdapter built from item.rows, so the inner list is
 * rebuilt whenever an outer row is bound.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.investmentadvice.response.pub.DetailInfo

class LiZhiTradeHisFundAdapter(
    private val mContext: Context,
    private val mShowList: List<DetailInfo>
) : RecyclerView.Adapter<LiZhiTradeHisFundAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mShowList[position]
        holder.titleView.text = item.title

        // A fresh vertical LinearLayoutManager and RowsAdapter are attached on every bind,
        // replacing whatever a recycled holder carried from its previous group.
        val linearLayoutManager = LinearLayoutManager(mContext)
        holder.rowsView.layoutManager = linearLayoutManager
        val rowsAdapter = RowsAdapter(
            mContext,
            item.rows
        )
        holder.rowsView.adapter = rowsAdapter

        // Position 0 hides the divider with GONE, which removes its space. Other rows set it
        // VISIBLE again because a recycled holder may come from position 0.
        if (position == 0) {
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val childView =
            LayoutInflater.from(mContext).inflate(R.layout.r1_invest_trade_his_detail_item, parent, false)
        return ViewHolder(childView)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val titleView = itemView.findViewById<TextView>(R.id.textViewTitle)!!
        val rowsView = itemView.findViewById<RecyclerView>(R.id.recyclerViewRows)!!
        val dividerView = itemView.findViewById<View>(R.id.viewDivider)!!
    }
}
