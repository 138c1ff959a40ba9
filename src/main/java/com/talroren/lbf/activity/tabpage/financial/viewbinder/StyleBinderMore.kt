/*
 * Groups a nested ViewHolder subclass under an outer class that declares nothing else.
 */
package com.talroren.lbf.activity.tabpage.financial.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StyleBinderMore {

    class Holder protected constructor() : RecyclerView.ViewHolder(null as View) {

    }

}
