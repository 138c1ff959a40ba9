/*
 * Fills a grid with theme icons from the bean's first icon group and gives the grid a fixed height
 * that fits every row. bind stores the views and the activity, then updateGrids creates a
 * ThemeGridAdapter. With entries, it shows the container and sets the height; with an empty group,
 * it hides the container. A null group leaves the views unchanged.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.GridView
import android.widget.RelativeLayout
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fund.channel.FundChannelIconBean
import com.talroren.lbf.bean.fund.channel.ThemeBean

class ThemeGridBinder {
    private var gridView: GridView? = null
    private var gridsLayout: RelativeLayout? = null
    private var themeAdapter: ThemeGridAdapter? = null
    private var activity: ViewActivity? = null
    private var themes: List<ThemeBean>? = null


    fun bind(bean: FundChannelIconBean, activity: ViewActivity, gridsLayout: RelativeLayout, gridView: GridView) {
        this.activity = activity
        this.gridView = gridView
        this.gridsLayout = gridsLayout

        themes = bean.icon_group1

        updateGrids()
    }


    private fun updateGrids() {
        val themes = this.themes
        if (themes != null) {
            themeAdapter = ThemeGridAdapter(themes, activity!!)
            gridView?.adapter = themeAdapter
            gridView?.cacheColorHint = 0
            if (!themes.isEmpty()) {
                themeAdapter?.setThemes(themes)
                gridsLayout?.visibility = View.VISIBLE
                // An itemHeight of 0 makes the height come from the first cell's measured size,
                // with 10dp per row and four columns.
                adjustGridHeight(gridView!!, 0, 10, activity!!, 4)
            } else {
                gridsLayout?.visibility = View.GONE
            }
        }
    }


    private fun adjustGridHeight(view: GridView, itemHeight: Int, itemMarginToTop: Int,
                                 activity: Activity, rowColumnPerNum: Int) {
        val adapter = view.adapter
        var totalHeight = 0
        if (adapter != null) {
            try {
                var count = view.count
                val dm = DisplayMetrics()
                val mWindowManager = activity.windowManager
                mWindowManager.defaultDisplay.getMetrics(dm)
                val density = dm.density
                // Converts items to rows by ceiling division: 9 items over 4 columns gives 3 rows,
                // and 8 items gives 2. A single item stays one row.
                if (count > 1) {
                    count = if (count % rowColumnPerNum == 0)
                        count / rowColumnPerNum
                    else
                        count / rowColumnPerNum + 1
                }
                // With density 2, a measured cell height of 100 and 3 rows, the result is
                // (2*10+100)*3-2 = 358 px. An empty grid gets 10 px.
                totalHeight = if (count < 1) {
                    10
                } else if (itemHeight < 1) {
                    val listItem = adapter.getView(0, null, view)
                    listItem.measure(0, 0)
                    ((density * itemMarginToTop + listItem.measuredHeight) * count - density * 1).toInt()
                    //减去垂直分割线的高度
                } else {
                    (density * itemHeight * count).toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If measuring throws, the height stays 0.
        val params = view.layoutParams
        params.height = totalHeight
        view.layoutParams = params

    }
}
