/*
 * Shows icon entries as grid cells with a name and an image, and forwards taps to an optional
 * listener. The adapter passes its listener to each holder at creation, and binding fills the
 * title, image and item tag. On a tap the holder sends the position, the clicked view and its
 * sceneTag, which defaults to "hotScene".
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGridEx
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.util.image.ImageLoader
import java.util.Collections

class StyleGridExAdapter(private var listener: OnItemClickListener2? = null) : RecyclerView.Adapter<StyleGridExAdapter.ViewHolder>() {
    
    private var icons: List<StyleItemGridEx.Icon> = Collections.emptyList()
    
    /**
     * Stores the given list as is; binding and the item count read from it.
     */
    fun setIcons(icons: List<StyleItemGridEx.Icon>) {
        this.icons = icons
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.layout_icon_item, parent, false)
        return ViewHolder(view, listener)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = icons[position]
        holder.title.text = icon.name
        ImageLoader.load(icon.src, holder.icon)
        // Tagging the cell with its icon lets the listener, which receives only the view, find the
        // matching entry.
        holder.itemView.tag = icons[position]
    }
    
    override fun getItemCount(): Int {
        return icons.size
    }
    
    class ViewHolder(itemView: View, var listener: OnItemClickListener2?) : RecyclerView.ViewHolder(itemView) {
        
        val icon: ImageView = itemView.findViewById(R.id.iv_hot)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        
        var sceneTag = "hotScene"
        
        init {
            itemView.setOnClickListener {
                // Without a listener the tap does nothing.
                listener?.onItemClick(adapterPosition, it, sceneTag)
            }
        }
    }
}
