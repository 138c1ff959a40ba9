/*
 * Shows a grid of icon cells, each a title over an image loaded from the icon's URL, and reports
 * taps to an optional ItemClickListener. Each cell's click is wired once when it is created. Each
 * bind puts the Icon on the cell's tag, so the listener can read the tapped item from the view it
 * receives.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGridEx
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.util.image.ImageLoader
import java.util.Collections

class GridStyleAdapter constructor(private val listener: ItemClickListener?) :
    RecyclerView.Adapter<GridStyleAdapter.IconViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh for
     * the grid to redraw.
     */
    var icons: List<StyleItemGridEx.Icon> = Collections.emptyList()

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val icon = icons[position]
        holder.title.setText(icon.name)
        ImageLoader.loadUrl(icon.src, holder.icon)
        holder.itemView.tag = icons[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_grid, parent, false)
        return IconViewHolder(view, listener)
    }

    class IconViewHolder(itemView: View, var listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Passed as the third argument of every tap; the adapter never changes it, so taps report
         * "hotScene" unless another class reassigns it.
         */
        var scene: String = "hotScene"

        val icon = itemView.findViewById(R.id.iconIV) as ImageView
        val title = itemView.findViewById(R.id.titleTv) as TextView

        init {
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition, it, scene) }
        }
    }

}
