/*
 * Adapts a list of recommended-reading beans to rows that each show an image, content text and
 * author text. The helper passes its list through setList, which keeps that reference and triggers
 * a redraw; getView then fills each row from the bean at its position.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewInnerBean
import com.talroren.lbf.util.image.ImageLoader

class RecommendReadViewAdapter(private val context: Context) : BaseAdapter() {
    private var beans: ArrayList<FirstPageRecommendReadViewInnerBean> = ArrayList()


    fun setList(list: ArrayList<FirstPageRecommendReadViewInnerBean>) {
        this.beans = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return beans.size
    }

    /**
     * Returns the position itself rather than the bean, so callers needing the bean must index the
     * list directly.
     */
    override fun getItem(i: Int): Any {
        return i
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val holder: ViewHolder
        var view: View? = null

        // New rows inflate the layout and cache their three views in a ViewHolder stored as the
        // view's tag, and recycled rows reuse that holder.
        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_recommend_read, null)
            holder.imageView = view!!.findViewById<View>(R.id.item_image) as ImageView
            holder.contentText = view.findViewById<View>(R.id.item_text) as TextView
            holder.authorText = view.findViewById<View>(R.id.item_author) as TextView
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val bean = beans[i]

        val url = bean.newspic_image
        val imageView = holder.imageView
        // A missing or empty image URL hides the image. A recycled row that gets a URL is made
        // visible again, so both branches must set visibility.
        if (url == null || url.length < 1) {
            imageView?.visibility = View.GONE
        } else {
            ImageLoader.loadUrl(url, imageView)
            imageView?.visibility = View.VISIBLE
        }


        holder.contentText?.text = bean.news_content
        holder.authorText?.text = bean.news_author

        return view!!
    }

    inner class ViewHolder {
        var imageView: ImageView? = null
        var contentText: TextView? = null
        var authorText: TextView? = null
    }
}
