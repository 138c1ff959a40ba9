/*
 * Shows a horizontal row of link images loaded from URLs, and each tap reports the Link's code.
 * getItemViewType returns the position, so onCreateViewHolder receives the position as viewType
 * and uses it to pick the cell padding.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.util.image.ImageLoader
import java.util.Collections

class HoriStyleAdapter constructor(private val listener: ItemClickListener? = null ) :
    RecyclerView.Adapter<HoriStyleAdapter.LinkViewHolder>() {

    var links = Collections.emptyList<Link>()
    override fun getItemCount(): Int {
        return links.count()
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val link = links[position]
        ImageLoader.loadUrl(link.src, holder.image)
        // The Link goes on the image view's tag, not on itemView; a tap hands that view to the listener.
        holder.image.tag = link
        // The listener is replaced on every bind, so the code captured here always belongs to the
        // item the holder currently shows.
        holder.image.setOnClickListener { listener?.onItemClick(holder.adapterPosition, it, link.code) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_link_hori, parent, false)

        // Padding is in pixels: the first cell gets 18 on the right, the last gets none, and every
        // other cell gets 18 left and 36 right. With a single link, position 0 also equals
        // count-1, but the first branch wins, so it keeps the right padding of 18.
        when(viewType){
            0 -> view.setPadding(0,0,18,0)
            links.count()-1 -> view.setPadding(0,0,0,0)
            else -> view.setPadding(18,0,36,0)
        }

        return LinkViewHolder(view)
    }


    override fun getItemViewType(viewType: Int): Int {
        return viewType
    }


    class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById(R.id.image_iv) as ImageView
    }
}
