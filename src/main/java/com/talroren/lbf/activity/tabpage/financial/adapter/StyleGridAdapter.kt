/*
 * Binds a list of icon entries into grid cells that show a name and an image, and reports each tap
 * both to an optional click listener and to event statistics. onCreateViewHolder inflates a cell
 * and hands it the adapter's listener, and onBindViewHolder copies the icon's name, image, tag and
 * the adapter's category into the holder. The holder's click handler then reads those stored
 * values when tapped, so the tracked data always reflects the most recent bind.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.example.leadstatistics.bean.EventInfoItemEvent
import com.example.leadstatistics.util.EventStatistics
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.util.image.ImageLoader
import java.util.Collections
import java.util.HashMap

class StyleGridAdapter(private var listener: OnItemClickListener2?, private var category: Int) : RecyclerView.Adapter<StyleGridAdapter.ViewHolder>() {
    private var icons: List<StyleItemGrid.Icon> = Collections.emptyList()

    /**
     * Only the list reference is replaced; onBindViewHolder reads entries from it by position and
     * getItemCount reads its size.
     */
    fun setIcons(icons: List<StyleItemGrid.Icon>) {
        this.icons = icons
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.layout_icon_item, parent, false)
        return ViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = icons[position]
        holder.title.text = icon.inconName
        // The name is kept in label so the click handler can append it to the breadcrumb without
        // reading it back from the view.
        holder.label = icon.inconName
        ImageLoader.load(icon.src, holder.icon)
        // The tag holds the bound icon, so code that receives the clicked view through the
        // listener can read its entry.
        holder.itemView.tag = icons[position]
        // Category is set on every bind because holders are reused, and the click handler picks
        // the statistics module from it.
        holder.category = category
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    class ViewHolder(itemView: View, var listener: OnItemClickListener2?) : RecyclerView.ViewHolder(itemView) {

        val icon: ImageView = itemView.findViewById(R.id.iv_hot)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        var extra = ""
        var category = 0

        var statModule = ""
        var breadcrumb = ""
        var label = ""

        init {
            itemView.setOnClickListener {
                listener?.onItemClick(adapterPosition, it, extra)

                // Only categories 0 and 1 set the module and breadcrumb; any other value leaves
                // whatever the holder last held, which starts as empty strings.
                when (category) {
                    0 -> {
                        statModule = "financial_manage_icon"
                        breadcrumb = "金融商城/理财/Icon:"
                    }
                    1 -> {
                        statModule = "financial_insurance_icon"
                        breadcrumb = "金融商城/保险/icon："
                    }
                }
                EventStatistics.trackEvent("", "event_icon",statModule , "$breadcrumb$label")
                val event = EventInfoItemEvent()
                event.setEventId("event_icon_ zhidao")
                event.setEventAct("click")
                val map = HashMap<String, String>()
                // adapterPosition is read at click time, so it gives the item's current place in
                // the adapter rather than the place it had when bound.
                map["index"] = adapterPosition.toString()
                map["name"] = title.text.toString()
                EventStatistics.trackItemEvent("com.talroren.lbf.activity.tabpage.financial.FinancialFragment", event, map)
            }
        }
    }
}
