/*
 * Renders investment records as rows of phone, amount and time. Each value is read from a map by
 * key and shown through toString.
 */
package com.talroren.lbf.activity.ldb.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R

class AdapterRecords : RecyclerView.Adapter<AdapterRecords.Holder>() {

    private var records: List<Map<String, Any>> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_join, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val record = records[position]
        // A key absent from the record leaves that TextView untouched. On a recycled holder, that
        // view keeps the text from the row it last showed.
        record["clientPhone"]?.let { holder.nameView.text = it.toString() }
        record["investFund"]?.let { holder.amountView.text = it.toString() }
        record["investTime"]?.let { holder.dateView.text = it.toString() }
    }

    override fun getItemCount() = records.size

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val amountView: TextView = itemView.findViewById(R.id.tv_amount)
        val dateView: TextView = itemView.findViewById(R.id.tv_date)
    }
}
