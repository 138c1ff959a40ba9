/*
 * Feeds ConfirmDetailBean rows into a list widget, with desc1 as each row's title and desc2 as its
 * value. setItems replaces the adapter's own copy of the rows and asks for a redraw. getView
 * inflates the row layout only when no view is recycled. It stores the two TextViews in a
 * HolderView kept as the view's tag, and reuses them for later rows.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fund.position.ConfirmDetailBean

class ConfirmDetailAdapter(private val context: ViewActivity) : BaseAdapter() {
    private var items = ArrayList<ConfirmDetailBean>()

    /**
     * A null list simply empties the adapter, and the redraw still happens.
     */
    fun setItems(list: MutableList<ConfirmDetailBean>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        val holder: HolderView
        if (convertView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_position_confirm_detail, null)
            holder = HolderView()
            holder.firstText = itemView.findViewById(R.id.item_position_tv_position_confirm_title)
            holder.secondText = itemView.findViewById(R.id.item_position_tv_position_confirm_value)
            itemView.tag = holder
        } else {
            itemView = convertView
            // A recycled view was built by the branch above, which stored its HolderView in the
            // tag, so the cast holds.
            holder = convertView.tag as HolderView
        }
        val bean = items[position]
        holder.firstText?.setText(bean.desc1)
        holder.secondText?.setText(bean.desc2)
        return itemView
    }

}
