package com.talroren.lbf.activity.kotlin.fund.themes

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * 描述:空界面的holder
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
