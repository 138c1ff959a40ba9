/*
 * Shows a StyleItemImage as a single clickable picture in a multitype list. Binding loads the
 * first link's src through Picasso into the holder's ImageView, or clears the view when there is
 * no link. Binding also stores the item's code in the Holder. The Holder's click listener, set
 * once at creation, reads that code and the current adapter position when tapped and passes them
 * to the optional callback.
 */
package com.talroren.lbf.activity.tabpage.financial.viewbinder

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemImage
import com.talroren.lbf.listener.OnItemClickListener2
import com.squareup.picasso.Picasso
import me.drakeet.multitype.ItemViewBinder

class StyleBinderImage(
    private val hasPadding: Boolean,
    private val callback: OnItemClickListener2?
) : ItemViewBinder<StyleItemImage, StyleBinderImage.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: StyleItemImage) {
        val itemView = holder.itemView
        // Uses the first entry; an empty millionManage_group1 leaves the image blank.
        val link = item.millionManage_group1.firstOrNull()
        if (link != null) {
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha; noFade shows the image
            // without a fade-in; the listener only logs the result.
            Picasso.with(itemView.context).load(link.src).config(Bitmap.Config.RGB_565).noFade().into(holder.imageView, ImageLoadListener())
        } else {
            // Cancelling stops a pending load for an earlier item from filling this recycled view
            // later.
            Picasso.with(itemView.context).cancelRequest(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
        // The click listener reads code when tapped, so it must be refreshed on every bind.
        holder.code = item.code
        itemView.tag = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val itemView = inflater.inflate(R.layout.view_style_image, parent, false)
        // The layout's own padding is kept unless hasPadding is false, in which case all four
        // sides are zeroed.
        if (!hasPadding) {
            itemView.setPadding(0, 0, 0, 0)
        }
        return Holder(itemView, callback)
    }

    class Holder(itemView: View, val callback: OnItemClickListener2?) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        var code: String

        init {
            imageView = itemView.findViewById(R.id.iv_scroll)
            // Stays empty until the first bind.
            code = ""
            itemView.setOnClickListener {
                callback?.onItemClick(adapterPosition, itemView, code)
            }
        }
    }
}
