/*
 * Binds a section-title row: the title, flag label and optional icon come from a CategoryItem, and
 * a non-empty clickUrl makes the whole row tappable, opening that URL through UrlOpener with the
 * item's activity. Because holders are recycled, each bind sets every view's visibility and
 * listener afresh, so no state from a previous item survives.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.library.image.CoverImageLoader
import me.drakeet.multitype.ItemViewBinder

/**
 *  标题delegate
 */
class CategoryDelegate : ItemViewBinder<CategoryItem, CategoryDelegate.CategoryHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CategoryHolder {
        val root = inflater.inflate(R.layout.layout_fund_recommend_category, parent, false)
        return CategoryHolder(root)
    }

    override fun onBindViewHolder(holder: CategoryHolder, categoryItem: CategoryItem) {
        // 标题
        holder.titleView.text = categoryItem.title
        // 标签
        holder.flagView.text = categoryItem.flag
        // 标题icon
        if (categoryItem.iconUrl != null) {
            // The icon is made visible after the load call, so a recycled holder whose icon an
            // earlier bind hid shows it again.
            CoverImageLoader.load(categoryItem.iconUrl, holder.iconView)
            holder.iconView.visibility = View.VISIBLE
        } else {
            holder.iconView.visibility = View.GONE
        }

        // 点击跳转的URl（如果没有就隐藏箭头，并且不设置onclick）
        if (categoryItem.clickUrl != null && categoryItem.clickUrl.length > 0) {
            // The arrow view is the cue that the row can be tapped, so it is shown only together
            // with the listener.
            holder.actionView.visibility = View.VISIBLE
            // 设置点击事件
            holder.container.setOnClickListener(CategoryClickListener(categoryItem))
        } else {
            // An empty clickUrl hides the arrow, and this branch clears any earlier listener.
            holder.actionView.visibility = View.GONE
            holder.container.setOnClickListener(null)
        }
    }



    inner class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById<View>(R.id.img_icon) as ImageView
        val titleView: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
        val flagView: TextView = itemView.findViewById<View>(R.id.tv_flag) as TextView
        val actionView: TextView = itemView.findViewById<View>(R.id.tv_action) as TextView

        val container: RelativeLayout = itemView.findViewById<View>(R.id.rlyt_recommend_category) as RelativeLayout
    }


    /**
     * Holds the item rather than copying its fields, so a click opens the clickUrl and activity
     * the item had when it was bound.
     */
    class CategoryClickListener(private val categoryItem: CategoryItem) : View.OnClickListener {
        override fun onClick(view: View?) {
            UrlOpener.open(categoryItem.activity, categoryItem.clickUrl)
        }

    }
}
