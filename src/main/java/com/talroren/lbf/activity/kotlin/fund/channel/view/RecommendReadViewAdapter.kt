/*
 * Adapter for a list of reading recommendations, each row showing an optional image, the text and
 * the author. setBeans swaps in a new list and triggers a redraw. getView reuses rows through a
 * tagged ViewHolder and fills them from the bean at that position.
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
import com.talroren.lbf.bean.fund.channel.RecommendReadViewInnerBean
import com.talroren.lbf.util.image.ImageLoader
import java.util.ArrayList

class RecommendReadViewAdapter(private val context: Context) : BaseAdapter() {

    /**
     * Starts empty, so getCount returns 0 until setBeans is called.
     */
    private var beans = ArrayList<RecommendReadViewInnerBean>()


    fun setBeans(beans: ArrayList<RecommendReadViewInnerBean>) {
        // Keeps the caller's list itself, so later changes to it show only after another
        // notifyDataSetChanged.
        this.beans = beans
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return beans.size
    }

    override fun getItem(position: Int): Any {
        // Returns the position, not the bean; the click handler in RecommendReadViewHelp reads
        // beans from its own list.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            holder = ViewHolder()
            // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.list_view_item_one_image_layout, null)
            holder.image = view.findViewById<View>(R.id.image) as ImageView
            holder.content = view.findViewById<View>(R.id.content) as TextView
            holder.author = view.findViewById<View>(R.id.author) as TextView
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val bean = this.beans[position]

        val newspic_image = bean.newspic_image
        // Both branches set visibility, so a recycled row that showed an image hides it when this
        // bean has no URL; null and empty URLs are treated the same.
        if (newspic_image != null && newspic_image.length >= 1) {
            ImageLoader.loadUrl(newspic_image, holder.image as ImageView?)
            holder.image?.visibility = View.VISIBLE
        } else {
            holder.image?.visibility = View.GONE
        }

        if (holder.content != null) {
            holder.content!!.text = bean.news_content
        }

        if (holder.author != null) {
            holder.author!!.text = bean.news_author
        }
        return view
    }


     inner class ViewHolder {
        var content: TextView? = null
        var image: ImageView? = null
        var author: TextView? = null

    }
}
