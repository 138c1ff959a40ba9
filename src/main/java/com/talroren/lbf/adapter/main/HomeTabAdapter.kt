/*
 * Drives a fixed tab bar of five icons, pairing each position with a normal drawable and a
 * selected drawable from two parallel arrays. onBindViewHolder shows the selected drawable only at
 * selectedPosition. A tap stores the new selectedPosition, reports the tap to listener, then
 * rebinds every cell, so the old tab reverts and the new one is highlighted.
 */
package com.talroren.lbf.adapter.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.HomeActivity
import com.talroren.lbf.listener.OnItemClickListener

class HomeTabAdapter(private val activity: HomeActivity) :
    RecyclerView.Adapter<HomeTabAdapter.ViewHolder>() {

    var listener: OnItemClickListener? = null

    /**
     * Its size sets getItemCount, so selectedBackgrounds must hold the same number of entries in
     * the same tab order, or binding the highlighted tab indexes past its end.
     */
    private val normalBackgrounds =
        intArrayOf(
            R.drawable.home_tab_home,
            R.drawable.home_tab_product,
            R.drawable.home_tab_wealth,
            R.drawable.home_tab_my,
            R.drawable.home_tab_more
        )

    val selectedBackgrounds =
        intArrayOf(
            R.drawable.home_tab_home_pre,
            R.drawable.home_tab_product_pre,
            R.drawable.home_tab_wealth_pre,
            R.drawable.home_tab_my_pre,
            R.drawable.home_tab_more_pre
        )

    /**
     * Tab 0 starts highlighted. A value outside 0 to 4 leaves no tab highlighted.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.item_home_tab, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return normalBackgrounds.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedPosition) {
            holder.icon.background =
                ContextCompat.getDrawable(activity, selectedBackgrounds[position])
        } else {
            holder.icon.background =
                ContextCompat.getDrawable(activity, normalBackgrounds[position])
        }
        holder.container.setOnClickListener {
            // With no listener set, taps are ignored and the highlight does not move.
            if (listener != null) {
                selectedPosition = position
                listener!!.onItemClick(holder.adapterPosition, it)
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val container: LinearLayout = itemView.findViewById(R.id.container)
        val icon: ImageView = itemView.findViewById(androidx.media.R.id.icon)
    }
}
