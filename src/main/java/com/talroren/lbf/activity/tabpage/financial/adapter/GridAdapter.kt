/*
 * Shows a grid of icon tiles, each with a title and an image loaded from a URL. On tap, a tile
 * first calls the optional ItemClickListener and then records two statistics events. The first
 * event's page id and path prefix depend on the adapter's type; the second carries the tile's
 * index and title. The type is copied into every holder during binding, so the click handler sees
 * it.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.leadstatistics.bean.EventInfoItemEvent
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.util.image.ImageLoader
import java.util.HashMap

class GridAdapter(private val listener: ItemClickListener?,private val type:Int) : RecyclerView.Adapter<GridAdapter.IconViewHolder>() {

     /**
      * Callers replace this list as a whole; the adapter does not notify itself when it changes.
      */
     var icons: List<StyleItemGrid.Icon> = emptyList()


    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val item = icons[position]
        holder.title.text = item.inconName
        holder.itemName = item.inconName
        ImageLoader.loadUrl(item.src, holder.icon)

        // The tile's Icon object is stored as the view tag, so a listener that receives the view
        // can read it.
        holder.itemView.tag = icons[position]
        holder.type = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): IconViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.financial_icon_container, parent, false)
        return IconViewHolder(
                view,
                listener
        )
    }


    class IconViewHolder(
            itemView: View,
            val listener: ItemClickListener?
    ) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.icon)
        val title = itemView.findViewById<TextView>(R.id.name)
        var itemKey = ""
        var type = 0
        var pageId = ""
        var itemName = ""
        var itemPath = ""
        init {
            // adapterPosition is read at tap time and is RecyclerView.NO_POSITION if the holder is
            // no longer bound.
            itemView.setOnClickListener {
                listener?.onItemClick(adapterPosition, it, itemKey)
                // Types 0 and 1 choose pageId and itemPath; any other value leaves them as an
                // earlier click set them, or empty.
                when(type){
                    0->{
                        pageId="financial_manage_icon"
                        itemPath="金融商城/理财/Icon:"
                    }
                    1->{
                        pageId="financial_insurance_icon"
                        itemPath="金融商城/保险/icon："
                    }
                }
                StatisticsTracker.recordEventWithParam("", "event_icon"
                        , pageId, itemPath + itemName)
                // This second event uses a fixed event id and takes the name from the displayed
                // title text rather than from itemName.
                val builder = EventInfoItemEvent()
                builder.eventId="event_icon_ zhidao"
                builder.eventAct="click"
                var hashMap = HashMap<String, String>()
                hashMap.put("index",adapterPosition.toString())
                hashMap.put("name",title.text.toString())
                StatisticsTracker.recordEventWithMap("com.talroren.lbf.activity.tabpage.financial.FinancialFragment",builder,hashMap)

            }
        }
    }
}
