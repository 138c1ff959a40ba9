/*
 * Shows each link as an image in a horizontal row, choosing a cell's padding from its position.
 * getItemViewType returns the position itself, so every position is its own view type and
 * onCreateViewHolder can set padding per position. Position 0 gets 18 on the right, position size
 * minus 1 gets none, and every other position gets 18 on the left and 36 on the right.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.util.image.ImageLoader

class StyleHoriAdapter(listener: OnItemClickListener2? = null) : RecyclerView.Adapter<StyleHoriAdapter.ViewHolder>() {
    private var links: List<Link> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.layout_link_item, parent, false)
        // With a single link, position 0 matches this first branch, so it gets right padding 18
        // rather than none.
        if (viewType == 0) {
            view.setPadding(0, 0, 18, 0)
        } else if (viewType == links.size - 1) {
            view.setPadding(0, 0, 0, 0)
        } else {
            view.setPadding(18, 0, 36, 0)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val link = links[position]
        ImageLoader.load(link.src, holder.image)
        // The link is stored on the image view, not on the item view, so code reading the tag must
        // look at the image.
        holder.image.tag = link
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return links.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
