/*
 * Adapter for strategy fund cells, each with two images and two lines of text. setItems swaps in a
 * new list and refreshes the view. getView inflates a cell only when no recycled view is given,
 * then fills it from the item at that position.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.channel.StrategyFundViewInnerBean
import com.talroren.lbf.util.image.ImageLoader
import java.util.ArrayList

class StrategyFundViewAdapter(private val context: Context) : BaseAdapter() {

    private var items = ArrayList<StrategyFundViewInnerBean>()


    fun setItems(items: ArrayList<StrategyFundViewInnerBean>) {
        // Holds the caller's list itself, not a copy; getCount stays 0 until this is first called.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        // Returns the position, not the item.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The also block runs only on a fresh inflation, building and tagging the holder; a
        // recycled view already carries one, so the tag read below works in both cases.
        val t: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_fund_channel_strategy_cell, null).also {
            val holder = ViewHolder()

            holder.commonImage = it.findViewById<View>(R.id.image) as ImageView
            holder.gImage = it.findViewById<View>(R.id.g_image) as ImageView
            holder.recommendReason1 = it.findViewById<View>(R.id.content) as TextView
            holder.recommendReason2 = it.findViewById<View>(R.id.author) as TextView

            it.tag = holder
        }
        val holder = t.tag as ViewHolder

        val bean = this.items[position]

        // Both images are requested on every call with this item's URLs, so a recycled cell is
        // pointed at the current item's images.
        ImageLoader.loadUrl(bean.G_image, holder.gImage)
        ImageLoader.loadUrl(bean.common_image, holder.commonImage)

        // Text is rewritten on every call so a recycled cell keeps nothing from its earlier
        // position.
        if (null != holder.recommendReason1) {
            holder.recommendReason1!!.text = bean.recommendReason1
        }

        if (null != holder.recommendReason2) {
            holder.recommendReason2!!.text = bean.recommendReason2
        }

        return t
    }




    inner class ViewHolder {
        var gImage: ImageView? = null
        var commonImage: ImageView? = null
        var recommendReason1: TextView? = null
        var recommendReason2: TextView? = null

    }
}
