/*
 * Binds a StyleItemAdvert row of a multitype RecyclerView list to a single image cell.
 * onCreateViewHolder inflates the cell and passes the shared click listener to AdvertHolder.
 * onBindViewHolder then loads the first attribute's Link image, stores that Link as the view tag
 * and sets the holder's code. A click reports the adapter position, the clicked view and that code
 * to the listener.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemAdvert
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.util.image.ImageLoader

class AdvertBinder(private var itemListener: ItemClickListener?) :
    me.drakeet.multitype.ItemViewBinder<StyleItemAdvert, AdvertBinder.AdvertHolder>() {

    override fun onBindViewHolder(holder: AdvertHolder, item: StyleItemAdvert) {
        // With no attributes nothing is reset, so a recycled holder keeps its earlier image, tag
        // and code.
        if (item.attributes.size > 0) {
            // The first attribute must be a Link; any other type throws ClassCastException here.
            val itemUrl = (item.attributes[0] as Link).src
            holder.itemView.tag = item.attributes[0]
            ImageLoader.loadUrl(itemUrl, holder.image)
            if ("官方合作" == item.storeyName) {
                holder.code = "companion"
            } else {
                holder.code = item.code
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdvertHolder {
        val itemView = inflater.inflate(R.layout.list_icon, parent, false)
        return AdvertHolder(itemView, itemListener)
    }

    class AdvertHolder(itemView: View, val itemListener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val image = itemView as ImageView
        /**
         * Code sent with each click; it stays "adviser" until a bind with attributes replaces it.
         */
        var code = "adviser"

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // adapterPosition is read at click time, so it follows moves and can be
                    // RecyclerView.NO_POSITION while the holder is being removed.
                    itemListener?.onItemClick(adapterPosition, v, code)
                }
            })
        }

    }
}
