/*
 * Shows a retry row for an EmptyItem. Binding sets a click listener on the retry text that calls
 * getData on the dataPresenter of the item's fragment.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.model.item.EmptyItem
import me.drakeet.multitype.ItemViewBinder

class EmptyItemViewBinder : ItemViewBinder<EmptyItem, EmptyItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(2131558820, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: EmptyItem) {
        // Tapping the retry text reloads the home page data
        holder.retryView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                item.fragment.dataPresenter.getData()
            }
        })
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val retryView: TextView = itemView.findViewById(R.id.afresh)
    }
}
