/*
 * Holds an inflated row view without binding any data to it.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)
}
