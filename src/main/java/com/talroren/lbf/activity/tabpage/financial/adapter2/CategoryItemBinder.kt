/*
 * Binds a CategoryItem to a row inflated from view_financial_item_category, showing its title text
 * and loading its icon URL into an ImageView through ImageLoader. The view holder looks up both
 * views once, so each bind only assigns values.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.CategoryItem
import com.talroren.lbf.util.image.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class CategoryItemBinder : ItemViewBinder<CategoryItem, CategoryItemBinder.CategoryViewHolder>() {

    override fun onBindViewHolder(holder: CategoryViewHolder, item: CategoryItem) {
        holder.title.text = item.title
        ImageLoader.loadUrl(item.icon, holder.icon)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CategoryViewHolder {
        val view = inflater.inflate(R.layout.view_financial_item_category, parent, false)
        return CategoryViewHolder(view)
    }


    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without this id fail with a NullPointerException when the holder
         * is created, instead of later during binding.
         */
        val title: TextView = itemView.findViewById<TextView>(R.id.tv_mf_category_title)!!
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.iv_mf_category_icon)!!
    }

}
