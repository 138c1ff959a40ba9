/*
 * Holds the four TextViews and clickable content layout of one fund row, found once per holder.
 * Each !! throws during construction if its id is absent.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.umeng.umcrash.R

class SeriesOfFundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameText = itemView.findViewById<TextView>(R.id.text_name)!!
    val roseText = itemView.findViewById<TextView>(R.id.text_rose)!!
    val minAmountText = itemView.findViewById<TextView>(R.id.text_minAmount)!!
    val roseNameText = itemView.findViewById<TextView>(R.id.text_roseName)!!
    val contentLayout = itemView.findViewById<LinearLayout>(R.id.content)!!
}
