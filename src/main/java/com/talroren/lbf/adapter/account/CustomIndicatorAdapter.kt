/*
 * Drives a row of page-indicator dots that has no backing data list: itemCount alone decides how
 * many dots exist. Each dot inflates one layout holding a normal icon and a selected icon, and
 * binding shows exactly one of the two, depending on whether the position equals selectedPosition.
 */
package com.talroren.lbf.adapter.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R

class CustomIndicatorAdapter(private val context: Context, private val itemCount: Int) : RecyclerView.Adapter<CustomIndicatorAdapter.ViewHolder>() {
    private var selectedPosition = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val normalIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_norframe) as ImageView
        val selectedIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_framed) as ImageView
    }


    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
                R.layout.adapter_rev_indicator, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: with selectedPosition 2, position 2 shows the selected icon and every other
        // position shows the normal one, so one dot stands out.
        if (this.selectedPosition == position) {
            holder.selectedIcon!!.visibility = View.VISIBLE
            holder.normalIcon!!.visibility = View.GONE
        } else {
            holder.selectedIcon!!.visibility = View.GONE
            holder.normalIcon!!.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = itemCount

    /**
     * Only stores the index, and rows already bound keep their old icons until the caller
     * refreshes the adapter, for example with notifyDataSetChanged.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
