/*
 * Shows section blocks that may have titles, each with a title line and a nested vertical list of
 * its sections drawn by ConversionTradeDetailAdapter. A block with an empty title hides the title
 * view, and only the first block hides the header divider.
 */
package com.talroren.lbf.adapter.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.SectionBlockBean

class ConversionTradeTypeAdapter(private val context: Context, private val blocks: ArrayList<SectionBlockBean>) : RecyclerView.Adapter<ConversionTradeTypeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_conversiontypedetail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val block = blocks[position]
        val title = block.title
        // Both branches set visibility, so a recycled row never keeps the title or hidden state of
        // the block it showed before.
        if (CheckUtils.isEmpty(title)) {
            holder.titleView.visibility = View.GONE
        } else {
            holder.titleView.visibility = View.VISIBLE
            holder.titleView.text = title
        }
        // The divider is set on every bind whatever the block count, hidden at position 0 and
        // shown elsewhere.
        if (position == 0) {
            holder.headerDivider.visibility = View.GONE
        } else {
            holder.headerDivider.visibility = View.VISIBLE
        }
        // The nested list gets a new layout manager and adapter on each bind, built from this
        // block's sectionList.
        val layoutManager = LinearLayoutManager(context)
        holder.sectionRecyclerView.layoutManager = layoutManager
        val items = block.sectionList
        val adapter = ConversionTradeDetailAdapter(context, items)
        holder.sectionRecyclerView.adapter = adapter
    }

    override fun getItemCount(): Int {
        return blocks.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val titleView: TextView = itemview.findViewById(R.id.tvType)
        val sectionRecyclerView: RecyclerView = itemview.findViewById(R.id.rvSection)
        val headerDivider: View = itemview.findViewById(R.id.diver9)
    }
}
