/*
 * Binds a list of SectionBean label and content pairs into rows inflated from
 * item_trade_detail_section for a RecyclerView. The list is held by reference and not copied, so
 * if the caller changes it, the rows update only after the adapter is notified.
 */
package com.talroren.lbf.adapter.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.trade.SectionBean

class TradeSectionAdapter(mContext: Context, mShowList: List<SectionBean>) :
        RecyclerView.Adapter<TradeSectionAdapter.ViewHolder>() {
    private val showList: List<SectionBean>
    private val context: Context = mContext

    init {
        showList = mShowList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = showList[position]
        holder.labelView.text = bean.label
        holder.contentView.text = bean.content
        // The separator is hidden on the first row only, so dividers appear between rows and never
        // above the first one. Both branches are needed because a recycled holder keeps the
        // visibility set for its previous position.
        if (position == 0) {
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_trade_detail_section, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return showList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView: TextView = itemView.findViewById(R.id.tv_label)
        val contentView: TextView = itemView.findViewById(R.id.tv_content)
        val dividerView: View = itemView.findViewById(R.id.sep_line)
    }
}
