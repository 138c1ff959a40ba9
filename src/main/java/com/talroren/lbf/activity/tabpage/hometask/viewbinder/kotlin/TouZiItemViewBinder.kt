/*
 * Declares a nested RecyclerView.ViewHolder subclass with a protected constructor and no members.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder.kotlin

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TouZiItemViewBinder {
    class ViewHolder protected constructor() : RecyclerView.ViewHolder((null as View?)!!) {

    }
}
