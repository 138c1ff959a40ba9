/*
 * Shows a list of title and value pairs in a RecyclerView, one row per RowsBean.
 * onCreateViewHolder inflates item_return_list, the ViewHolder looks up the two text views once,
 * and onBindViewHolder copies the bean at each position into them.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.investmentadvice.response.pub.RowsBean

class RowsAdapter(private val context: Context, private val rows: List<RowsBean>) : RecyclerView.Adapter<RowsAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = rows[position]
        // The title goes into the tv_key view and the value into the tv_value view, so a row reads
        // as a key beside its value.
        holder.titleView.setText(bean.title)
        holder.valueView.setText(bean.value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_return_list, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val valueView: TextView

        init {
            titleView = itemView.findViewById(R.id.tv_key) as TextView
            valueView = itemView.findViewById(R.id.tv_value) as TextView
        }
    }
}
