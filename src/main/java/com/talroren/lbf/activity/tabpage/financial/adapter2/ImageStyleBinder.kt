/*
 * Binds an image-style feed item as one clickable picture that Picasso loads from the first link
 * of the item's group. The binder can strip the row's padding. Each bind stores the item's code
 * and the item itself on the holder. The click handler is set once when the holder is created, so
 * it reports whichever item is bound at tap time.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemImage
import com.talroren.lbf.tab.ItemClickListener
import com.squareup.picasso.Picasso
import me.drakeet.multitype.ItemViewBinder

class ImageStyleBinder(private val withPadding: Boolean = true, private val clickListener: ItemClickListener? = null) : ItemViewBinder<StyleItemImage, ImageStyleBinder.ImageHolder>() {
    override fun onBindViewHolder(holder: ImageHolder, item: StyleItemImage) {
        val link = item.millionManage_group1[0] as Link
        val piccaso = Picasso.with(holder.itemView.context)
                .load(link.src)
                .config(Bitmap.Config.RGB_565).fit()
        piccaso.into(holder.imageView, LoadCallback())
        holder.code = item.code
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageHolder {
        val view = inflater.inflate(R.layout.view_image_ad_holder, parent, false)
        if(!withPadding){
            view.setPadding(0,0,0,0)
        }
        return ImageHolder(view, clickListener)
    }

    class ImageHolder(itemView: View, val clickListener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        var code = ""

        init {
            itemView.setOnClickListener{
                clickListener?.onItemClick(adapterPosition,itemView,code)
            }
        }
    }
}
