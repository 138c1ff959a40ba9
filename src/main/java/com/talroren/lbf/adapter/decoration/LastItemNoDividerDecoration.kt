/*
 * Draws a divider under each visible row of a vertical list except the bottom-most attached child,
 * and draws nothing when the adapter has one item or none. The drawable is loaded once in the
 * constructor and passed to the base class with setDrawable. onDraw then reuses it, setting its
 * bounds for each child before drawing.
 */
package com.talroren.lbf.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class LastItemNoDividerDecoration
/**
 * 除了最后一条数据，都有分割线
 *
 * @param context RecyclerView Context
 * @param res     分割线 drawable 资源
 */
(context: Context, @DrawableRes res: Int) : DividerItemDecoration(context, VERTICAL) {
    private val divider: Drawable?

    init {
        // If the resource cannot be loaded, divider stays null and setDrawable is skipped; every
        // divider call in onDraw is null-safe, so nothing is drawn.
        divider = ContextCompat.getDrawable(context, res)
        if (divider != null) {
            setDrawable(divider)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?:0
        // 如果 Item 小于等于 1，不需要绘制
        if (itemCount <= 1) {
            return
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Subtracting one leaves out the bottom-most attached child; with childCount 5 the loop
        // draws under children 0 to 3.
        val childCount = parent.childCount - 1 // 减 1，除去最后一条 Item
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // A child ending at y=200 with bottomMargin 8 gets a divider from 208 to 208 plus the
            // drawable's intrinsic height, or to 208 if there is no drawable.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight?:0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
