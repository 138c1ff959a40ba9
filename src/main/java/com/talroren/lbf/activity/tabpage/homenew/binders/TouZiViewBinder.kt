/*
 * Shows the investment section as a list row. The holder finds a GridView and a
 * ScrollHorizontalScrollView once. Each bind hands both views, with the item's data, fragment and
 * host presenter, to the bindData method of a new TouZiHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView
import com.talroren.lbf.activity.tabpage.homenew.items.FirstPageInvestItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.TouZiHelper
import me.drakeet.multitype.ItemViewBinder

class TouZiViewBinder : ItemViewBinder<FirstPageInvestItem, TouZiViewBinder.TouZiViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TouZiViewHolder {
        val layout = inflater.inflate(R.layout.item_layout_home_tz, parent, false)
        return TouZiViewHolder(layout)
    }

    override fun onBindViewHolder(holder: TouZiViewHolder, item: FirstPageInvestItem) {
        // 调用模块bind函数进行bind
        val helper = TouZiHelper()
        // data and fragment are asserted non-null, but host is passed even when it is null, since
        // FirstPageInvestItem declares it nullable.
        helper.bindData(item.data!!, item.fragment!!, holder.gridView, holder.scrollView, item.host)
    }

    class TouZiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The casts throw ClassCastException if the layout ever gives these ids another view type.
         */
        val gridView: GridView = itemView.findViewById<View>(R.id.id_first_grid_invest) as GridView
        val scrollView: ScrollHorizontalScrollView =
            itemView.findViewById<View>(R.id.id_first_hs_invest) as ScrollHorizontalScrollView
    }
}
