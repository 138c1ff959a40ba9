/*
 * Shows a list of fund series beans and keeps its own copy of them, which addItems fills and
 * clearItems empties. It chooses one of two row layouts by view type. When the list is empty, it
 * reports a single row of the empty type so a placeholder layout appears. Otherwise each bean gets
 * a list row filled from the bean, and tapping its content area opens that fund's detail link.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.SeriesOfFund.SeriesOfFundInnerBean
import com.talroren.lbf.util.LinkBuilder
import com.talroren.lbf.util.StringUtil
import com.talroren.lbf.util.link.FundLinkNavigator

class RecycleAdapter(val context: SeriesOfFundActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<SeriesOfFundInnerBean>()
    private val emptyViewType = 1
    private val listViewType: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == emptyViewType) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false)
            return EmptyHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.item_series_list, parent, false)
            return ListViewHolder(itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.size == 0) {
            emptyViewType
        } else {
            listViewType
        }
    }

    /**
     * Reports one row for an empty list so the placeholder from getItemViewType appears: 0 items
     * give 1 row, and 3 items give 3 rows.
     */
    override fun getItemCount(): Int {
        if (items.size == 0) {
            return 1
        }
        return items.size
    }

    /**
     * Appends after the existing items, so repeated calls build up the list until clearItems runs.
     */
    fun addItems(data: List<SeriesOfFundInnerBean>) {
        items.addAll(data)
        items.size
    }

    fun clearItems() {
        items.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListViewHolder) {
            val bean = items[position]
            holder.nameView.text = bean.name
            holder.roseView.text = StringUtil.concat(bean.rose, "%")
            holder.minAmtView.text = bean.minAmt
            holder.roseNameView.text = bean.roseName
            holder.contentLayout.setOnClickListener {
                FundLinkNavigator.open(context, LinkBuilder.fundDetail(bean.code))
            }
        }
    }
}
