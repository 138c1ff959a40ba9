package com.talroren.lbf.activity.kotlin.fund.positiondetail

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

/**
 * Always reports focus, e.g. so that marquee text keeps scrolling
 */
class MyTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)


    /**
     * Reporting focus while another view holds real focus lets several of these run at once.
     */
    override fun isFocused(): Boolean {
        return true
    }

}
