package com.talroren.lbf.activity.kotlin.fund.positiondetail

import android.widget.TextView

/**
 * Caches a list row's title and value TextViews for reuse.
 */
class HolderView {
    var firstText: TextView? = null
    var secondText: TextView? = null
}
