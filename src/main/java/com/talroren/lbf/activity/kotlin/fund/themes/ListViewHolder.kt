/*
 * Looks up the five views of a fund row once, when the holder is built, so the adapter's binding
 * can set their text and click handling directly.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenmeto.R

class ListViewHolder : RecyclerView.ViewHolder {
    /**
     * The non-null types mean an id missing from the inflated layout fails when the holder is
     * constructed.
     */
    val nameView: TextView = itemView.findViewById(R.id.f_name)
    val roseView: TextView = itemView.findViewById(R.id.series_rose)
    val minAmtView: TextView = itemView.findViewById(R.id.least_amt)
    val roseNameView: TextView = itemView.findViewById(R.id.rose_name)
    val contentLayout: LinearLayout = itemView.findViewById(R.id.content)

    constructor(itemView: View) : super(itemView)
}
