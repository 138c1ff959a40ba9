/*
 * Shows a StyleItem6 as one tappable image. The binder loads the src of the first attribute, which
 * must be a Link, through ImageLoader, tags the row with that Link and copies the item's code into
 * the holder. The click handler, set once in the holder, reports the current adapter position, the
 * row view and that code.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem6
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.util.image.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class Style6Binder(private val listener: ItemClickListener?) : ItemViewBinder<StyleItem6, Style6Binder.ImageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        val view = inflater.inflate(R.layout.view_financial_item_image_link, parent, false)
        return ImageViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, item: StyleItem6) {
        // Throws if attributes is empty or if its first element is not a Link.
        val icon = (item.attributes[0] as Link).src
        holder.itemView.tag = item.attributes[0]
        holder.code = item.code
        ImageLoader.loadUrl(icon, holder.icon)
    }

    class ImageViewHolder(itemView: View, val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.itemIcon)!!
        var code = ""

        init {
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition, it, code) }
        }
    }
}
