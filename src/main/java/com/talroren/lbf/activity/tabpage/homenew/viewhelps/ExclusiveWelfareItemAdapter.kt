/*
 * Draws one image row per FirstPageExclusiveWelfareInnerBean. setItems stores the caller's list
 * reference and asks the list view to redraw; getView inflates a row only when no recycled view is
 * offered, keeps the row's ImageView in a ViewHolder stored as the view's tag, and loads the
 * item's common_image into it.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.talroren.lbf.R
import com.talroren.lbf.bean.firstpage.FirstPageExclusiveWelfareInnerBean
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.image.ImageLoader

class ExclusiveWelfareItemAdapter(private val context: Context) : BaseAdapter() {


    inner class ViewHolder {
        var imageView: ImageView? = null
    }

    private var items = arrayListOf<FirstPageExclusiveWelfareInnerBean>()

    fun setItems(list: ArrayList<FirstPageExclusiveWelfareInnerBean>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns the position, not the bean, so callers that need the bean index the list themselves.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ViewHolder
        // A new row is inflated and its image sized once; a recycled row reuses the holder from
        // its tag, so the sizing runs only when a row is created.
        if (convertView == null) {
            viewHolder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exclusive_welfare_layout, null)
            viewHolder.imageView = convertView.findViewById(R.id.exclusiveWelfareImg) as ImageView
            CommonUtils.setViewWidthRatioWithMargin(context, viewHolder.imageView!!, 42, 225, 30)
            convertView?.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val item = items[position]
        ImageLoader.loadUrl(item.common_image, viewHolder.imageView)
        // Not null here, since both branches leave a view in convertView.
        return convertView!!
    }


}
