/*
 * Renders a StyleItemVoid as a blank Space whose height comes from the item, giving vertical gaps
 * between other rows. The view is inflated once per holder, and a bind changes only its layout
 * params.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v4.widget.Space
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemVoid

class SpaceBinder : me.drakeet.multitype.ItemViewBinder<StyleItemVoid, SpaceBinder.SpaceHolder>() {

    override fun onBindViewHolder(holder: SpaceHolder, item: StyleItemVoid) {
        // Height is used as a raw pixel value. Fresh params on every bind make a recycled holder
        // take the new item's height.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.height)
        holder.space.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SpaceHolder {
        val itemView = inflater.inflate(R.layout.list_space, parent, false)
        return SpaceHolder(itemView)
    }

    class SpaceHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val space = itemView.findViewById<Space>(R.id.space)!!

    }
}
