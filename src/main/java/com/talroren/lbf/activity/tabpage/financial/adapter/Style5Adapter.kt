/*
 * Shows StyleItem5.Bean rows in the i_f_items1 layout as a tag, a styled price line and a cover
 * image. setData only swaps the list, so rows change once the adapter is notified elsewhere. Each
 * bound view carries its bean as its tag, and clicks go to the shared ItemClickListener with the
 * holder's position and the fixed type "recommend".
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.formatFloor
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem5
import com.talroren.lbf.tab.ItemClickListener
import com.squareup.picasso.Picasso

class Style5Adapter(private val listener: ItemClickListener?) : RecyclerView.Adapter<Style5Adapter.Style5ViewHolder>() {

    private var items: List<StyleItem5.Bean> = listOf()

    fun setData(data: List<StyleItem5.Bean>) {
        items = data
    }

    override fun onBindViewHolder(holder: Style5ViewHolder, position: Int) {
        val bean = items[position]
        holder.tagView.text = bean.marketTag
        // The price text is prefix, then minAmount formatted by formatFloor(2), then suffix, and
        // the spans below index into this joined string.
        val spanStr = SpannableStringBuilder(bean.prefix + bean.minAmount.formatFloor(2) + bean.suffix)
        // Only the last character is set to 14dip; for the text "ab" the span covers index 1 to 2,
        // the "b".
        spanStr.setSpan(AbsoluteSizeSpan(14, true), spanStr.length - 1, spanStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Grey runs from the first "起" to the end; if no "起" is present, no grey span is set.
        val greyStart = spanStr.indexOf("起")
        if (greyStart >= 0) spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#96969b")), greyStart, spanStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.priceView.text = spanStr
        // RGB_565 drops alpha and uses two bytes per pixel, and bg_default is shown if the image
        // fails to load.
        Picasso.with(holder.itemView.context).load(bean.src).error(R.drawable.bg_default).config(Bitmap.Config.RGB_565).into(holder.icon)
        // Lets a click handler that receives this view read the bound bean back from it.
        holder.itemView.tag = bean
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Style5ViewHolder {
        return Style5ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.i_f_items1, parent, false), listener)
    }

    class Style5ViewHolder(itemView: View, val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val type = "recommend"
        val icon: ImageView = itemView.findViewById(R.id.iv_cover)
        val tagView: TextView = itemView.findViewById(R.id.tv_tag)
        val priceView: TextView = itemView.findViewById(R.id.tv_price)

        init {
            // adapterPosition is read at click time, so it follows moved rows; it is NO_POSITION
            // (-1) while the row is pending removal or layout.
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition, it, type) }
        }
    }
}
