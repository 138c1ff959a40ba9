/*
 * Binds a TouZiItem row that holds a GridView and a ScrollHorizontalScrollView. Each bind gives a
 * new TouZiHelper the item's data and fragment, both views, and the item's scrollPosition.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView
import com.talroren.lbf.activity.tabpage.homenew.model.TouZiItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.TouZiHelper
import me.drakeet.multitype.ItemViewBinder

class TouZiItemViewBinder : ItemViewBinder<TouZiItem, TouZiItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(2131559336, parent, false)
        return TouZiItemViewBinder.ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TouZiItem) {
        // The scroll position comes from the item on each bind, because the recycled holder stores
        // none. Data and fragment are asserted non-null, so either one missing throws.
        TouZiHelper().bind(item.data!!, item.fragment!!, holder.gridView, holder.scrollView, item.scrollPosition)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gridView = itemView.findViewById<View>(R.id.gv_content) as GridView

        val scrollView = itemView.findViewById<View>(R.id.vg_scroll) as ScrollHorizontalScrollView
    }
}
