/*
 * Shows section blocks without titles, each as a nested vertical list of its SectionBean rows
 * drawn by ConversionTradeDetailAdapter. A divider is shown above each block except the first.
 */
package com.talroren.lbf.adapter.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.SectionBlockBean

class ConversionTradeNoTitleAdapter(private val context: Context, private val blocks: ArrayList<SectionBlockBean>) : RecyclerView.Adapter<ConversionTradeNoTitleAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversionTradeNoTitleAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_conversiontradenotitle, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConversionTradeNoTitleAdapter.ViewHolder, position: Int) {
        val bean = blocks[position]
        // The divider is changed only when there is more than one block. With a single block it
        // keeps its state from the layout or from an earlier binding.
        if (blocks.size > 1) {
            if (position == 0) holder.divider.visibility = View.GONE else holder.divider.visibility = View.VISIBLE
        }
        // Each bind creates a new layout manager and a new ConversionTradeDetailAdapter, so a
        // recycled row never shows the sections of the block it held before.
        val layoutManager = LinearLayoutManager(context)
        holder.sectionRecyclerView.layoutManager = layoutManager
        val items = bean.sectionList
        val adapter = ConversionTradeDetailAdapter(context, items)
        holder.sectionRecyclerView.adapter = adapter
    }

    override fun getItemCount(): Int {
        return blocks.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val sectionRecyclerView: RecyclerView = itemview.findViewById(R.id.rvSection)
        val divider: View = itemview.findViewById(R.id.divider)
    }
}
