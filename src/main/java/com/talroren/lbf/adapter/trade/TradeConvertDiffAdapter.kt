/*
 * Shows a plain list of conversion difference lines and sets only each row's text from
 * ConvertDiffBean.content. Rows carry no click handling and no state-dependent styling. The list
 * is read at bind time, so callers must notify the adapter after changing it.
 */
package com.talroren.lbf.adapter.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.dialog.ConvertDiffBean

class TradeConvertDiffAdapter(private val context: Context, private val items: ArrayList<ConvertDiffBean>) : RecyclerView.Adapter<TradeConvertDiffAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TradeConvertDiffAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tradeconvert, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: TradeConvertDiffAdapter.ViewHolder, position: Int) {
        val convertDiffBean = items[position]
        // Only the text is set, so a recycled row needs no other reset.
        holder.contentView.text = convertDiffBean.content
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView = itemView.findViewById(R.id.tv_tradecontent)
    }
}
