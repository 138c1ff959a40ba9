/*
 * Shows series fund rows in a RecyclerView, or a single empty-state row when there are no items.
 * Callers fill the list with addItems and clearItems. Neither method calls a notify method, so
 * refreshing the display is left to the caller. getItemCount and getItemViewType both test
 * items.size == 0, so an empty list produces exactly one emptyViewType row, inflated from
 * empty_view. Tapping a fund row opens the fund detail page and passes the item's code as "proId".
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.talroren.lbf.bean.fund.SeriesOfFund.SeriesOfFundInnerBean
import com.talroren.lbf.util.StringUtils
import com.umeng.umcrash.R

/**
 * Series Of Fund Adapter
 */
class SeriesOfFundAdapter(val context: SeriesOfFundActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val emptyViewType = 1
    /**
     * Every fund row shares view type 0.
     */
    private var itemViewType = 0
    private val items: MutableList<SeriesOfFundInnerBean> = ArrayList()

    /**
     * Add Items
     */
    fun addItems(data: List<SeriesOfFundInnerBean>) {
        items.addAll(data)
        items.size
    }

    /**
     * clear old data
     */
    fun clearItems() {
        items.clear()
    }

    /**
     * An empty list still reports one row so that the empty view gets created.
     */
    override fun getItemCount(): Int =
            if (items.size == 0) 1 else items.size


    override fun getItemViewType(position: Int): Int {
        return if (items.size == 0) emptyViewType else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only fund rows are bound. Skipping the empty holder also means items[position] is never
        // read on an empty list.
        if (holder is SeriesOfFundViewHolder) {
            val bean = items[position]
            holder.nameText.text = bean.name
            holder.roseText.text = StringUtils.concat(bean.rose, "%")
            holder.minAmountText.text = bean.minAmt
            holder.roseNameText.text = bean.roseName
            holder.contentLayout.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("proId", bean.code)
                context.jumpToPage("funddetail.FundDetailActivity", bundle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == emptyViewType) {
            val view = LayoutInflater.from(context).inflate(R.layout.empty_view, parent, false)
            return EmptyViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.item_view_series_of_funds, parent, false)
        return SeriesOfFundViewHolder(view)
    }
}
